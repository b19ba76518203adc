// Stand-in for the Google Mobile Ads signal query (com.google.android.gms.ads.query.QueryInfo). The
// ad network is a service that is not rebuilt: generating a query succeeds at once.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private QueryInfo() {
    }

    /**
     * This calls onSuccess at once on the calling thread and never fails, while the SDK generates
     * asynchronously.
     */
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        callback.onSuccess(new QueryInfo());
    }
}
