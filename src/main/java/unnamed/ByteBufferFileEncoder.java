/*
 * Writes a Glide ByteBuffer to a file through ByteBufferUtil.toFile and reports the outcome as a
 * boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

public class ByteBufferFileEncoder implements Encoder<ByteBuffer> {

  @Override
  public boolean encode(@NonNull ByteBuffer data, @NonNull File file, @NonNull Options options) {
    // An IOException leaves success false, so a failed write returns false instead of throwing.
    boolean success = false;
    try {
      com.bumptech.glide.util.ByteBufferUtil.toFile(data, file);
      success = true;
    } catch (IOException e) {
      // Ignored.
    }
    return success;
  }
}
