/*
 * Immutable value of a millisecond timestamp, an Item state and details, built only through
 * create, which returns the AutoValue-generated implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionEntry {
  public abstract long getTimestampMillis();

  public abstract Item getState();

  public abstract EntryDetails getDetails();

  public static SessionEntry create(long timestampMillis, Item state,
                                    EntryDetails details) {
    return new AutoValue_SessionEntry(timestampMillis, state, details);
  }
}
