// Stands in for the nested message Options of the SettingsMessage proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none (EmptyProtoMessage): it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Options extends EmptyProtoMessage<Options, Options.Builder> {

    private static final Options DEFAULT_INSTANCE = new Options();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Options> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected Options defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Options newMessage() {
        return new Options();
    }

    @Override
    protected Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Options, Builder>
            implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
