/*
 * Accessors that ignore their entry argument: both getters return null and setListener does
 * nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.g.a_2;

public final class MediaStubs {

  @Nullable
  public static com.applovin.exoplayer2.v getFormat(a_2.a entry) {
    return null;
  }

  public static void setListener(a_2.a entry, com.applovin.exoplayer2.ac.a listener) {}

  @Nullable
  public static byte[] getData(a_2.a entry) {
    return null;
  }
}
