package unnamed;

import java.io.IOException;

/**
 * Message with one int field, value_, numbered 1. Zero is never written, so after a round trip 0
 * and absent read back the same.
 */
public final class RecordId extends
    mn<
        RecordId, RecordId.RecordIdBuilder> implements u40 {
  public static final class RecordIdBuilder extends
      mn.OooO0O0<
          RecordId, RecordIdBuilder>
      implements u40 {
    public RecordIdBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordIdBuilder setValue(int value) {
      OooOO0O();
      RecordId.setValue(OooO0o0, value);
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
      case VISIT: {
        mn.OooOOOO visitor = (mn.OooOOOO) arg0;
        RecordId other = (RecordId) arg1;
        // A non-zero value counts as set, on either side.
        value_ = visitor.OooO0oO(value_ != 0, value_,
            other.value_ != 0, other.value_);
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
            // Tag 8 is field 1 as a varint (1 × 8 + 0) and tag 0 ends the input. Every other tag
            // goes to the default branch.
            int tag = input.OooOOo();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 8: {

                value_ = input.OooOOoo();
                break;
              }
              default: {
                // A false result from OooOo0O ends the loop.
                if (!input.OooOo0O(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (iu e) {
            // Parse failures are rethrown unchecked, with this message attached.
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
      // Also reached by fall-through after a merge; the value read stays in this object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        ha0<RecordId> parser = PARSER;
        // Volatile PARSER plus a re-read under the class lock gives a single parser per class.
        if (parser == null) {
          synchronized (RecordId.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new mn.OooO0OO<RecordId>(DEFAULT_INSTANCE);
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
    // -1 marks a size not yet computed; after the first call the stored value is returned.
    int size = OooO0o_2;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (value_ != 0) {
      size += y3.OooOOo(1, value_);
    }
    this.OooO0o_2 = size;
    return size;
  }

  public static RecordId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Same object as getDefaultInstance. RecordEnvelope.getHeader returns it when no header is set.
   */
  public static RecordId getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ha0<RecordId> parser() {
    return DEFAULT_INSTANCE.OooO0OO();
  }

  @Override
  public void OooO0O0(y3 output)
                      throws IOException {
    if (value_ != 0) {
      output.OooOooO(1, value_);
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

  public static volatile ha0<RecordId> PARSER;

  public static final RecordId DEFAULT_INSTANCE = new RecordId();
  static {
    DEFAULT_INSTANCE.OooOOo0();
  }

}
