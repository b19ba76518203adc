// Stand-in for the Pangle native ad content (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {

    enum PAGNativeMediaType {
        PAGNativeMediaTypeImage,
        PAGNativeMediaTypeVideo
    }

    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    PAGNativeMediaType getMediaType();

    View getMediaView();
}
