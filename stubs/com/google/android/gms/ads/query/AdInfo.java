// Stand-in for the Google Mobile Ads query ad info (com.google.android.gms.ads.query.AdInfo): the
// generated QueryInfo joined with the ad string of one placement.
package com.google.android.gms.ads.query;

/**
 * There are no getters here, unlike the SDK's AdInfo, which exposes the query info and ad string.
 */
public class AdInfo {
    private final QueryInfo queryInfo;
    private final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
