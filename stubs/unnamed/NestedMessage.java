// Stands in for the nested message NestedMessage of the ProtoConfig proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none (EmptyProtoMessage): it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NestedMessage extends EmptyProtoMessage<NestedMessage, NestedMessage.Builder> {

    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NestedMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected NestedMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NestedMessage newMessage() {
        return new NestedMessage();
    }

    @Override
    protected Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NestedMessage, Builder>
            implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
