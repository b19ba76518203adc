/*
 * Produces SCAR signals from GMA query info. retrieveSignal builds a default AdRequest and calls
 * QueryInfo.generate for the interstitial or rewarded format. The result goes through a
 * SignalQueryInfoCallback into a QueryInfoCallbackWrapper holding the deferred runner, the shared
 * holder and the signal callback. Calls without a placement id are answered with an error through
 * reportError and never reach the SDK.
 */
package com.unity3d.scar.adapter.v2000.signals;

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
     * The same instance ScarAdapterV2000 later queries with get(placementId) when loading ads.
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
        reportError("GMA v2000 - SCAR signal retrieval without a placementId not relevant", deferredRunner, signalCallback);
    }

    @Override
    public void retrieveSignal(Context context, String placementId, boolean isInterstitial, DeferredRunner deferredRunner, SignalCallback signalCallback) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Any false isInterstitial maps to REWARDED. Generation is asynchronous; the outcome
        // arrives through the callback passed here.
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
