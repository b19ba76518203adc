// Stands in for the Unity SCAR adapter's query-info listener (not in the tree; the Unity Ads SDK is not served)
// that SignalQueryInfoCallback is given (the copies call none of its members).
package unnamed;

public interface QueryInfoListener {
}
