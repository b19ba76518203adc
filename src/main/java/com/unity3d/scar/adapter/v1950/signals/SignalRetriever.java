/*
 * Produces SCAR signals by asking the GMA SDK for query info. retrieveSignal builds a default
 * AdRequest and calls QueryInfo.generate for an interstitial or rewarded format. It passes a
 * SignalQueryInfoCallback wrapping a QueryInfoCallbackWrapper that combines the deferred runner,
 * the shared holder and the caller's signal callback. A request without a placement id never
 * reaches the SDK and is reported through reportError.
 */
package com.unity3d.scar.adapter.v1950.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import unnamed.BaseSignalRetriever;
import unnamed.DeferredRunner;
import unnamed.QueryInfoCallbackWrapper;
import unnamed.QueryInfoHolder;
import unnamed.SignalCallback;

public class SignalRetriever extends BaseSignalRetriever {
    /**
     * The constructor's caller keeps the same holder instance, and each generation request is
     * handed this holder inside its QueryInfoCallbackWrapper.
     */
    public QueryInfoHolder<QueryInfo> queryInfoHolder;

    public SignalRetriever(final QueryInfoHolder<QueryInfo> storingHolder) {
        queryInfoHolder = storingHolder;
    }

    /**
     * Retrieval without a placementId is not supported here; reports an error instead.
     */
    @Override
    public void retrieveSignalWithoutPlacementId(Context context, boolean isInterstitial, DeferredRunner deferredRunner, SignalCallback signalCallback) {
        reportError("GMA v1950 - SCAR signal retrieval required a placementId", deferredRunner, signalCallback);
    }

    @Override
    public void retrieveSignal(Context context, String placementId, boolean isInterstitial, DeferredRunner deferredRunner, SignalCallback signalCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // A false isInterstitial always selects REWARDED, since only two formats are offered. The
        // result arrives later through the callback, not as a return value.
        QueryInfo.generate(
                context,
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                new SignalQueryInfoCallback(
                        placementId,
                        new QueryInfoCallbackWrapper<>(deferredRunner, queryInfoHolder, signalCallback)
                )
        );
    }
}
