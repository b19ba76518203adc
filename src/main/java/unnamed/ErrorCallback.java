package unnamed;

import androidx.annotation.Nullable;

/**
 * Callback for reporting a failure, possibly without an exception.
 */
public interface ErrorCallback {
  /**
   * @param e May be null.
   */
  void onError(@Nullable Exception e);
}
