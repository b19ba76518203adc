/*
 * AutoValue holder that pairs a value with an optional sequence number and a transport Priority.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.android.datatransport.Priority;

@AutoValue
public abstract class Prioritized<T> {
  /**
   * Creates an entry with no sequence and VERY_LOW priority.
   */
  public static <T> Prioritized<T> of(T value) {
    return new AutoValue_Prioritized<T>(null, value, Priority.VERY_LOW);
  }

  @Nullable
  public abstract Integer getSequence();

  public abstract T getValue();

  
  public abstract Priority getPriority();
}
