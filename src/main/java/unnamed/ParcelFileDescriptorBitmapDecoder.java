/*
 * Glide ResourceDecoder that turns a ParcelFileDescriptor into a Bitmap by forwarding both handles
 * and decode to the wrapped Downsampler. The class is limited to API 21 and above through
 * RequiresApi.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/**
 * Decodes {@link Bitmap}s from {@link ParcelFileDescriptor}s.
 */
@RequiresApi(21)
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
  public final Downsampler decoder;

  public ParcelFileDescriptorBitmapDecoder(Downsampler decoder) {
    this.decoder = decoder;
  }

  @Override
  public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
    // Only the descriptor is checked; the Options argument is not consulted when deciding support.
    return decoder.handles(source);
  }

  @Override
  @Nullable
  public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor resource, int width, int height,
      @NonNull Options options) throws IOException {
    // The requested width and height and the options pass through unchanged, so all sizing and
    // downsampling is decided by the Downsampler.
    return decoder.decode(resource, width, height, options);
  }
}
