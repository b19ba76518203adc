/*
 * Debug-level logging under one fixed tag; a null message is logged as the text "null".
 */
package unnamed;

import android.util.Log;

/**
 * Debug log of the network layer.
 */
public class LogUtils2 {

    public static final String TAG = "AlveNixNet";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
