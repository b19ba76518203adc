// Stands in for the nested message Payload of the ProtoRecord proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none (EmptyProtoMessage): it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Payload extends EmptyProtoMessage<Payload, Payload.Builder> {

    private static final Payload DEFAULT_INSTANCE = new Payload();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Payload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected Payload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Payload newMessage() {
        return new Payload();
    }

    @Override
    protected Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Payload, Builder>
            implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
