// Stand-in for the Google Mobile Ads reward listener
// (com.google.android.gms.ads.OnUserEarnedRewardListener) that the Unity SCAR adapter copies hand to
// RewardedAd.show.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
