package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions rounded to whole pixels; the forms without a Context use the system
 * display metrics.
 */
public class DensityUtils2 {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dpToPx(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
