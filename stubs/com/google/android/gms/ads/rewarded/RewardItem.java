// Stand-in for the Google Mobile Ads reward item (com.google.android.gms.ads.rewarded.RewardItem) that
// OnUserEarnedRewardListener hands on. The Unity SCAR adapter copies read no member of it.
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's getAmount and getType are missing here.
 */
public interface RewardItem {
}
