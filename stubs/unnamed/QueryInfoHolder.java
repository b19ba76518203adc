// Stands in for the Unity SCAR adapter's query-info store (not in the tree; the Unity Ads SDK is not served): the
// generated query of each placement id, looked up when an ad of that placement loads.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QueryInfoHolder<T> {
    private final Map<String, T> byPlacement = new ConcurrentHashMap<>();

    public T get(String placementId) {
        return placementId == null ? null : byPlacement.get(placementId);
    }
}
