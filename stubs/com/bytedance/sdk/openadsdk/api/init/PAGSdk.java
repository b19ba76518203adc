// Stand-in for the Pangle SDK entry point (com.bytedance.sdk.openadsdk.api.init.PAGSdk): init succeeds
// at once; the callback runs on the main thread.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * This always reports success and never calls fail, while the real init can fail.
     */
    public static void init(Context context, PAGConfig pagConfig, final PAGInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.success();
                }
            });
        }
    }
}
