// Stands in for glide's com.bumptech.glide.load.engine.EngineJob, package-private in glide 4.12.0,
// with the one member JobRegistry calls: whether the job goes to the persistent map.
package unnamed;

public abstract class EngineJob<R> {
    public abstract boolean isPersistent();
}
