// Stand-in for the Pangle native ad (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd). The ad
// network is a service that is not rebuilt: a load succeeds at once with a plain image-type ad (no
// image), registering its views reports it shown, and a click on a clickable view reports a click.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PAGNativeAd {

    private final PAGNativeAdData nativeAdData;

    private PAGNativeAd() {
        // The content is fixed: the title is "Ad", the description is empty, and there is no
        // button text, icon or media view.
        nativeAdData = new PAGNativeAdData() {
            @Override
            public String getTitle() {
                return "Ad";
            }

            @Override
            public String getDescription() {
                return "";
            }

            @Override
            public String getButtonText() {
                return null;
            }

            @Override
            public PAGImageItem getIcon() {
                return null;
            }

            @Override
            public PAGNativeMediaType getMediaType() {
                return PAGNativeMediaType.PAGNativeMediaTypeImage;
            }

            @Override
            public View getMediaView() {
                return null;
            }
        };
    }

    /**
     * This always loads and never calls onError, ignoring the placement id and request, while the
     * real load fetches an ad and can fail.
     */
    public static void loadAd(String placementId, PAGNativeRequest request, final PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(new PAGNativeAd());
                }
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
                                           View dislikeView, final PAGNativeAdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        };
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
        for (View view : creativeViews) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
        // The ad is reported shown at once, without checking that the views are visible.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShowed();
            }
        });
    }
}
