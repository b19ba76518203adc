/*
 * Shared load path for v2000 SCAR ads. loadAd wraps the stored query info and the ad string into
 * an AdInfo and builds an AdRequest from it. It then notifies adListener and hands the request to
 * the subclass's performLoad. Subclasses assign adListener in their constructors.
 */
package com.unity3d.scar.adapter.v2000.scarads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import unnamed.Ad;
import unnamed.AdError;
import unnamed.AdEvent;
import unnamed.AdEventListener;
import unnamed.ErrorHandler;
import unnamed.ScarAdInfo;

public abstract class BaseScarAd<T> implements Ad {
    public ErrorHandler errorHandler;
    public Context context;

    public ScarAdInfo scarAdInfo;
    public AdEventListener adListener;

    /**
     * Loaded SDK ad; subclasses' show treats null as not ready.
     */
    public T ad;

    public QueryInfo queryInfo;

    public BaseScarAd(Context context, ScarAdInfo info, QueryInfo queryInfo, ErrorHandler errorHandler) {
        this.context = context;
        this.scarAdInfo = info;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    public void loadAd(final AdEvent adEvent) {
        // Without query info no request is built and nothing loads; a query-info-missing error
        // goes to the error handler instead.
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, scarAdInfo.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            // adListener must already be set by the subclass constructor, or this throws
            // NullPointerException.
            adListener.onEvent(adEvent);
            performLoad(adRequest, adEvent);
        } else {
            errorHandler.handleError(AdError.createQueryInfoMissingError(scarAdInfo));
        }
    }

    public abstract void performLoad(AdRequest request, AdEvent adEvent);
}
