// Stands in for the nested message Details of the Envelope2 proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none (EmptyProtoMessage): it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Details extends EmptyProtoMessage<Details, Details.Builder> {

    private static final Details DEFAULT_INSTANCE = new Details();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Details getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Details> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected Details defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Details newMessage() {
        return new Details();
    }

    @Override
    protected Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Details, Builder>
            implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
