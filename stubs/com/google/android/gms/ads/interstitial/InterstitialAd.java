// Stand-in for the Google Mobile Ads interstitial ad
// (com.google.android.gms.ads.interstitial.InterstitialAd). The ad network is a service that is not
// rebuilt: a load succeeds at once; a show does nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private InterstitialAd() {
    }

    /**
     * The load succeeds at once on the calling thread, while the SDK loads asynchronously and can
     * fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
    }
}
