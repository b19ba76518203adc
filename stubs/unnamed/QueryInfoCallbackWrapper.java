// Stands in for the Unity SCAR adapter's query-info callback wrapper (not in the tree; the Unity
// Ads SDK is not served): the runner, the store and the signal callback one generated query
// belongs to.
package unnamed;

public class QueryInfoCallbackWrapper<T> implements QueryInfoListener {
    private final DeferredRunner deferredRunner;
    private final QueryInfoHolder<T> queryInfoHolder;
    private final SignalCallback signalCallback;

    public QueryInfoCallbackWrapper(DeferredRunner deferredRunner, QueryInfoHolder<T> queryInfoHolder, SignalCallback signalCallback) {
        this.deferredRunner = deferredRunner;
        this.queryInfoHolder = queryInfoHolder;
        this.signalCallback = signalCallback;
    }
}
