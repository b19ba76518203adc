/*
 * A protobuf-lite message wrapping a nested RecordId payload (field 1) and an int32 version (field
 * 2). EnvelopeBuilder copies its instance before each change and then sets values through the
 * static apply helpers. Parsing, merging and parser lookup are routed through dynamicMethod.
 * Serialization skips a null payload and a zero version. The frozen default instance, created once
 * in the static initializer, seeds every builder and parse.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

public final class Envelope extends GeneratedMessageLite<Envelope, Envelope.EnvelopeBuilder> implements MessageLiteOrBuilder {
    public static final Envelope defaultInstance;
    public static volatile Parser<Envelope> parser;
    /**
     * A null payload means unset. getPayload hides this by returning RecordId's empty instance,
     * but the wire code tests the field directly.
     */
    public RecordId payload_;
    public int version_;

    static {
        // The default is made immutable here, so any builder derived from it must copy before
        // changing fields.
        Envelope envelope = new Envelope();
        defaultInstance = envelope;
        envelope.makeImmutable();
    }

    /**
     * These are static bridges from EnvelopeBuilder to the final setters on its wrapped instance.
     */
    public static void applyPayload(Envelope envelope, RecordId payload) {
        envelope.setPayload(payload);
    }

    public static Envelope getDefaultInstance() {
        return defaultInstance;
    }

    public static void applyVersion(Envelope envelope, int version) {
        envelope.setVersion(version);
    }

    public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> implements MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(Envelope.getDefaultInstance());
        }

        public EnvelopeBuilder setVersion(int version) {
            // copyOnWrite must precede the change so that the default instance and previously
            // built messages stay untouched.
            copyOnWrite();
            Envelope.applyVersion(this.instance, version);
            return this;
        }

        public EnvelopeBuilder setPayload(RecordId payload) {
            copyOnWrite();
            Envelope.applyPayload(this.instance, payload);
            return this;
        }
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setVersion(int version) {
        this.version_ = version;
    }

    public RecordId getPayload() {
        RecordId payload = this.payload_;
        return payload == null ? RecordId.getEmptyInstance() : payload;
    }

    public final void setPayload(RecordId payload) {
        // A null payload throws NullPointerException, so this setter cannot return the field to
        // unset.
        Objects.requireNonNull(payload);
        this.payload_ = payload;
    }

    public static EnvelopeBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Envelope parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteString);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case IS_INITIALIZED:
                return defaultInstance;
            // Both fields are a message reference and an int, so freezing needs no extra work.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EnvelopeBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Envelope envelope = (Envelope) obj2;
                // For the version the visitor treats 0 as absent. For the payload it decides from
                // the two references alone.
                this.payload_ = visitor.visitMessage(this.payload_, envelope.payload_);
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, envelope.version_ != 0, envelope.version_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                done = false;
                while (!done) {
                    try {
                        try {
                            // Tag 10 is field 1 with the length-delimited wire type (1<<3|2). Tag
                            // 16 is field 2 as a varint (2<<3|0). Tag 0 ends the input.
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // An existing payload is turned into a builder first, so a
                                    // second field-1 entry in the stream is merged into it instead
                                    // of overwriting it.
                                    RecordId recordId = this.payload_;
                                    RecordId.RecordIdBuilder builder = recordId != null ? (RecordId.RecordIdBuilder) recordId.toBuilder() : null;
                                    RecordId recordId2 = codedInputStream.readMessage(RecordId.parser(), extensionRegistryLite);
                                    this.payload_ = recordId2;
                                    if (builder != null) {
                                        builder.mergeFrom(recordId2);
                                        this.payload_ = (RecordId) builder.buildPartial();
                                    }
                                    continue;
                                } else if (tag == 16) {
                                    this.version_ = codedInputStream.readInt32();
                                    continue;
                                } else if (codedInputStream.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Checked parse and I/O errors are rethrown unchecked, with the
                            // partial Envelope attached as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // The volatile field and the class lock together ensure the parser is created only
                // once.
                if (parser == null) {
                    synchronized (Envelope.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // This is only reached when stream merging finishes and breaks out of the switch.
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        // A memoized value other than -1 is returned at once, without recomputing.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // For example, a payload that serializes to 4 bytes adds 6 (tag, length, body), and a
        // version of 3 adds 2, giving 8.
        int size = this.payload_ != null ? CodedOutputStream.computeMessageSize(1, getPayload()) + 0 : 0;
        int i2 = this.version_;
        if (i2 != 0) {
            size += CodedOutputStream.computeInt32Size(2, i2);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The write order and the null and zero checks mirror getSerializedSize, keeping the
        // output length equal to the memoized size.
        if (this.payload_ != null) {
            codedOutputStream.writeMessage(1, getPayload());
        }
        int i = this.version_;
        if (i != 0) {
            codedOutputStream.writeInt32(2, i);
        }
    }
}
