// Stand-in for the Pangle native ad request (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
