// Stands in for the Unity SCAR adapter's ad listener base (not in the tree; the Unity Ads SDK is not served) that
// the v2000 scarads listener holders extend; it does nothing with an event unless overridden.
package unnamed;

public class AdEventListener {

    public void onEvent(AdEvent event) {
    }
}
