// Stand-in for the Google Mobile Ads reward listener
// (com.google.android.gms.ads.OnUserEarnedRewardListener) that the Unity SCAR adapter copies hand to
// RewardedAd.show. The copies implement no member of it, so it has none.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
}
