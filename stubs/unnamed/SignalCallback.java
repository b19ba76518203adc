// Stands in for the Unity SCAR adapter's signal collection state (not in the tree; the Unity Ads
// SDK is not served) of one collection run: the error reported, if any.
package unnamed;

public class SignalCallback {
    private String error;

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
