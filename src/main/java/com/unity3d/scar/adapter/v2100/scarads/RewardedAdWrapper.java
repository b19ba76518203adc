/*
 * Listener holder for rewarded ads. It supplies the load callback used by RewardedAd.load and the
 * reward listener that RewardedScarAd passes when the ad is shown.
 */
package com.unity3d.scar.adapter.v2100.scarads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import unnamed.DefaultListener;
import unnamed.RewardedListener;

public class RewardedAdWrapper extends DefaultListener {
    /**
     * One instance per wrapper, reused by every load of the owning ad.
     */
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
    };

    /**
     * RewardedScarAd.show passes this listener to RewardedAd.show, so reward events come to this
     * holder.
     */
    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
        }
    };

    public RewardedAdWrapper(RewardedListener rewardedListener, RewardedScarAd rewardedAd) {
        new FullScreenContentCallback() {
        };
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }
}
