/*
 * Glide disk cache factory that keeps its LRU cache in a named folder under the app's internal
 * cache directory. The one-argument constructor supplies a default folder name and size, and the
 * directory is looked up only when Glide asks for it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class InternalDiskCacheFactory extends DiskLruCacheFactory {

  public InternalDiskCacheFactory(final Context context) {
    this(context, "image_manager_disk_cache", 262144000L);
  }

  public InternalDiskCacheFactory(final Context context, final String cacheName, long diskCacheSize) {
    super(new CacheDirectoryGetter() {
      @Override
      public File getCacheDirectory() {
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory == null) {
          // With no cache directory, null is returned instead of a path.
          return null;
        }
        // A null name puts the cache straight into the cache directory.
        if (cacheName != null) {
          return new File(cacheDirectory, cacheName);
        }
        return cacheDirectory;
      }
    }, diskCacheSize);
  }
}
