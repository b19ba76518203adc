// Stands in for the Unity SCAR adapter's rewarded-ad listener (not in the tree; the Unity Ads SDK is not served) the
// scarads copies receive from the adapter (they call none of its members).
package unnamed;

public interface RewardedListener {
}
