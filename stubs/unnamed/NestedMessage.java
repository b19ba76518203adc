// Stands in for the nested message NestedMessage of the ProtoConfig proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none: it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class NestedMessage extends GeneratedMessageLite<NestedMessage, NestedMessage.Builder> implements MessageLiteOrBuilder {

    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
    private static volatile Parser<NestedMessage> PARSER;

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
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NestedMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (NestedMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<NestedMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NestedMessage, Builder>
            implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
