// Stands in for the Unity SCAR adapter's signal loader (not in the tree; the Unity Ads SDK is not served) that
// AdManager starts signal collection with.
package unnamed;

import android.content.Context;

public interface Loader {

    void initialize(Context context, SignalsListener signalsListener);

    void initializeWithIds(Context context, String[] allPlacements, String[] allBackfillPlacements, SignalsListener signalsListener);
}
