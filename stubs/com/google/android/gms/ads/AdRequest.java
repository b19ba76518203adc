// Stand-in for the Google Mobile Ads request (com.google.android.gms.ads.AdRequest; the SDK is not
// served in a version that has the API the Unity SCAR adapter copies call). A request only carries
// the optional AdInfo set on its builder.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    private final AdInfo adInfo;

    private AdRequest(Builder builder) {
        this.adInfo = builder.adInfo;
    }

    public static class Builder {
        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
