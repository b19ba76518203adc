// Stand-in for the AppLovin MAX waterfall info (com.applovin.mediation.MaxAdWaterfallInfo).
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
    /** Time the load took, in milliseconds. */
    long getLatencyMillis();
}
