// Stand-in for the Pangle app-open ad (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd). The ad
// network is a service that is not rebuilt: a load succeeds at once; a show reports shown, then
// dismissed, on the main thread.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {

    private PAGAppOpenAdInteractionListener interactionListener;
    private boolean shown;

    private PAGAppOpenAd() {
    }

    /**
     * This always loads and never calls onError, unlike the real load.
     */
    public static void loadAd(String placementId, PAGAppOpenRequest request, final PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(new PAGAppOpenAd());
                }
            }
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void show(Activity activity) {
        // An app-open ad shows once.
        if (shown) {
            return;
        }
        shown = true;
        // Nothing is displayed: shown and dismissed are posted back to back, so onAdDismissed
        // follows onAdShowed at once and onAdClicked never comes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onAdShowed();
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onAdDismissed();
                }
            }
        });
    }
}
