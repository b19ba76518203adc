// Stands in for the Unity SCAR adapter's interstitial-ad listener (not in the tree; the Unity Ads SDK is not served)
// the scarads copies receive from the adapter (they call none of its members).
package unnamed;

public interface InterstitialListener {
}
