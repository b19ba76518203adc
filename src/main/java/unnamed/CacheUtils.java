/*
 * Sums the bytes of every file under the app's cache directories.
 */
package unnamed;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.io.File;

/**
 * Size of the app's caches: the internal cache directory and the external one, when there is one.
 */
public class CacheUtils {

    public static long getCacheSize() {
        // Requires the Application's onCreate to have run; otherwise getInstance returns null and
        // this line throws.
        long size = folderSize(AlveNixBaseApplication.getInstance().getCacheDir());
        File external = AlveNixBaseApplication.getInstance().getExternalCacheDir();
        if (external != null) {
            size += folderSize(external);
        }
        return size;
    }

    /**
     * Recurses into subdirectories. Directories themselves add nothing, and a missing path adds 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
