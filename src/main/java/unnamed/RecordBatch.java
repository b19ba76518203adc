/*
 * Holds a protocol-buffers lite message made of an int, a nested RecordItem and a byte string, and
 * converts it to and from the wire format. Builders change a private copy through the static
 * setters, which call the assign methods. Parsing reads tags in a loop into the same fields.
 * getSerializedSize and writeTo apply identical unset tests, so the reported size matches the
 * bytes written. The frozen DEFAULT_INSTANCE is the starting point for builders, the parser and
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

/**
 * Message with revision_ (field 1), item_ (field 2) and data_ (field 3). Fields at 0, null or
 * ByteString.EMPTY are skipped when sizing and writing.
 */
public final class RecordBatch extends
    GeneratedMessageLite<
        RecordBatch, RecordBatch.RecordBatchBuilder> implements MessageLiteOrBuilder {
  /**
   * Each setter calls copyOnWrite before touching instance, so the shared frozen DEFAULT_INSTANCE
   * the builder starts from is never changed. Each setter returns the builder for chaining.
   */
  public static final class RecordBatchBuilder extends
      GeneratedMessageLite.Builder<
          RecordBatch, RecordBatchBuilder>
      implements MessageLiteOrBuilder {
    public RecordBatchBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordBatchBuilder setData(
        ByteString value) {
      copyOnWrite();
      RecordBatch.setData(instance, value);
      return this;
    }

    public RecordBatchBuilder setRevision(int value) {
      copyOnWrite();
      RecordBatch.setRevision(instance, value);
      return this;
    }

    public RecordBatchBuilder setItem(
        RecordItem value) {
      copyOnWrite();
      RecordBatch.setItem(instance, value);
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
        return new RecordBatch();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RecordBatchBuilder();
      }
      // For each field, the visitor gets whether this and other hold a value, plus both values,
      // and its result is stored back; item_ goes in without flags, with null meaning absent.
      // data_ is tested here by reference to ByteString.EMPTY, while sizing and writing use
      // isEmpty(), so a zero-length ByteString that is a different object counts as present here
      // but is still not written.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RecordBatch other = (RecordBatch) arg1;
        revision_ = visitor.visitInt(revision_ != 0, revision_,
            other.revision_ != 0, other.revision_);
        item_ = visitor.visitMessage(item_, other.item_);
        data_ = visitor.visitByteString(data_ != ByteString.EMPTY,
            data_, other.data_ != ByteString.EMPTY, other.data_);
        GeneratedMessageLite.MergeFromVisitor mergeStatus = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Loops until readTag returns 0 at end of input or skipField reports an end-group tag. Each
      // tag packs the field number and wire type: 8 is field 1 as a varint (1<<3|0), 18 is field 2
      // length-delimited (2<<3|2), and 26 is field 3 length-delimited (3<<3|2).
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

                revision_ = input.readInt32();
                break;
              }
              case 18: {
                // If item_ already holds a message, it is turned into a builder first and the
                // newly read message is merged onto it. As a result, several field 2 occurrences
                // combine instead of the last one replacing the rest.
                RecordItem.RecordItemBuilder subBuilder = null;
                if (item_ != null) {
                  subBuilder = (RecordItem.RecordItemBuilder) item_.toBuilder();
                }
                item_ = input.readMessage(
                    RecordItem.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(item_);
                  item_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {

                data_ = input.readBytes();
                break;
              }
              default: {
                // Unknown tags go to skipField; a false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached before wrapping, so a caller unwrapping the
            // exception can see what was read before the failure.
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
      // Also reached by fall-through once a merge from a stream finishes, so that operation
      // returns DEFAULT_INSTANCE rather than this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking: the volatile PARSER is read without a lock, then read again inside
      // the class lock, so racing first calls create at most one parser.
      case GET_PARSER: {
        Parser<RecordBatch> parser = PARSER;
        if (parser == null) {
          synchronized (RecordBatch.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RecordBatch>(DEFAULT_INSTANCE);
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
    // -1 means the size has not been computed yet. Once a size is stored, later calls return it
    // without reading the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (revision_ != 0) {
      // For example, revision_ 5 costs one tag byte plus one varint byte, 2 in all. A negative
      // value is sign-extended to ten varint bytes, 11 in all.
      size += CodedOutputStream.computeInt32Size(1, revision_);
    }
    if (item_ != null) {
      size += CodedOutputStream.computeMessageSize(
          2, getItem());
    }
    if (!data_.isEmpty()) {
      // A 4-byte data_ gives 1 tag byte, 1 length byte and 4 content bytes, 6 in all.
      size += CodedOutputStream.computeBytesSize(
          3, data_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static RecordBatch parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RecordBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (revision_ != 0) {
      output.writeInt32(1, revision_);
    }
    if (item_ != null) {
      output.writeMessage(2, getItem());
    }
    if (!data_.isEmpty()) {
      output.writeBytes(3, data_);
    }
  }


  public int revision_;

  public int getRevision() {
    return revision_;
  }

  public final void assignRevision(int value) {

    revision_ = value;
  }

  // Static entry point used by the builder to change its instance.
  public static void setRevision(RecordBatch message, int value) {
    message.assignRevision(value);
  }

  public RecordItem item_;

  public RecordItem getItem() {
    // When item_ is unset, callers get RecordItem.getEmptyInstance() instead of null. item_ itself
    // stays null, which is what sizing and writing test.
    return item_ == null ? RecordItem.getEmptyInstance() : item_;
  }

  public final void assignItem(RecordItem value) {
    Objects.requireNonNull(value);
    item_ = value;

  }

  public static void setItem(RecordBatch message, RecordItem value) {
    message.assignItem(value);
  }

  public ByteString data_ = ByteString.EMPTY;

  public ByteString getData() {
    return data_;
  }

  public final void assignData(ByteString value) {
    Objects.requireNonNull(value);
    data_ = value;

  }

  public static void setData(RecordBatch message, ByteString value) {
    message.assignData(value);
  }


  public static volatile Parser<RecordBatch> PARSER;

  /**
   * Created and frozen with makeImmutable during class initialisation, before any builder, parser
   * or parseFrom call can use it.
   */
  public static final RecordBatch DEFAULT_INSTANCE = new RecordBatch();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RecordBatchBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

}
