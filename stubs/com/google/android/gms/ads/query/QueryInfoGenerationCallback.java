// Stand-in for the Google Mobile Ads query callback
// (com.google.android.gms.ads.query.QueryInfoGenerationCallback): QueryInfo.generate reports the
// generated query to it. Subclasses override what they need.
package com.google.android.gms.ads.query;

/**
 * The SDK's onFailure is missing here.
 */
public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }
}
