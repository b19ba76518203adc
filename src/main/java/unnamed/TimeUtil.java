/*
 * Measures elapsed milliseconds from a monotonic clock. On API 17 and above, timestamps are
 * elapsedRealtimeNanos and TIME_SCALE is 1e-6. Below that, timestamps are uptimeMillis and the
 * scale is 1.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class TimeUtil {
    public static final double TIME_SCALE = Build.VERSION.SDK_INT >= 17 ? 1.0 / Math.pow(10.0, 6.0) : 1.0;

    /**
     * 获取当前时间戳：4.2以上纳秒，4.2以下毫秒
     */
    @TargetApi(17)
    public static long currentTimestamp() {
        return Build.VERSION.SDK_INT >= 17 ? SystemClock.elapsedRealtimeNanos() : SystemClock.uptimeMillis();
    }

    /**
     * 返回时间差（毫秒）
     *
     * @param timestamp 上一个的时间戳
     */
    public static double elapsedSince(final long timestamp) {
        final long now = currentTimestamp();
        // Example on API 17: a difference of 5,000,000 ns times 1e-6 gives 5.0 ms. The input must
        // come from currentTimestamp, or the units will not match.
        return (double) (now - timestamp) * TIME_SCALE;
    }
}
