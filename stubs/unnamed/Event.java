// Stands in for the Unity SCAR adapter's event marker (not in the tree; the Unity Ads SDK is not served) that
// DefaultListener.onEvent receives.
package unnamed;

public interface Event {
}
