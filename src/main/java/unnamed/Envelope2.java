/*
 * Protocol buffers lite message with three fields: an int count (field 1), a bytes payload (field
 * 2) and a nested Details message (field 3). An immutable default instance is built once in the
 * static block, and builders start from it. Builder setters copy the instance before writing, then
 * pass through the static bridges to the instance setters. dynamicMethod serves the runtime's
 * requests: new instances, visitor merges, stream parsing and a lazily created parser. writeTo and
 * getSerializedSize both skip fields holding their default value, so the computed size matches the
 * bytes written.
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

public final class Envelope2 extends GeneratedMessageLite<Envelope2, Envelope2.Builder>
        implements MessageLiteOrBuilder {

    /**
     * Shared immutable empty message used by newBuilder, Builder, parseFrom and the parser.
     */
    public static final Envelope2 defaultInstance;
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<Envelope2> parser;

    public int count_;
    public ByteString payload_;
    /**
     * Null means unset: getDetails then returns Details' default instance and writeTo omits field
     * 3.
     */
    public Details details_;

    public Envelope2() {
        // Starting at EMPTY keeps payload_ non-null, so the isEmpty checks in writeTo and
        // getSerializedSize never see null.
        payload_ = ByteString.EMPTY;
    }

    static {
        defaultInstance = new Envelope2();
        defaultInstance.makeImmutable();
    }

    /**
     * Static bridges that let Builder reach the instance setters on the message it wraps.
     */
    public static void setCount(Envelope2 envelope2, int value) {
        envelope2.setCount(value);
    }

    public static Envelope2 getDefaultInstance() {
        return defaultInstance;
    }

    public static void setPayload(Envelope2 envelope2, ByteString value) {
        envelope2.setPayload(value);
    }

    public static void setDetails(Envelope2 envelope2, Details value) {
        envelope2.setDetails(value);
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Parses through the library with defaultInstance as prototype; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static Envelope2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero, empty and null are treated as absent and not written; an all-default message
        // serializes to zero bytes.
        int i = count_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!payload_.isEmpty()) {
            output.writeBytes(2, payload_);
        }
        if (details_ != null) {
            output.writeMessage(3, getDetails());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                {
                    Visitor visitor = (Visitor) arg0;
                    Envelope2 other = (Envelope2) arg1;
                    // Each field's presence flag passed to the visitor is whether it differs from
                    // its default.
                    this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                    this.payload_ = visitor.visitByteString(this.payload_ != ByteString.EMPTY, this.payload_, other.payload_ != ByteString.EMPTY, other.payload_);
                    this.details_ = visitor.visitMessage(this.details_, other.details_);
                    MergeFromVisitor mergeStatus = MergeFromVisitor.INSTANCE;
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    boolean done = false;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            try {
                                // readTag returns 0 at end of input; a tag is field number shifted
                                // left 3 OR wire type, so 8 is 1<<3|0 (varint), 18 is 2<<3|2 and
                                // 26 is 3<<3|2 (length-delimited).
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        this.count_ = input.readInt32();
                                        continue;
                                    } else if (tag == 18) {
                                        this.payload_ = input.readBytes();
                                        continue;
                                    } else if (tag == 26) {
                                        // When field 3 was already read, the new Details is merged
                                        // into the earlier one rather than replacing it, so
                                        // repeated occurrences combine.
                                        Details.Builder subBuilder = null;
                                        if (this.details_ != null) {
                                            subBuilder = (Details.Builder) this.details_.toBuilder();
                                        }
                                        this.details_ = input.readMessage(Details
                                                .parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.details_);
                                            this.details_ = (Details) subBuilder.buildPartial();
                                        }
                                        continue;
                                    } else {
                                        // Unknown fields are skipped; skipField returning false
                                        // (an end-group tag) ends the loop, as tag 0 does.
                                        if (input.skipField(tag)) {
                                            continue;
                                        }
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Parse errors are rethrown unchecked, with the partly filled
                                // message attached.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the first caller creates the parser and later calls
                // reuse it.
                if (parser == null) {
                    synchronized (Envelope2.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Envelope2, Builder>
            implements MessageLiteOrBuilder {

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            // copyOnWrite runs before each change so the instance the builder started from,
            // initially the shared default, is not altered.
            Envelope2.setPayload(instance, value);
            return this;
        }

        public Builder setCount(int value) {
            copyOnWrite();
            Envelope2.setCount(instance, value);
            return this;
        }

        public Builder setDetails(Details value) {
            copyOnWrite();
            Envelope2.setDetails(instance, value);
            return this;
        }

        public Builder() {
            super(Envelope2.getDefaultInstance());
        }
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    public Details getDetails() {
        Details details = this.details_;
        // Never returns null; callers get the empty Details when none was set.
        return details == null ? Details.getDefaultInstance() : details;
    }

    public int getCount() {
        return this.count_;
    }

    public final void setPayload(ByteString value) {
        // Null is rejected with NullPointerException and the previous value stays.
        if (value != null) {
            this.payload_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public final void setCount(int value) {
        this.count_ = value;
    }

    public final void setDetails(Details value) {
        if (value != null) {
            this.details_ = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the computed size. A value of -1 means it has not been computed yet.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Mirrors the conditions in writeTo; for example count 0, empty payload and null details
        // give size 0.
        int size2 = this.count_;
        int i = 0;
        if (size2 != 0) {
            i = 0 + CodedOutputStream.computeInt32Size(1, size2);
        }
        if (!this.payload_.isEmpty()) {
            i += CodedOutputStream.computeBytesSize(2, this.payload_);
        }
        if (this.details_ != null) {
            i += CodedOutputStream.computeMessageSize(3, getDetails());
        }
        // Stored so later calls return it at once through the -1 check.
        this.memoizedSerializedSize = i;
        return i;
    }
}
