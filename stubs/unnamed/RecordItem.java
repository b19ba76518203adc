// Stands in for the nested message RecordItem of the RecordBatch proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none: it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class RecordItem extends GeneratedMessageLite<RecordItem, RecordItem.RecordItemBuilder> implements MessageLiteOrBuilder {

    private static final RecordItem DEFAULT_INSTANCE = new RecordItem();
    private static volatile Parser<RecordItem> PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecordItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordItem getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordItem> parser() {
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
                return new RecordItem();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new RecordItemBuilder();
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
                    synchronized (RecordItem.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<RecordItem>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class RecordItemBuilder extends GeneratedMessageLite.Builder<RecordItem, RecordItemBuilder>
            implements MessageLiteOrBuilder {

        private RecordItemBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
