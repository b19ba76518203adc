// Stand-in for the Google Mobile Ads rewarded ad (com.google.android.gms.ads.rewarded.RewardedAd).
// The ad network is a service that is not rebuilt: a load succeeds at once; a show does nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private RewardedAd() {
    }

    /**
     * The load succeeds at once on the calling thread, while the SDK loads asynchronously and can
     * fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
