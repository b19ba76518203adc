// Base of the empty nested-message stand-ins in stubs/unnamed (Details, NestedMessage, Options, Payload,
// RecordItem, Settings, Url), which the proto copies in unnamed/ need and the tree lacks. Their fields are
// unknown, so they have none: a message parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public abstract class EmptyProtoMessage<M extends EmptyProtoMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> implements MessageLiteOrBuilder {

    /** Kept on the default instance. */
    private volatile Parser<M> parser;

    /** The message's default instance. */
    protected abstract M defaultInstance();

    /** A new, mutable message. */
    protected abstract M newMessage();

    /** A new builder of the message. */
    protected abstract B newBuilder();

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
                return newMessage();
            case IS_INITIALIZED:
                return defaultInstance();
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return newBuilder();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Every field read here is dropped by skipField, so nothing of it survives
                        // a later writeTo. Generated protobuf-lite messages keep such unknown
                        // fields and write them back out when serialized.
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
                return defaultInstance();
            }
            case GET_DEFAULT_INSTANCE:
                return defaultInstance();
            case GET_PARSER: {
                EmptyProtoMessage<M, B> defaults = defaultInstance();
                if (defaults.parser == null) {
                    synchronized (getClass()) {
                        if (defaults.parser == null) {
                            defaults.parser = new DefaultInstanceBasedParser<M>(defaultInstance());
                        }
                    }
                }
                return defaults.parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
