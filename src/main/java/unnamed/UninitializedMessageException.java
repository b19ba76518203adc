/*
 * Unchecked exception for a message that lacks required fields. The lite runtime cannot name them,
 * so the text says so and missingFields stays null. toInvalidProtocolBufferException turns it into
 * a checked InvalidProtocolBufferException that carries the same text.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;

public class UninitializedMessageException extends RuntimeException {
  private static final long serialVersionUID = -7466929953374883507L;

  private final List<String> missingFields;

  public UninitializedMessageException(final ProtoMessage message) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    missingFields = null;
  }

  /**
   * Converts this exception to an {@link InvalidProtocolBufferException}.
   */
  public InvalidProtocolBufferException toInvalidProtocolBufferException() {
    return new InvalidProtocolBufferException(getMessage());
  }
}
