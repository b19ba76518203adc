/*
 * Listener holder for interstitial ads that supplies the load callback InterstitialScarAd passes
 * to InterstitialAd.load.
 */
package com.unity3d.scar.adapter.v2000.scarads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.AdEventListener;
import unnamed.InterstitialListener;

public class InterstitialAdListenerHolder extends AdEventListener {
    /**
     * Created once per holder, so every load of the same ad reuses this callback instance.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
    };

    public InterstitialAdListenerHolder(InterstitialListener rewardedListener, InterstitialScarAd rewardedAd) {
        new FullScreenContentCallback() {
        };
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
