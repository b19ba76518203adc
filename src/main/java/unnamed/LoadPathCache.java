/*
 * Memoizes LoadPath lookups keyed by the triple of data, resource and transcode classes. get
 * borrows a single mutable key from an AtomicReference, fills it, reads the map under its lock and
 * then hands the key back. put always stores a freshly built key, so stored entries are never
 * altered when the lookup key is reused. A null path is stored as a shared sentinel, which lets
 * callers tell a remembered absence (checked with isEmptyLoadPath) from a miss (null from get).
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Caches {@link LoadPath}s by data, resource and transcode class, reusing a single lookup key.
 *
 */
public class LoadPathCache {
    /**
     * get and put both synchronize on this map before touching it, because ArrayMap is not
     * thread-safe.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    public static final LoadPath<?, ?, ?> emptyLoadPath = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                    new DecodePath(
                            Object.class, Object.class, Object.class,
                            Collections.emptyList(),
                            new UnitTranscoder<>(), null
                    )
            ), null);

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> git;
        synchronized (cache) {
            @SuppressWarnings("unchecked")
            LoadPath<Data, TResource, Transcode> result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
            git = result;
        }
        reusableKey.set(key);
        return git;
    }

    public final MultiClassKey getKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the cached key to one caller only. A concurrent caller finds null
        // and allocates its own key, so two threads never fill the same key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
        return emptyLoadPath.equals(path);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path == null ? emptyLoadPath : path
            );
        }
    }
}
