/*
 * Query-info generation callback that the v2000 SignalRetriever passes to QueryInfo.generate,
 * taking an ad unit id and listener.
 */
package com.unity3d.scar.adapter.v2000.signals;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import unnamed.QueryInfoListener;

public class SignalQueryInfoCallback extends QueryInfoGenerationCallback {
    public SignalQueryInfoCallback(final String adUnitId, final QueryInfoListener queryInfoListener) {
    }
}
