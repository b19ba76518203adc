// Stand-in for the Google Mobile Ads rewarded load callback
// (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback): RewardedAd.load reports the loaded
// ad to it. Subclasses override what they need.
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's onAdFailedToLoad is missing here.
 */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }
}
