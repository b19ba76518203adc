package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with three fields: code (field 1), header (field 2) and payload (field 3). A field
 * holding 0, null or e1.OooO0Oo counts as unset and is neither sized nor written.
 */
public final class RecordEnvelope extends
    mn<
        RecordEnvelope, RecordEnvelope.RecordEnvelopeBuilder> implements u40 {
  public static final class RecordEnvelopeBuilder extends
      mn.OooO0O0<
          RecordEnvelope, RecordEnvelopeBuilder>
      implements u40 {
    public RecordEnvelopeBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordEnvelopeBuilder setPayload(
        e1 value) {
      OooOO0O();
      RecordEnvelope.setPayload(OooO0o0, value);
      return this;
    }

    public RecordEnvelopeBuilder setCode(int value) {
      OooOO0O();
      RecordEnvelope.setCode(OooO0o0, value);
      return this;
    }

    public RecordEnvelopeBuilder setHeader(
        RecordId value) {
      OooOO0O();
      RecordEnvelope.setHeader(OooO0o0, value);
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
        mn.OooOOOO visitor = (mn.OooOOOO) arg0;
        RecordEnvelope other = (RecordEnvelope) arg1;
        // An int counts as set when it is non-zero. Payload counts as set only when it is a
        // different object from e1.OooO0Oo, compared by reference rather than content.
        code = visitor.OooO0oO(code != 0, code,
            other.code != 0, other.code);
        header = visitor.OooO0o0(header, other.header);
        payload = visitor.OooO0Oo(payload != e1.OooO0Oo,
            payload, other.payload != e1.OooO0Oo, other.payload);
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
            // A tag is the field number times 8 plus the wire type. So 8 is field 1 as a varint,
            // and 18 (2 × 8 + 2) and 26 (3 × 8 + 2) are fields 2 and 3, length-delimited.
            int tag = input.OooOOo();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0: {
                done = true;
                break;
              }
              case 8: {

                code = input.OooOOoo();
                break;
              }
              case 18: {
                RecordId.RecordIdBuilder subBuilder = null;
                // When a header is already present, the newly read one is fed into a builder made
                // from the old one instead of replacing it outright.
                if (header != null) {
                  subBuilder = header.toBuilder();
                }
                header = input.OooOO0O(
                    RecordId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.OooOOOO(header);
                  header = subBuilder.OooO();
                }

                break;
              }
              case 26: {

                payload = input.OooO();
                break;
              }
              default: {
                // Unrecognised tags are handed to input.OooOo0O; a false result stops the loop.
                if (!input.OooOo0O(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (iu e) {
            // Parse failures leave unchecked, wrapped with this message attached; an IOException
            // is first turned into an iu.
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
      // After a merge, fall-through returns DEFAULT_INSTANCE; the parsed values are in this
      // object, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        ha0<RecordEnvelope> parser = PARSER;
        // PARSER is volatile, so a thread that sees it non-null also sees a fully built parser.
        // The second read under the lock keeps two threads from each creating one.
        if (parser == null) {
          synchronized (RecordEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new mn.OooO0OO<RecordEnvelope>(DEFAULT_INSTANCE);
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
    // -1 means the size has not been computed yet.
    int size = OooO0o_2;
    if (size != -1) {
      return size;
    }

    size = 0;
    // These conditions must match OooO0O0 exactly, or the reported size differs from the bytes
    // written.
    if (code != 0) {
      size += y3.OooOOo(1, code);
    }
    if (header != null) {
      size += y3.OooOOO0(
          2, getHeader());
    }
    if (!payload.isEmpty()) {
      size += y3.OooO0oO(
          3, payload);
    }
    this.OooO0o_2 = size;
    return size;
  }

  public static RecordEnvelope parseFrom(
      e1 data)
      throws iu {
    return mn.OooOo00(DEFAULT_INSTANCE, data);
  }

  public static RecordEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RecordEnvelopeBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public void OooO0O0(y3 output)
                      throws IOException {
    if (code != 0) {
      output.OooOooO(1, code);
    }
    if (header != null) {
      output.OooOoo0(2, getHeader());
    }
    if (!payload.isEmpty()) {
      output.OooOoO0(3, payload);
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
    // Never returns null, so this getter cannot tell an unset header from an empty one.
    return header == null ? RecordId.getEmptyInstance() : header;
  }

  public final void assignHeader(RecordId value) {
    // Null is rejected with NullPointerException, so no setter returns the header to unset.
    Objects.requireNonNull(value);
    header = value;

  }

  public static void setHeader(RecordEnvelope message, RecordId value) {
    message.assignHeader(value);
  }

  public e1 payload = e1.OooO0Oo;

  public e1 getPayload() {
    return payload;
  }

  public final void assignPayload(e1 value) {
    Objects.requireNonNull(value);
    payload = value;

  }

  public static void setPayload(RecordEnvelope message, e1 value) {
    message.assignPayload(value);
  }


  public static volatile ha0<RecordEnvelope> PARSER;

  /**
   * Builders and the parser are all created from this instance.
   */
  public static final RecordEnvelope DEFAULT_INSTANCE = new RecordEnvelope();
  static {
    DEFAULT_INSTANCE.OooOOo0();
  }

}
