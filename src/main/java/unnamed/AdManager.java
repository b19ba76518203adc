/*
 * Forwards ad setup to loader and shows ads stored per placement key. The constructor leaves
 * loader unset, so it must be assigned before either initialize method is called. showAd looks the
 * placement up and reports a miss through errorHandler. Otherwise it stores the ad in currentAd
 * and posts the show call to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdManager implements AdLoaderListener {
  public ErrorHandler errorHandler;
  public Ad currentAd;
  public Loader loader;

  
  /**
   * A ConcurrentHashMap rejects null keys, so showAd with a null placement throws
   * NullPointerException instead of reaching the error path.
   */
  public Map<String, Ad> adsByPlacement = new ConcurrentHashMap<>();

  public AdManager(ErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  @Override
  public void initialize(Context context, SignalsListener signalsListener) {
    loader.initialize(context, signalsListener);
  }

  @Override
  public void initializeWithIds(Context context, String[] allPlacements, String[] allBackfillPlacements,
                                SignalsListener signalsListener) {
    loader.initializeWithIds(context, allPlacements, allBackfillPlacements, signalsListener);
  }


  @Override
  public void showAd(Activity activity, String bundleId, final String placement) {
    final Ad ad = adsByPlacement.get(placement);
    if (ad == null) {
      errorHandler.handleError(AdError.create(placement, bundleId, "Could not find ad for placement '" + placement + "'."));
      return;
    }
    // The posted task reads this field, not the local ad. If showAd runs twice before the first
    // task runs, both tasks show the second ad.
    currentAd = ad;
    MainThread.post(new Runnable() {
      @Override
      public void run() {
        // Shows whatever ad is current when the task runs.
        AdManager.this.currentAd.show(activity);
      }
    });
  }
}
