// Stands in for glide's com.bumptech.glide.load.engine.EngineResource, package-private in glide
// 4.12.0: what LoadFactory creates. LoadFactory calls none of its members.
package unnamed;

public class LoadResult<Z> {
}
