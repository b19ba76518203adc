/*
 * A protocol buffer lite message whose only field is an optional nested Options message stored as
 * field 2. Serialization writes that field only when it is set, and the encoded size is computed
 * once and then cached. The protobuf runtime drives creation, builders, merging and parsing
 * through dynamicMethod, while parseFrom and the lazily built parser both start from the shared
 * DEFAULT_INSTANCE.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder>  implements MessageLiteOrBuilder {
    public SettingsMessage() {
    }
    /**
     * A null value means the field is unset, and the getter substitutes the default Options so
     * callers never receive null.
     */
    public Options options;
    public Options getOptions() {
        return options == null ? Options.getDefaultInstance() : options;
    }
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // An unset field writes nothing, so a message without options encodes to zero bytes.
        if (options != null) {
            output.writeMessage(2, getOptions());
        }
    }
    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet, so later calls return the cached
        // number and ignore any change to options made after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (options != null) {
            // This counts the tag, the length prefix and the nested message bytes.
            size += CodedOutputStream

                    .computeMessageSize(2, getOptions());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parsing runs against DEFAULT_INSTANCE and calls back into dynamicMethod, and malformed bytes
     * raise InvalidProtocolBufferException.
     */
    public static SettingsMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SettingsMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime calls this once for each operation it needs, and any operation without a
        // case here reaches the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SettingsMessage();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SettingsMessage other = (SettingsMessage) arg1;
                // The visitor decides how this message's options and the other message's options
                // combine, and its result replaces this field.
                options = visitor.visitMessage(options, other.options);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Checking again inside the lock lets only one thread build the parser when
                // several race here.
                if (PARSER == null) {
                    synchronized (SettingsMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag of 0 means the input has ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 18 is (field 2 << 3) | wire type 2, so it marks the
                                // length-delimited options field.
                                case 18: {
                                    Options.Builder subBuilder = null;
                                    // When options appears more than once, the earlier value
                                    // becomes a builder and the new one is merged into it instead
                                    // of replacing it.
                                    if (options != null) {
                                        subBuilder = options.toBuilder();
                                    }
                                    options = input.readMessage(
                                            Options.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(options);

                                        options = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped, and skipField returning false,
                                    // as for an end-group tag, also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped together with this partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException so they surface the same way.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                } finally {
                }
                return DEFAULT_INSTANCE;
        }
        throw new UnsupportedOperationException();
    }

    public static final SettingsMessage DEFAULT_INSTANCE;

    static {
        // Created once when the class loads and made immutable, because parseFrom, the builder and
        // the parser all share it.
        DEFAULT_INSTANCE = new SettingsMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }
    /**
     * The field is volatile so that the lazily assigned parser is visible to every thread.
     */
    public static volatile Parser<SettingsMessage> PARSER;
    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
