/*
 * Wraps a single int, value_, as a protocol-buffers lite message with field number 1. The
 * builder's setValue copies the builder's instance, then goes through the static setValue and
 * assignValue. Parsing reads tag 8 into value_ and skips every other field. Sizing and writing
 * emit value_ only when it is non-zero. getEmptyInstance and getDefaultInstance both return the
 * same frozen DEFAULT_INSTANCE.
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

public final class RecordId extends
    GeneratedMessageLite<
        RecordId, RecordId.RecordIdBuilder> implements MessageLiteOrBuilder {
  /**
   * copyOnWrite runs before each change, so the DEFAULT_INSTANCE passed to the constructor is left
   * untouched.
   */
  public static final class RecordIdBuilder extends
      GeneratedMessageLite.Builder<
          RecordId, RecordIdBuilder>
      implements MessageLiteOrBuilder {
    public RecordIdBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordIdBuilder setValue(int value) {
      copyOnWrite();
      RecordId.setValue(instance, value);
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
        return new RecordId();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RecordIdBuilder();
      }
      // With the merge visitor, this value_ is kept unless other holds a non-zero one. A value_ of
      // 0 in other therefore never overwrites a set value.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RecordId other = (RecordId) arg1;
        value_ = visitor.visitInt(value_ != 0, value_,
            other.value_ != 0, other.value_);
        GeneratedMessageLite.MergeFromVisitor mergeStatus = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads until tag 0 marks end of input. Tag 8 is field 1 with varint wire type, and any
      // other field goes to the default case.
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

                value_ = input.readInt32();
                break;
              }
              default: {
                // A false result from skipField ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception before it is wrapped in a
            // RuntimeException.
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
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RecordId> parser = PARSER;
        if (parser == null) {
          synchronized (RecordId.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RecordId>(DEFAULT_INSTANCE);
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
    if (value_ != 0) {
      // value_ 1 sizes to 2 bytes and value_ 128 to 3. Any negative value sizes to 11, since int32
      // negatives are written as ten-byte varints.
      size += CodedOutputStream.computeInt32Size(1, value_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static RecordId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same object as getDefaultInstance. RecordEnvelope.getHeader hands it out when its
   * header is unset.
   */
  public static RecordId getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * RecordEnvelope uses this when reading its field 2. The parser comes from the GET_PARSER case,
   * which creates it lazily.
   */
  public static Parser<RecordId> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Skipped at 0, so a RecordId whose value_ is 0 serialises to no bytes at all.
    if (value_ != 0) {
      output.writeInt32(1, value_);
    }
  }


  public int value_;

  public int getValue() {
    return value_;
  }

  public final void assignValue(int value) {

    value_ = value;
  }

  // Static entry point used by the builder to change its instance.
  public static void setValue(RecordId message, int value) {
    message.assignValue(value);
  }

  public static RecordIdBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static volatile Parser<RecordId> PARSER;

  /**
   * Frozen during class initialisation; builders copy it before their first change.
   */
  public static final RecordId DEFAULT_INSTANCE = new RecordId();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

}
