/*
 * Loads GMA interstitial and rewarded ads for SCAR. The constructor creates one QueryInfoHolder
 * and shares it with the v2000 SignalRetriever it installs as loader, so the load methods read
 * back, by placement id, the holder that signal retrieval was given. Each load method builds its
 * ad wrapper on the calling thread, then posts loadAd to the main thread.
 */
package com.unity3d.scar.adapter.v2000;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.v2000.scarads.InterstitialScarAd;
import com.unity3d.scar.adapter.v2000.scarads.RewardedScarAd;
import com.unity3d.scar.adapter.v2000.signals.SignalRetriever;

import unnamed.AdEvent;
import unnamed.AdManager;
import unnamed.ErrorHandler;
import unnamed.InterstitialListener;
import unnamed.MainThread;
import unnamed.QueryInfoHolder;
import unnamed.RewardedListener;
import unnamed.ScarAdInfo;

public class ScarAdapterV2000 extends AdManager {
    public QueryInfoHolder<QueryInfo> queryInfoHolder;

    public ScarAdapterV2000(ErrorHandler errorHandler) {
        super(errorHandler);
        // Must be created before the retriever, because the retriever keeps this exact reference.
        queryInfoHolder = new QueryInfoHolder<>();
        loader = new SignalRetriever(queryInfoHolder);
    }

    @Override
    public void loadInterstitialAd(Context context, ScarAdInfo scarAdInfo, InterstitialListener adapterListener) {
        // If the lookup yields null, BaseScarAd.loadAd reports a missing-query-info error rather
        // than loading.
        InterstitialScarAd scarAd = new InterstitialScarAd(context, queryInfoHolder.get(scarAdInfo.getPlacementId()), scarAdInfo, errorHandler, adapterListener);
        MainThread.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The empty anonymous AdEvent is forwarded both to the listener and to
                        // performLoad.
                        scarAd.loadAd(new AdEvent() {
                        });
                    }
                }
        );
    }

    @Override
    public void loadRewardedAd(Context context, ScarAdInfo scarAdInfo, RewardedListener adapterListener) {
        RewardedScarAd scarAd = new RewardedScarAd(context, queryInfoHolder.get(scarAdInfo.getPlacementId()), scarAdInfo, errorHandler, adapterListener);
        MainThread.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        scarAd.loadAd(new AdEvent() {
                        });
                    }
                }
        );
    }
}
