/*
 * Represents a protocol-buffers lite message with an int version_ as field 1 and a byte string
 * data_ as field 3, and no field 2. Builders change their own copy through the static setters,
 * which call the assign methods. Parsing fills the two fields from the stream and passes any other
 * tag, field 2 included, to skipField. Sizing and writing emit a field only when it is non-zero or
 * non-empty. DEFAULT_INSTANCE is frozen at class setup and backs builders, the parser and
 * parseFrom.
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

public final class RecordPayload extends
    GeneratedMessageLite<
        RecordPayload, RecordPayload.RecordPayloadBuilder> implements MessageLiteOrBuilder {
  /**
   * Setters run copyOnWrite before changing instance, so the frozen default they start from stays
   * untouched; each setter returns the builder.
   */
  public static final class RecordPayloadBuilder extends
      GeneratedMessageLite.Builder<
          RecordPayload, RecordPayloadBuilder>
      implements MessageLiteOrBuilder {
    public RecordPayloadBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * assignData rejects null; pass ByteString.EMPTY to leave the field unset.
     */
    public RecordPayloadBuilder setData(
        ByteString value) {
      copyOnWrite();
      RecordPayload.setData(instance, value);
      return this;
    }

    public RecordPayloadBuilder setVersion(int value) {
      copyOnWrite();
      RecordPayload.setVersion(instance, value);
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
        return new RecordPayload();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RecordPayloadBuilder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RecordPayload other = (RecordPayload) arg1;
        // Under the merge visitor, a non-zero version_ in other replaces this one, while 0 leaves
        // the current value.
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        // data_ counts as set only when it is a different object from ByteString.EMPTY, by reference.
        data_ = visitor.visitByteString(data_ != ByteString.EMPTY,
            data_, other.data_ != ByteString.EMPTY, other.data_);
        GeneratedMessageLite.MergeFromVisitor mergeStatus = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads until tag 0. Tag 8 is field 1 as a varint and tag 26 is field 3 length-delimited.
      // Field 2 on the wire, tag 18, falls to the default case and is skipped.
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

                version_ = input.readInt32();
                break;
              }
              case 26: {

                // A later field 3 replaces data_ rather than adding to it.
                data_ = input.readBytes();
                break;
              }
              default: {
                // Other tags are passed to skipField; a false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message before wrapping the parse error.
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
      // A finished MERGE_FROM_STREAM falls through to here, so it returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked creation under the class lock keeps to one parser even when first calls
      // race.
      case GET_PARSER: {
        Parser<RecordPayload> parser = PARSER;
        if (parser == null) {
          synchronized (RecordPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RecordPayload>(DEFAULT_INSTANCE);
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
    // Must use the same conditions as writeTo. For example, version_ 0 with an empty data_ gives
    // size 0 and writes nothing.
    if (version_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, version_);
    }
    if (!data_.isEmpty()) {
      // A 200-byte data_ costs 1 tag byte, 2 length bytes and 200 content bytes, 203 in all.
      size += CodedOutputStream.computeBytesSize(
          3, data_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses a whole ByteString through the library, starting from DEFAULT_INSTANCE. Malformed input
   * throws InvalidProtocolBufferException.
   */
  public static RecordPayload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RecordPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RecordPayloadBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Writes version_ and then data_ under the same tests as getSerializedSize, so field 2 never
   * appears in the output.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (version_ != 0) {
      output.writeInt32(1, version_);
    }
    if (!data_.isEmpty()) {
      output.writeBytes(3, data_);
    }
  }


  public int version_;

  public int getVersion() {
    return version_;
  }

  public final void assignVersion(int value) {

    version_ = value;
  }

  // Static entry point used by the builder to change its instance.
  public static void setVersion(RecordPayload message, int value) {
    message.assignVersion(value);
  }

  /**
   * Starts as the ByteString.EMPTY object, so a fresh message counts as unset both in the visit
   * and under isEmpty().
   */
  public ByteString data_ = ByteString.EMPTY;

  public ByteString getData() {
    return data_;
  }

  public final void assignData(ByteString value) {
    Objects.requireNonNull(value);
    data_ = value;

  }

  public static void setData(RecordPayload message, ByteString value) {
    message.assignData(value);
  }


  public static volatile Parser<RecordPayload> PARSER;

  public static final RecordPayload DEFAULT_INSTANCE = new RecordPayload();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

}
