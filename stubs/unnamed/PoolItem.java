// Stands in for glide's com.bumptech.glide.load.engine.bitmap_recycle.Poolable, package-private in
// glide 4.12.0: the bound of ObjectPool's items. ObjectPool calls none of its members.
package unnamed;

/**
 * Lacks the offer() method of glide's Poolable.
 */
public interface PoolItem {
}
