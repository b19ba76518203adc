// Stand-in for the AppLovin MAX interstitial ad (com.applovin.mediation.ads.MaxInterstitialAd); see
// FullscreenAdStandIn for what it reports.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAdStandIn {

    /** Revenue (USD) of one stand-in interstitial impression. */
    public static final double REVENUE = 0.0015;

    /**
     * The activity argument is ignored here, unlike in the SDK.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL, REVENUE);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }
}
