// Stands in for the nested message Url of the PageList (Tink Keyset) proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none (EmptyProtoMessage): it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Url extends EmptyProtoMessage<Url, Url.UrlBuilder> {

    private static final Url DEFAULT_INSTANCE = new Url();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Url getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Url> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected Url defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Url newMessage() {
        return new Url();
    }

    @Override
    protected UrlBuilder newBuilder() {
        return new UrlBuilder();
    }

    public static final class UrlBuilder extends GeneratedMessageLite.Builder<Url, UrlBuilder>
            implements MessageLiteOrBuilder {

        private UrlBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
