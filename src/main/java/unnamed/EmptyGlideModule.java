package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Registers nothing. Subclasses override registerComponents to add components.
 */
public abstract class EmptyGlideModule implements ComponentRegistrar {
  @Override
  public void registerComponents(@NonNull Context context, @NonNull ImageLoader glide, @NonNull com.bumptech.glide.OooO0OO registry) {
    // Do nothing.
  }
}
