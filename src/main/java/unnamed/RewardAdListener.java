/*
 * Carries the whole outcome of a shown ad in three booleans delivered together.
 */
package unnamed;

/**
 * Result of an ad shown through AlveNixAppLovinAdManager.showBestAd. The first flag is true when
 * the ad was shown and closed; a failure passes all false.
 */
public interface RewardAdListener {
    void onAdResult(boolean isShow, boolean isCanceled, boolean isCompleted);
}
