/*
 * Shared load path for v2100 SCAR ads. loadAd asks the injected AdRequestBuilder to build a
 * request from the ad string, notifies adListener, then calls the subclass's performLoad. Subclass
 * constructors assign adListener.
 */
package com.unity3d.scar.adapter.v2100.scarads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import unnamed.Ad;
import unnamed.AdEvent;
import unnamed.AdRequestBuilder;
import unnamed.DefaultListener;
import unnamed.ErrorHandler;
import unnamed.ScarAdInfo;

public abstract class BaseScarAd<T> implements Ad {
    public ErrorHandler errorHandler;
    public Context context;

    public ScarAdInfo scarAdInfo;
    public DefaultListener adListener;
    public AdRequestBuilder adInfo;

    /**
     * Loaded SDK ad; subclasses' show treats null as not ready.
     */
    public T ad;

    public BaseScarAd(Context context, ScarAdInfo info, AdRequestBuilder adInfo, ErrorHandler errorHandler) {
        this.context = context;
        this.scarAdInfo = info;
        this.adInfo = adInfo;
        this.errorHandler = errorHandler;
    }

    public void loadAd(final AdEvent adEvent) {
        // No guard precedes this call, so adInfo must be non-null or loadAd throws
        // NullPointerException.
        AdRequest adRequest = adInfo.build(scarAdInfo.getAdString());
        // The listener hears the event before the load starts, and it must already be set by the
        // subclass constructor.
        adListener.onEvent(adEvent);
        performLoad(adRequest, adEvent);
    }

    public abstract void performLoad(AdRequest request, AdEvent adEvent);
}
