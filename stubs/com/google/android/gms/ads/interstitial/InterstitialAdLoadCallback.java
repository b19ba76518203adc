// Stand-in for the Google Mobile Ads interstitial load callback
// (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback): InterstitialAd.load reports
// the loaded ad to it. Subclasses override what they need.
package com.google.android.gms.ads.interstitial;

/**
 * The SDK's onAdFailedToLoad is missing here.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
