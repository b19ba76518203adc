/*
 * Interstitial form of BaseScarAd. The constructor installs an InterstitialAdListenerHolder as
 * adListener, performLoad sends the builder-made request to InterstitialAd.load, and show presents
 * the loaded ad on the given activity.
 */
package com.unity3d.scar.adapter.v2100.scarads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import unnamed.AdError;
import unnamed.AdEvent;
import unnamed.AdRequestBuilder;
import unnamed.ErrorHandler;
import unnamed.InterstitialListener;
import unnamed.ScarAdInfo;

public class InterstitialScarAd extends BaseScarAd<InterstitialAd> {
    public InterstitialScarAd(Context context, AdRequestBuilder adInfo, ScarAdInfo scarAdInfo, ErrorHandler errorHandler, InterstitialListener parentListener) {
        super(context, scarAdInfo, adInfo, errorHandler);
        // Set after super so that loadAd and the cast in performLoad find a holder of this exact
        // type.
        adListener = new InterstitialAdListenerHolder(parentListener, this);
    }

    @Override
    public void show(final Activity activity) {
        // Showing before ad is assigned gives a not-ready error instead of a call on null.
        if (ad != null) {
            ad.show(activity);
        } else {
            errorHandler.handleError(AdError.createNotReadyError(scarAdInfo));
        }
    }

    @Override
    public void performLoad(AdRequest adRequest, AdEvent adEvent) {
        // Loads by the ad unit id from scarAdInfo; the request already carries the ad string.
        InterstitialAd.load(
                context,
                scarAdInfo.getAdUnitId(),
                adRequest,
                ((InterstitialAdListenerHolder) adListener).getLoadCallback());
    }
}
