/*
 * Converts dp lengths to pixels from a display's density, either rounded to whole pixels or kept
 * as a float, and turns whole degrees into radians for the drawing code.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions and the angle helper of the lucky-pan drawing.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The same conversion on the system display metrics, for code without a Context.
     */
    public static int dp(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dpToPx(Context context, int dpValue) {
        // No rounding here: 3dp at density 1.5 stays 4.5.
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static double toRadians(int degrees) {
        return Math.toRadians(degrees);
    }
}
