// Stands in for the nested message RecordItem of the RecordBatch proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none (EmptyProtoMessage): it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecordItem extends EmptyProtoMessage<RecordItem, RecordItem.RecordItemBuilder> {

    private static final RecordItem DEFAULT_INSTANCE = new RecordItem();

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
    protected RecordItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordItem newMessage() {
        return new RecordItem();
    }

    @Override
    protected RecordItemBuilder newBuilder() {
        return new RecordItemBuilder();
    }

    public static final class RecordItemBuilder extends GeneratedMessageLite.Builder<RecordItem, RecordItemBuilder>
            implements MessageLiteOrBuilder {

        private RecordItemBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
