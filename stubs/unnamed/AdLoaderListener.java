// Stands in for the Unity SCAR adapter's adapter interface (not in the tree; the Unity Ads SDK is not served)
// that AdManager implements: signal collection, loading and showing of ads.
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdLoaderListener {

    void initialize(Context context, SignalsListener signalsListener);

    void initializeWithIds(Context context, String[] allPlacements, String[] allBackfillPlacements, SignalsListener signalsListener);

    void loadInterstitialAd(Context context, ScarAdInfo scarAdInfo, InterstitialListener adapterListener);

    void loadRewardedAd(Context context, ScarAdInfo scarAdInfo, RewardedListener adapterListener);

    void showAd(Activity activity, String bundleId, String placement);
}
