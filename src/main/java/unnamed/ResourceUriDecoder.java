/*
 * Glide decoder that turns android.resource URIs into Bitmaps. It first decodes a Drawable, then
 * converts it at the requested size using bitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;

public class ResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {
  public final DrawableDecoder drawableDecoder;
  public final BitmapPool bitmapPool;

  public ResourceUriDecoder(DrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
    this.drawableDecoder = drawableDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Nullable
  @Override
  public Resource<Bitmap> decode(@NonNull Uri uri, int width, int height, @NonNull Options2 options) {
    Resource<Drawable> drawableResource = drawableDecoder.decode(uri, width, height, options);
    // When drawableDecoder yields null, null is returned and the pool is not touched.
    if (drawableResource == null) {
      return null;
    }
    Drawable drawable = drawableResource.get();
    return BitmapResourceFactory.convert(bitmapPool, drawable, width, height);
  }

  @Override
  public boolean handles(@NonNull Uri uri, @NonNull Options2 options) {
    // Only the scheme is checked and options play no part; a URI with no scheme gives false.
    return "android.resource".equals(uri.getScheme());
  }
}
