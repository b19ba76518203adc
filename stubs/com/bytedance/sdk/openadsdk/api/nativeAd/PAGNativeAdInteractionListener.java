// Stand-in for the Pangle native ad interaction listener
// (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
