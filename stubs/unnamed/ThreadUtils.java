// Stands in for AgentWeb's main-thread helpers (AgentWebUtils, not served) that the UrlLoader2
// copy calls: whether the caller is on the main thread, and running a task there.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static Handler mainHandler;

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static synchronized void runOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
