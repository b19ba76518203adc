/*
 * Contract for transforming a Glide resource to a requested output width and height, returning a
 * non-null resource.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends DigestKey {

  /**
   * Returns transformed resource.
   */
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
