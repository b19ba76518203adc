package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Fields are version_ (field 1) and data_ (field 3); field 2 is not used. An incoming tag 18 is
 * therefore handled by the default branch.
 */
public final class RecordPayload extends
    mn<
        RecordPayload, RecordPayload.RecordPayloadBuilder> implements u40 {
  public static final class RecordPayloadBuilder extends
      mn.OooO0O0<
          RecordPayload, RecordPayloadBuilder>
      implements u40 {
    public RecordPayloadBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordPayloadBuilder setData(
        e1 value) {
      OooOO0O();
      RecordPayload.setData(OooO0o0, value);
      return this;
    }

    public RecordPayloadBuilder setVersion(int value) {
      OooOO0O();
      RecordPayload.setVersion(OooO0o0, value);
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
        mn.OooOOOO visitor = (mn.OooOOOO) arg0;
        RecordPayload other = (RecordPayload) arg1;
        version_ = visitor.OooO0oO(version_ != 0, version_,
            other.version_ != 0, other.version_);
        // data_ counts as set only when it is a different object from e1.OooO0Oo, by reference.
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
            // 8 is field 1 as a varint; 26 is 3 × 8 + 2, field 3 length-delimited. Tag 0 ends the
            // input.
            int tag = input.OooOOo();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 8: {

                version_ = input.OooOOoo();
                break;
              }
              case 26: {

                data_ = input.OooO();
                break;
              }
              default: {
                // Other tags are passed to OooOo0O; a false result ends the loop.
                if (!input.OooOo0O(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (iu e) {
            // Failures are rethrown unchecked, and an IOException is wrapped in an iu first.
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
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        ha0<RecordPayload> parser = PARSER;
        // Double-checked creation on the volatile PARSER, locked on the class.
        if (parser == null) {
          synchronized (RecordPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new mn.OooO0OO<RecordPayload>(DEFAULT_INSTANCE);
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
    // -1 means not yet computed.
    int size = OooO0o_2;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Must use the same conditions as OooO0O0. For example, version_ 0 with an empty data_ gives
    // size 0 and writes nothing.
    if (version_ != 0) {
      size += y3.OooOOo(1, version_);
    }
    if (!data_.isEmpty()) {
      size += y3.OooO0oO(
          3, data_);
    }
    this.OooO0o_2 = size;
    return size;
  }

  public static RecordPayload parseFrom(
      e1 data)
      throws iu {
    return mn.OooOo00(DEFAULT_INSTANCE, data);
  }

  public static RecordPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RecordPayloadBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public void OooO0O0(y3 output)
                      throws IOException {
    if (version_ != 0) {
      output.OooOooO(1, version_);
    }
    if (!data_.isEmpty()) {
      output.OooOoO0(3, data_);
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

  public e1 data_ = e1.OooO0Oo;

  public e1 getData() {
    return data_;
  }

  public final void assignData(e1 value) {
    // Null is rejected with NullPointerException.
    Objects.requireNonNull(value);
    data_ = value;

  }

  public static void setData(RecordPayload message, e1 value) {
    message.assignData(value);
  }


  public static volatile ha0<RecordPayload> PARSER;

  /**
   * Builders and the parser start from this instance.
   */
  public static final RecordPayload DEFAULT_INSTANCE = new RecordPayload();
  static {
    DEFAULT_INSTANCE.OooOOo0();
  }

}
