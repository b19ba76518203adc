/*
 * Protobuf-lite message with three proto3-style fields: an int32 kind (field 1), a nested Payload
 * (field 2) and bytes data (field 3). Builder setters copy the instance before writing through the
 * static set*For helpers. writeTo and getSerializedSize emit only fields that differ from their
 * defaults. dynamicMethod serves the runtime's requests for instances, builders, merging, stream
 * parsing and the parser, all seeded from DEFAULT_INSTANCE.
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

public final class ProtoRecord
    extends GeneratedMessageLite<ProtoRecord, ProtoRecord.Builder>
    implements MessageLiteOrBuilder {
  public int kind;
  public Payload payload;
  public ByteString data = ByteString.EMPTY;

  public ProtoRecord() {}

  public ByteString getData() {
    return data;
  }

  public final void setData(ByteString value) {
    Objects.requireNonNull(value);
    this.data = value;
  }

  public Payload getPayload() {
    // An unset payload reads as the default Payload. writeTo and getSerializedSize test the raw
    // field, though, so a payload is written only when one was set, even if it is empty.
    return payload == null ? Payload.getDefaultInstance() : payload;
  }

  public final void setPayload(Payload value) {
    Objects.requireNonNull(value);
    payload = value;
  }

  public int getKind() {
    return kind;
  }

  /**
   * Any int is accepted; zero is the default and is never serialized.
   */
  public final void setKind(int value) {

    kind = value;
  }

  public static  ProtoRecord.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<ProtoRecord, ProtoRecord.Builder>
      implements MessageLiteOrBuilder {

    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public  ProtoRecord.Builder setData(ByteString value) {
      // copyOnWrite runs first so the edit lands on a private copy, not on DEFAULT_INSTANCE, which
      // the builder starts from.
      copyOnWrite();
      setDataFor(instance, value);
      return this;
    }

    public  ProtoRecord.Builder setKind(int value) {
      copyOnWrite();
      setKindFor(instance, value);
      return this;
    }

    public  ProtoRecord.Builder setPayload(Payload value) {
      copyOnWrite();
      setPayloadFor(instance, value);
      return this;
    }
  }

  @Override
  public  void writeTo(CodedOutputStream output) throws IOException {
    int kindValue = kind;
    // Zero is the proto3 default, so kind is left out of the output and a reader sees 0 again.
    if (kindValue != 0) {
      output.writeInt32(1, kindValue);
    }
    if (payload != null) {
      output.writeMessage(2, getPayload());
    }
    if (!data.isEmpty()) {
      output.writeBytes(3, data);
    }
  }

  public static ProtoRecord parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProtoRecord();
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
      // Merges other into this message field by field. A field counts as present when it differs
      // from its default, and data is compared with EMPTY by reference.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ProtoRecord other = (ProtoRecord) arg1;
        kind = visitor.visitInt(kind != 0, kind,
            other.kind != 0, other.kind);
        payload = visitor.visitMessage(payload, other.payload);
        data = visitor.visitByteString(data != ByteString.EMPTY,
            data, other.data != ByteString.EMPTY, other.data);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type: kind is 1<<3|0
            // = 8, payload 2<<3|2 = 18 and data 3<<3|2 = 26. Tag 0 marks the end of input.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                kind = input.readInt32();
                break;
              }
              case 18: {
                // A payload field that appears again is merged into the payload already read
                // rather than replacing it.
                Payload.Builder builder = payload != null ? payload.toBuilder() : null;
                payload = input.readMessage(
                    Payload.parser(), extensionRegistry);
                if (builder != null) {
                  builder.mergeFrom(payload);
                  payload = builder.buildPartial();
                }

                break;
              }
              case 26: {

                data = input.readBytes();
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      
      // MERGE_FROM_STREAM has no return, so after its loop it falls through to here and returns
      // the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without the lock and again inside
        // it, so only one parser is ever created.
        Parser<ProtoRecord> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoRecord.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  
  @Override
  public  int getSerializedSize() {
    // -1 marks the size as not yet computed; later calls return the stored value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    int kindValue = kind;
    if (kindValue != 0) {
      // For example, kind 5 costs 2 bytes (one tag byte and one varint byte). A negative kind is
      // sign-extended to a 10-byte varint, so it costs 11.
      size += CodedOutputStream.computeInt32Size(1, kindValue);
    }
    if (payload != null) {
      size += CodedOutputStream.computeMessageSize(2, getPayload());
    }
    if (!data.isEmpty()) {
      size += CodedOutputStream.computeBytesSize(3, data);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final ProtoRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoRecord();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static  ProtoRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<ProtoRecord> PARSER;

  public static void setDataFor(ProtoRecord instance, ByteString value) {
    instance.setData(value);
  }

  public static void setPayloadFor(ProtoRecord instance, Payload value) {
    instance.setPayload(value);
  }

  public static void setKindFor(ProtoRecord instance, int value) {
    instance.setKind(value);
  }
}
