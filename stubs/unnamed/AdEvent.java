// Stands in for the Unity SCAR adapter's ad event (not in the tree; the Unity Ads SDK is not served) that the
// scarads copies pass to their listener before a load.
package unnamed;

public interface AdEvent extends Event {
}
