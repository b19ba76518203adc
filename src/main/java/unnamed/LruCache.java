/*
 * Size-bounded least-recently-used cache. A LinkedHashMap in access order keeps the least recently
 * used entry first, put adds the entry's size and then trims, and trimTo drops entries from the
 * head until the total fits. By default getSize counts 1 per entry, so maxSize is an entry count
 * unless a subclass overrides it, and onItemEvicted is the hook for removed values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    /**
     * The true argument selects access order, so each get moves that entry to the tail.
     */
    public final Map<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long size;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize(@Nullable Y y) {
        return 1;
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized @Nullable Y put(@NonNull T key, @Nullable Y item) {
        final long itemSize = getSize(item);
        // An item as large as the whole cache is rejected and reported as evicted; with maxSize 1
        // and default sizes, every put is rejected this way.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        // A null item adds no size.
        if (item != null) {
            size += itemSize;
        }

        final Y old = map.put(key, item);
        if (old != null) {
            size -= getSize(old);

            // Replacing a value with an equal one is not reported as an eviction.
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }
        trimToSize();
        return old;
    }

    public synchronized @Nullable Y get(@NonNull T key) {
        return map.get(key);
    }

    public synchronized @Nullable Y remove(@NonNull T key) {
        final Y value = map.remove(key);
        if (value != null) {
            size -= getSize(value);
        }
        return value;
    }

    /**
     * Trims to zero, which evicts every entry and fires onItemEvicted for each.
     */
    public void clearMemory() {
        trimTo(0);
    }

    public final void trimToSize() {
        trimTo(maxSize);
    }

    public synchronized void trimTo(long size) {
        while (this.size > size) {
            final Iterator<Map.Entry<T, Y>> iterator = map.entrySet().iterator();
            // The head of the access-ordered map is the least recently used entry.
            final Map.Entry<T, Y> last = iterator.next();
            final Y toRemove = last.getValue();
            this.size -= getSize(toRemove);
            final T key = last.getKey();
            // The entry is removed through the iterator so the map is not changed behind it.
            iterator.remove();
            onItemEvicted(key, toRemove);
        }
    }
}
