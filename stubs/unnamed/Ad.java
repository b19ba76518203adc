// Stands in for the Unity SCAR adapter's loaded-ad interface (not in the tree; the Unity Ads SDK is not served):
// an ad AdManager can show.
package unnamed;

import android.app.Activity;

public interface Ad {

    void show(Activity activity);
}
