/*
 * Holds a protobuf-lite message with a string label as field 1 and a NestedMessage as field 2.
 * Writing, size calculation and parsing treat an empty label and a null nested message as absent,
 * so neither is written or counted. The lite runtime drives building, merging and parsing through
 * dynamicMethod. DEFAULT_INSTANCE, made immutable when the class loads, backs getDefaultInstance,
 * parsing and the Builder.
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

public final class ProtoConfig extends GeneratedMessageLite<ProtoConfig, ProtoConfig.Builder> implements MessageLiteOrBuilder {
    public static final ProtoConfig DEFAULT_INSTANCE;

    /**
     * Created lazily under a class lock in dynamicMethod; it is volatile so other threads see a
     * fully published parser.
     */
    public static volatile Parser<ProtoConfig> PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public NestedMessage nestedMessage;
    public String label;

    public ProtoConfig() {
        // The label starts as empty rather than null, because writeTo, getSerializedSize and the
        // merge step call isEmpty on it.
        label = "";
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Default instance the builder starts from. */
    public static ProtoConfig builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ProtoConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.label.isEmpty()) {
            output.writeString(1, getLabel());
        }
        if (this.nestedMessage != null) {
            output.writeMessage(2, getNestedMessage());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoConfig();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
        }
        Visitor visitor;
        ProtoConfig other;
        MergeFromVisitor mergeStatus;
        switch (method) {
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                visitor = (Visitor) arg0;
                other = (ProtoConfig) arg1;
                // In the merge step, each side's label counts as present only when it is
                // non-empty, and visitMessage combines the two nested messages.
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, true ^ other.label.isEmpty(), other.label);
                this.nestedMessage = visitor.visitMessage(this.nestedMessage, other.nestedMessage);
                mergeStatus = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input, where readTag gives 0, or until a field
                // cannot be skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited label.
                            case 10:
                                this.label = input.readStringRequireUtf8();
                                break;
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). If a nested message
                            // was already read, the new one is merged into it, so repeated
                            // occurrences combine instead of replacing each other.
                            case 18:
                                NestedMessage.Builder subBuilder = null;
                                if (this.nestedMessage != null) {
                                    subBuilder = (NestedMessage.Builder) this.nestedMessage.toBuilder();
                                }
                                this.nestedMessage = input.readMessage(NestedMessage.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                } else {
                                    subBuilder.mergeFrom(this.nestedMessage);
                                    this.nestedMessage = (NestedMessage) subBuilder.buildPartial();
                                    break;
                                }
                            default:
                                // Unknown fields are skipped; stop when the field cannot be skipped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with this partly filled message
                        // attached; plain I/O errors are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second read under the lock stops two threads from
                // each creating a parser.
                Parser tempPARSER = PARSER;
                if (tempPARSER == null) {
                    synchronized (ProtoConfig.class) {
                        tempPARSER = PARSER;
                        if (tempPARSER == null) {
                            tempPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tempPARSER;
                        }
                    }
                }
                return tempPARSER;
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    public NestedMessage getNestedMessage() {
        // Never returns null; an unset field reads as the default instance.
        return this.nestedMessage == null ? NestedMessage.getDefaultInstance() : this.nestedMessage;
    }

    /**
     * @return The label (field 1).
     */
    public String getLabel() {
        return this.label;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed, and once computed the size is cached and returned from
        // then on.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.label.isEmpty()) {
            // For example, the label "ab" takes 4 bytes: 1 tag byte, 1 length byte and 2 data
            // bytes.
            size = 0 + CodedOutputStream.computeStringSize(1, getLabel());
        }
        if (this.nestedMessage != null) {
            size += CodedOutputStream.computeMessageSize(2, getNestedMessage());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoConfig, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            // Every builder starts from the shared default instance.
            super(ProtoConfig.builderDefaultInstance());
        }
    }
}
