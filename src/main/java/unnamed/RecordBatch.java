package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with revision_ (field 1), item_ (field 2) and data_ (field 3). Fields at 0, null or
 * e1.OooO0Oo are skipped when sizing and writing.
 */
public final class RecordBatch extends
    mn<
        RecordBatch, RecordBatch.RecordBatchBuilder> implements u40 {
  public static final class RecordBatchBuilder extends
      mn.OooO0O0<
          RecordBatch, RecordBatchBuilder>
      implements u40 {
    public RecordBatchBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordBatchBuilder setData(
        e1 value) {
      OooOO0O();
      RecordBatch.setData(OooO0o0, value);
      return this;
    }

    public RecordBatchBuilder setRevision(int value) {
      OooOO0O();
      RecordBatch.setRevision(OooO0o0, value);
      return this;
    }

    public RecordBatchBuilder setItem(
        RecordItem value) {
      OooOO0O();
      RecordBatch.setItem(OooO0o0, value);
      return this;
    }
  }

  // Dispatches the generated-message operations: instantiation, merging and parsing.
  @Override
  @SuppressWarnings({"dynamic", "unchecked", "fallthrough"})
  public final Object OooOO0(
      mn.OooOOO method, Object arg0, Object arg1) {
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
      case VISIT: {
        mn.OooOOOO visitor = (mn.OooOOOO) arg0;
        RecordBatch other = (RecordBatch) arg1;
        revision_ = visitor.OooO0oO(revision_ != 0, revision_,
            other.revision_ != 0, other.revision_);
        // item_ is passed to the visitor without a presence flag, unlike the int and e1 fields
        // around it.
        item_ = visitor.OooO0o0(item_, other.item_);
        data_ = visitor.OooO0Oo(data_ != e1.OooO0Oo,
            data_, other.data_ != e1.OooO0Oo, other.data_);
        mn.OooOOO0 mergeStatus = mn.OooOOO0.OooO00o;
        return this;
      }
      case MERGE_FROM_STREAM: {
        x3 input =
            (x3) arg0;
        lh extensionRegistry =
            (lh) arg1;
        boolean done = false;
        while (!done) {
          try {
            // 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, length-delimited (2 × 8 + 2,
            // 3 × 8 + 2).
            int tag = input.OooOOo();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 8: {

                revision_ = input.OooOOoo();
                break;
              }
              case 18: {
                RecordItem.RecordItemBuilder subBuilder = null;
                // If an item was already read, the new one goes through a builder made from the
                // old one rather than simply overwriting it.
                if (item_ != null) {
                  subBuilder = (RecordItem.RecordItemBuilder) item_.toBuilder();
                }
                item_ = input.OooOO0O(
                    RecordItem.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.OooOOOO(item_);
                  item_ = subBuilder.OooO();
                }

                break;
              }
              case 26: {

                data_ = input.OooO();
                break;
              }
              default: {
                // Unknown tags go to OooOo0O; a false result ends the loop.
                if (!input.OooOo0O(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (iu e) {
            // Failures are rethrown unchecked with this message attached; an IOException becomes
            // an iu first.
            throw new RuntimeException(e.OooO0oo(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new iu(
                    e.getMessage()).OooO0oo(this));
          } finally {
          }
        }
        // fall through
      }
      // Reached by fall-through after a merge; the parsed values are in this object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        ha0<RecordBatch> parser = PARSER;
        // PARSER is volatile and re-read under the class lock, so only one parser is created.
        if (parser == null) {
          synchronized (RecordBatch.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new mn.OooO0OO<RecordBatch>(DEFAULT_INSTANCE);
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
    // -1 means the size is not yet computed.
    int size = OooO0o_2;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (revision_ != 0) {
      size += y3.OooOOo(1, revision_);
    }
    // Tests the field, not getItem(), because getItem never returns null.
    if (item_ != null) {
      size += y3.OooOOO0(
          2, getItem());
    }
    if (!data_.isEmpty()) {
      size += y3.OooO0oO(
          3, data_);
    }
    this.OooO0o_2 = size;
    return size;
  }

  public static RecordBatch parseFrom(
      e1 data)
      throws iu {
    return mn.OooOo00(DEFAULT_INSTANCE, data);
  }

  public static RecordBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void OooO0O0(y3 output)
                      throws IOException {
    if (revision_ != 0) {
      output.OooOooO(1, revision_);
    }
    if (item_ != null) {
      output.OooOoo0(2, getItem());
    }
    if (!data_.isEmpty()) {
      output.OooOoO0(3, data_);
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
    // Never null; an unset item reads as RecordItem.getEmptyInstance().
    return item_ == null ? RecordItem.getEmptyInstance() : item_;
  }

  public final void assignItem(RecordItem value) {
    // Null is rejected with NullPointerException, so a setter cannot unset the item.
    Objects.requireNonNull(value);
    item_ = value;

  }

  public static void setItem(RecordBatch message, RecordItem value) {
    message.assignItem(value);
  }

  public e1 data_ = e1.OooO0Oo;

  public e1 getData() {
    return data_;
  }

  public final void assignData(e1 value) {
    Objects.requireNonNull(value);
    data_ = value;

  }

  public static void setData(RecordBatch message, e1 value) {
    message.assignData(value);
  }


  public static volatile ha0<RecordBatch> PARSER;

  /**
   * Builders, the parser and newBuilder all start from this instance.
   */
  public static final RecordBatch DEFAULT_INSTANCE = new RecordBatch();
  static {
    DEFAULT_INSTANCE.OooOOo0();
  }

  public static RecordBatchBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

}
