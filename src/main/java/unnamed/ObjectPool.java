/*
 * Bounded reuse pool: acquire takes a queued item or builds one with create(). release keeps a
 * returned item only while fewer than 20 are queued, and drops it otherwise.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends PoolItem> {
    public final Queue<T> pool =
            Util.createQueue(10 * 2);


    public T acquire() {
        T item = (T) pool.poll();
        if (item == null) {
            item = create();
        }
        return item;
    }


    public void release(T item) {
        if (pool.size() < 10 * 2) {
            pool.offer(item);
        }
    }


    public abstract T create();
}
