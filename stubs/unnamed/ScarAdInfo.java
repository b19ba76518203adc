// Stands in for the Unity SCAR adapter's ad metadata (not in the tree; the Unity Ads SDK is not served): the
// placement, the ad unit it loads from and the ad string of the bid.
package unnamed;

public class ScarAdInfo {
    private final String placementId;
    private final String adUnitId;
    private final String adString;

    public ScarAdInfo(String placementId, String adUnitId, String adString) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdString() {
        return adString;
    }
}
