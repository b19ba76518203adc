// Stands in for the Unity SCAR adapter's ad error (not in the tree; the Unity Ads SDK is not served): the
// placement an error is about and its message.
package unnamed;

public class AdError implements ErrorType {
    public final String placementId;
    public final String message;

    public AdError(String placementId, String message) {
        this.placementId = placementId;
        this.message = message;
    }

    public static AdError create(String placementId, String bundleId, String message) {
        return new AdError(placementId, message);
    }

    public static AdError createNotReadyError(ScarAdInfo info) {
        return new AdError(info.getPlacementId(), "Ad for placement '" + info.getPlacementId() + "' is not ready to show");
    }

    public static AdError createQueryInfoMissingError(ScarAdInfo info) {
        return new AdError(info.getPlacementId(), "No query info found for placement '" + info.getPlacementId() + "'");
    }

    @Override
    public String toString() {
        return message;
    }
}
