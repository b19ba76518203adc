/*
 * Adapts an Encoder to Glide's DiskCache.Writer. It keeps the encoder, data and options given at
 * construction, and write encodes that data into the file the disk cache supplies and returns the
 * encoder's success flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.cache.DiskCache;

public class ResourceFileFilter<DataType> implements DiskCache.Writer {
  public final Options options;
  public final DataType data;
  public final Encoder<DataType> encoder;

  public ResourceFileFilter(Encoder<DataType> encoder, DataType data, Options options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  // Writes the data into the given file through the encoder.
  @Override
  public boolean write(@NonNull File file) {
    return encoder.encode(data, file, options);
  }
}
