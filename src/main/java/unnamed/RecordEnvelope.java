/*
 * Encodes and decodes a protocol-buffers lite message that holds an int code, a nested RecordId
 * header and a byte payload. Builders change their own copy through the static setters, which
 * delegate to the assign methods. The MERGE_FROM_STREAM case fills these same fields from a
 * CodedInputStream. getSerializedSize and writeTo read them back out in field order. The frozen
 * DEFAULT_INSTANCE seeds builders, the lazily created parser and parseFrom.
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

/**
 * Message with three fields: code (field 1), header (field 2) and payload (field 3). A field
 * holding 0, null or ByteString.EMPTY counts as unset and is neither sized nor written.
 */
public final class RecordEnvelope extends
    GeneratedMessageLite<
        RecordEnvelope, RecordEnvelope.RecordEnvelopeBuilder> implements MessageLiteOrBuilder {
  /**
   * Every setter runs copyOnWrite first, so the shared DEFAULT_INSTANCE passed to the constructor
   * is never changed, and then routes through the static setters.
   */
  public static final class RecordEnvelopeBuilder extends
      GeneratedMessageLite.Builder<
          RecordEnvelope, RecordEnvelopeBuilder>
      implements MessageLiteOrBuilder {
    public RecordEnvelopeBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordEnvelopeBuilder setPayload(
        ByteString value) {
      copyOnWrite();
      RecordEnvelope.setPayload(instance, value);
      return this;
    }

    public RecordEnvelopeBuilder setCode(int value) {
      copyOnWrite();
      RecordEnvelope.setCode(instance, value);
      return this;
    }

    /**
     * A null header throws NullPointerException in assignHeader, which leaves the previous header
     * in place.
     */
    public RecordEnvelopeBuilder setHeader(
        RecordId value) {
      copyOnWrite();
      RecordEnvelope.setHeader(instance, value);
      return this;
    }
  }

  // Dispatches the generated-message operations: instantiation, merging and parsing.
  @Override
  @SuppressWarnings({"dynamic", "unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecordEnvelope();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RecordEnvelopeBuilder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RecordEnvelope other = (RecordEnvelope) arg1;
        // An int counts as set when it is non-zero. Payload counts as set only when it is a
        // different object from ByteString.EMPTY, compared by reference rather than content.
        code = visitor.visitInt(code != 0, code,
            other.code != 0, other.code);
        header = visitor.visitMessage(header, other.header);
        payload = visitor.visitByteString(payload != ByteString.EMPTY,
            payload, other.payload != ByteString.EMPTY, other.payload);
        GeneratedMessageLite.MergeFromVisitor mergeStatus = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads until readTag returns 0 at end of input or skipField reports an end-group tag. Tags
      // 8, 18 and 26 are field numbers 1 to 3 shifted left three bits and combined with wire type
      // 0 (varint) or 2 (length-delimited).
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 8: {

                code = input.readInt32();
                break;
              }
              case 18: {
                // When a header already exists, the header read from the wire is merged onto a
                // builder of the old one. Under RecordId's merge, an old value_ of 3 followed by a
                // wire value_ of 7 ends as 7. A wire value_ of 0 leaves 3, since only a non-zero
                // value_ is copied.
                RecordId.RecordIdBuilder subBuilder = null;
                if (header != null) {
                  subBuilder = header.toBuilder();
                }
                header = input.readMessage(
                    RecordId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(header);
                  header = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {

                payload = input.readBytes();
                break;
              }
              default: {
                // Unrecognised tags are handed to input.skipField; a false result stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage(this) attaches the partly read envelope, so the caller can
            // inspect what was parsed before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
      }
      // A finished MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // PARSER is read again under the class lock, so two racing first callers end up sharing one
      // parser.
      case GET_PARSER: {
        Parser<RecordEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (RecordEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RecordEnvelope>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // These conditions must match writeTo exactly, or the reported size differs from the bytes
    // written.
    if (code != 0) {
      // Code 300 needs a two-byte varint plus one tag byte, giving 3. Any negative code takes 10
      // varint bytes plus the tag, giving 11.
      size += CodedOutputStream.computeInt32Size(1, code);
    }
    if (header != null) {
      // Adds the tag, a length prefix and the header's own size. A header with value_ 0 still
      // costs 2 bytes (tag and zero length), because presence here depends on null and not on
      // content.
      size += CodedOutputStream.computeMessageSize(
          2, getHeader());
    }
    if (!payload.isEmpty()) {
      size += CodedOutputStream.computeBytesSize(
          3, payload);
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static RecordEnvelope parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RecordEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RecordEnvelopeBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Emits fields 1, 2 and 3 in that order. An envelope with code 0, no header and an empty payload
   * writes nothing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (code != 0) {
      output.writeInt32(1, code);
    }
    if (header != null) {
      output.writeMessage(2, getHeader());
    }
    if (!payload.isEmpty()) {
      output.writeBytes(3, payload);
    }
  }


  public int code;

  public int getCode() {
    return code;
  }

  public final void assignCode(int value) {

    code = value;
  }

  // Static entry point used by the builder to change its instance.
  public static void setCode(RecordEnvelope message, int value) {
    message.assignCode(value);
  }

  public RecordId header;

  public RecordId getHeader() {
    // An unset header reads as RecordId.getEmptyInstance(), which is the frozen RecordId default.
    // The field itself stays null for the presence checks.
    return header == null ? RecordId.getEmptyInstance() : header;
  }

  public final void assignHeader(RecordId value) {
    Objects.requireNonNull(value);
    header = value;

  }

  public static void setHeader(RecordEnvelope message, RecordId value) {
    message.assignHeader(value);
  }

  /**
   * Starts as the ByteString.EMPTY object, so a new envelope counts as unset under both the
   * reference test in the visit and isEmpty().
   */
  public ByteString payload = ByteString.EMPTY;

  public ByteString getPayload() {
    return payload;
  }

  public final void assignPayload(ByteString value) {
    Objects.requireNonNull(value);
    payload = value;

  }

  public static void setPayload(RecordEnvelope message, ByteString value) {
    message.assignPayload(value);
  }


  public static volatile Parser<RecordEnvelope> PARSER;

  /**
   * Built and frozen during class initialisation; the builder constructor and parseFrom both start
   * from it.
   */
  public static final RecordEnvelope DEFAULT_INSTANCE = new RecordEnvelope();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

}
