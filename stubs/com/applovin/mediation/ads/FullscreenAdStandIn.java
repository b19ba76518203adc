// Stand-in for the shared behaviour of the AppLovin MAX full-screen ads (interstitial and rewarded).
// The ad network is a service that is not rebuilt: a load succeeds at once; a show reports displayed
// (with the revenue event), then the format's own events (reward), then hidden. Callbacks run on the
// main thread, as the SDK's do.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

abstract class FullscreenAdStandIn {

    static final String NETWORK_NAME = "AppLovin";

    private final String adUnitId;
    private final MaxAdFormat format;
    private final double revenue;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    FullscreenAdStandIn(String adUnitId, MaxAdFormat format, double revenue) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.revenue = revenue;
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Every load succeeds on the next main-loop pass, and the wait until then is reported as the
     * latency; the SDK loads over the network and can call onAdLoadFailed instead.
     */
    public void loadAd() {
        final long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadedAd = new StandInAd(SystemClock.uptimeMillis() - start);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdDisplayFailed(null, new StandInError(-23, "Ad is not ready"));
                    }
                }
            });
            return;
        }
        // An ad is shown once; the app loads the next one.
        loadedAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                onShown(ad, listener);
            }
        });
        // Hidden is posted right after displayed, so no user has to close the ad; the SDK reports
        // hidden only when the ad is dismissed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }
        });
    }

    /** Events of the format between display and hide. */
    void onShown(MaxAd ad, MaxAdListener listener) {
    }

    private final class StandInAd implements MaxAd, MaxAdWaterfallInfo {
        private final long latencyMillis;

        StandInAd(long latencyMillis) {
            this.latencyMillis = latencyMillis;
        }

        @Override
        public MaxAdFormat getFormat() {
            return format;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public String getNetworkName() {
            return NETWORK_NAME;
        }

        @Override
        public String getNetworkPlacement() {
            return adUnitId;
        }

        @Override
        public double getRevenue() {
            // Every impression reports the same fixed revenue that the subclass passes in.
            return revenue;
        }

        @Override
        public MaxAdWaterfallInfo getWaterfall() {
            return this;
        }

        @Override
        public long getLatencyMillis() {
            return latencyMillis;
        }
    }

    private static final class StandInError implements MaxError {
        private final int code;
        private final String message;

        StandInError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
