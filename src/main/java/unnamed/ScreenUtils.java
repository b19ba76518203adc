/*
 * Reads display dimensions in pixels through the application's WindowManager obtained from
 * utilcode's Utils.getApp(). The plain methods use getSize, while the real ones use getRealSize on
 * API 17 and above and fall back to getSize below it. Every method returns -1 when the window
 * service is unavailable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

/**
 * 相关操作屏幕的方法
 */

public final class ScreenUtils {

    /**
     * 获取屏幕高度(单位：px)
     */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        // -1 is a sentinel, so callers must check it before using the result as a size.
        if (wm == null) return -1;
        Point point = new Point();
        // getSize fills the point with width in x and height in y.
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * 获取屏幕宽度(单位：px)
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * 获取设备的实际高度(单位：px)，包含虚拟按键高度
     */
    @SuppressWarnings("deprecation")
    public static int getRealHeight() {
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {//低版本无getRealSize()，故根据版本兼容实现
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            // Below API 17 this returns the same value as getScreenHeight.
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * 获取设备的实际宽度(单位：px)，包含虚拟按键高度
     */
    @SuppressWarnings("deprecation")
    public static int getRealWidth() {
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {//低版本无getRealSize()，故根据版本兼容实现
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            // Below API 17 this returns the same value as getScreenWidth.
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }
}
