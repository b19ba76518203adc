/*
 * Thin aliases that forward to DensityUtils, so every form here returns a rounded int pixel count.
 */
package unnamed;

import android.content.Context;

/**
 * dp to pixel conversions rounded to whole pixels, through DensityUtils; the forms without a
 * Context use the system display metrics.
 */
public class DensityUtils2 {

    public static int dp2px(float dpValue) {
        return DensityUtils.dp(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return DensityUtils.dp(dpValue);
    }

    public static int dpToPx(Context context, int dpValue) {
        // The int dp widens to float, and the rounding is that of DensityUtils.dp2px.
        return DensityUtils.dp2px(context, dpValue);
    }
}
