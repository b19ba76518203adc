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

    private static PAGConfig config;

    public static void init(Context context, PAGConfig pagConfig, final PAGInitCallback callback) {
        config = pagConfig;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.success();
                }
            });
        }
    }

    public static boolean isInitSuccess() {
        return config != null;
    }
}
