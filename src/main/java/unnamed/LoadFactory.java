package unnamed;

/** A factory interface for creating {@link LoadResult}s. */
public interface LoadFactory<Z> {
  /**
   * isMemoryCacheable is passed on each call, so one factory serves both cacheable and
   * non-cacheable loads.
   */
  LoadResult<Z> create(com.bumptech.glide.load.Key key, boolean isMemoryCacheable);
}
