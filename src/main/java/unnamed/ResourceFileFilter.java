package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * This holds the encoder, data and options so the write can run later against a file, and reports
 * the encoder's result as acceptance.
 */
public class ResourceFileFilter<DataType> implements mb.OooO0O0 {
  public final Options2 options;
  public final DataType data;
  public final ye<DataType> encoder;

  public ResourceFileFilter(ye<DataType> encoder, DataType data, Options2 options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  // Writes the data into the given file through the encoder.
  @Override
  public boolean accept(@NonNull File file) {
    return encoder.OooO00o(data, file, options);
  }
}
