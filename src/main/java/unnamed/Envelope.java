package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class Envelope extends mn<Envelope, Envelope.EnvelopeBuilder> implements u40 {
    public static final Envelope defaultInstance;
    public static volatile ha0<Envelope> parser;
    public RecordId payload_;
    public int version_;

    static {
        Envelope envelope = new Envelope();
        defaultInstance = envelope;
        envelope.OooOOo0();
    }

    public static void applyPayload(Envelope envelope, RecordId payload) {
        envelope.setPayload(payload);
    }

    public static Envelope getDefaultInstance() {
        return defaultInstance;
    }

    public static void applyVersion(Envelope envelope, int version) {
        envelope.setVersion(version);
    }

    public static final class EnvelopeBuilder extends mn.OooO0O0<Envelope, EnvelopeBuilder> implements u40 {
        public EnvelopeBuilder() {
            super(Envelope.getDefaultInstance());
        }

        public EnvelopeBuilder setVersion(int version) {
            OooOO0O();
            Envelope.applyVersion(this.OooO0o0, version);
            return this;
        }

        public EnvelopeBuilder setPayload(RecordId payload) {
            OooOO0O();
            Envelope.applyPayload(this.OooO0o0, payload);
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
        Objects.requireNonNull(payload);
        this.payload_ = payload;
    }

    public static EnvelopeBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Envelope parseFrom(e1 byteString) throws iu {
        return mn.OooOo00(defaultInstance, byteString);
    }

    @Override
    public final Object OooOO0(mn.OooOOO methodToInvoke, Object obj, Object obj2) {
        boolean done;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EnvelopeBuilder();
            case VISIT:
                mn.OooOOOO visitor = (mn.OooOOOO) obj;
                Envelope envelope = (Envelope) obj2;
                this.payload_ = visitor.OooO0o0(this.payload_, envelope.payload_);
                this.version_ = visitor.OooO0oO(this.version_ != 0, this.version_, envelope.version_ != 0, envelope.version_);
                mn.OooOOO0 mergeFromVisitor = mn.OooOOO0.OooO00o;
                return this;
            case MERGE_FROM_STREAM:
                x3 codedInputStream = (x3) obj;
                lh extensionRegistryLite = (lh) obj2;
                done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.OooOOo();
                            if (tag != 0) {
                                if (tag == 10) {
                                    RecordId recordId = this.payload_;
                                    RecordId.RecordIdBuilder builder = recordId != null ? (RecordId.RecordIdBuilder) recordId.toBuilder() : null;
                                    RecordId recordId2 = codedInputStream.OooOO0O(RecordId.parser(), extensionRegistryLite);
                                    this.payload_ = recordId2;
                                    if (builder != null) {
                                        builder.OooOOOO(recordId2);
                                        this.payload_ = (RecordId) builder.OooO();
                                    }
                                    continue;
                                } else if (tag == 16) {
                                    this.version_ = codedInputStream.OooOOoo();
                                    continue;
                                } else if (codedInputStream.OooOo0O(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (iu e) {
                            throw new RuntimeException(e.OooO0oo(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new iu(e2.getMessage()).OooO0oo(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Envelope.class) {
                        if (parser == null) {
                            parser = new mn.OooO0OO<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int i = this.OooO0o_2;
        if (i != -1) {
            return i;
        }
        int size = this.payload_ != null ? y3.OooOOO0(1, getPayload()) + 0 : 0;
        int i2 = this.version_;
        if (i2 != 0) {
            size += y3.OooOOo(2, i2);
        }
        this.OooO0o_2 = size;
        return size;
    }

    @Override
    public void OooO0O0(y3 codedOutputStream) throws IOException {
        if (this.payload_ != null) {
            codedOutputStream.OooOoo0(1, getPayload());
        }
        int i = this.version_;
        if (i != 0) {
            codedOutputStream.OooOooO(2, i);
        }
    }
}
