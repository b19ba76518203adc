/*
 * Abstract Glide library module whose registerComponents adds nothing to the registry, so
 * subclasses inherit a registration step that does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.Glide;

public abstract class EmptyGlideModule extends LibraryGlideModule {
  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull com.bumptech.glide.Registry registry) {
    // Do nothing.
  }
}
