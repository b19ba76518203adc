// Stand-in for the Pangle app-open ad request (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest).
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {

    /**
     * The timeout is ignored.
     */
    public void setTimeout(int timeout) {
    }
}
