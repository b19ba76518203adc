// Stands in for the Unity SCAR adapter's signal retriever base (not in the tree; the Unity Ads SDK
// is not served): one signal per placement (interstitial placements first, then the others as
// rewarded), or one per format without ids; the listener hears once every retrieval has reported.
package unnamed;

import android.content.Context;

public abstract class BaseSignalRetriever implements Loader {

    public abstract void retrieveSignalWithoutPlacementId(Context context, boolean isInterstitial, DeferredRunner deferredRunner, SignalCallback signalCallback);

    public abstract void retrieveSignal(Context context, String placementId, boolean isInterstitial, DeferredRunner deferredRunner, SignalCallback signalCallback);

    @Override
    public void initialize(Context context, SignalsListener signalsListener) {
        DeferredRunner deferredRunner = new DeferredRunner();
        SignalCallback signalCallback = new SignalCallback();
        deferredRunner.acquire();
        retrieveSignalWithoutPlacementId(context, true, deferredRunner, signalCallback);
        deferredRunner.acquire();
        retrieveSignalWithoutPlacementId(context, false, deferredRunner, signalCallback);
        deferredRunner.setPendingAction(new Runnable() {
            @Override
            public void run() {
                report(signalCallback, signalsListener);
            }
        });
    }

    @Override
    public void initializeWithIds(Context context, String[] allPlacements, String[] allBackfillPlacements, SignalsListener signalsListener) {
        DeferredRunner deferredRunner = new DeferredRunner();
        SignalCallback signalCallback = new SignalCallback();
        for (String placementId : allPlacements) {
            deferredRunner.acquire();
            retrieveSignal(context, placementId, true, deferredRunner, signalCallback);
        }
        for (String placementId : allBackfillPlacements) {
            deferredRunner.acquire();
            retrieveSignal(context, placementId, false, deferredRunner, signalCallback);
        }
        deferredRunner.setPendingAction(new Runnable() {
            @Override
            public void run() {
                report(signalCallback, signalsListener);
            }
        });
    }

    public void reportError(String message, DeferredRunner deferredRunner, SignalCallback signalCallback) {
        signalCallback.setError(message);
        deferredRunner.release();
    }

    private static void report(SignalCallback signalCallback, SignalsListener signalsListener) {
        if (signalCallback.getError() != null) {
            signalsListener.onSignalsCollectionFailed(signalCallback.getError());
        } else {
            // Collection succeeded, but this stub hands the listener an empty string and keeps no
            // signals, whereas the Unity adapter hands on the signals it collected, keyed by
            // placement, as JSON object text.
            signalsListener.onSignalsCollected("");
        }
    }
}
