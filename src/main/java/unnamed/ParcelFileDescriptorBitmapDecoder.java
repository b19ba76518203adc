package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.OooOO0;

import java.io.IOException;

/**
 * Decodes {@link Bitmap}s from {@link ParcelFileDescriptor}s.
 */
@RequiresApi(21)
public final class ParcelFileDescriptorBitmapDecoder implements OooOO0<ParcelFileDescriptor, Bitmap> {
  /**
   * Both methods hand off directly to this downsampler.
   */
  public final BitmapDownsampler decoder;

  public ParcelFileDescriptorBitmapDecoder(BitmapDownsampler decoder) {
    this.decoder = decoder;
  }

  /**
   * Support depends only on the descriptor. options are ignored here.
   */
  @Override
  public boolean OooO00o(@NonNull ParcelFileDescriptor source, @NonNull Options2 options) {
    return decoder.handles(source);
  }

  /**
   * width, height and options pass through unchanged. A null result means the downsampler produced
   * no resource.
   */
  @Override
  @Nullable
  public Resource<Bitmap> OooO0O0(@NonNull ParcelFileDescriptor resource, int width, int height,
      @NonNull Options2 options) throws IOException {
    return decoder.decode(resource, width, height, options);
  }
}
