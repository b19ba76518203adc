// Stand-in for the AppLovin MAX ad handle (com.applovin.mediation.MaxAd).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    /** Revenue of this impression in USD. */
    double getRevenue();

    MaxAdWaterfallInfo getWaterfall();
}
