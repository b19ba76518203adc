/*
 * Static helpers that use the global app context: one inflates a layout with no parent, the other
 * tells whether the current locale lays out right to left.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.Utils;

public class LayoutUtils {
    public static View inflateLayout(@LayoutRes int i) {
        return ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(i, (ViewGroup) null);
    }

    public static boolean isRtl() {
        if (Build.VERSION.SDK_INT >= 17) {
            // From API 24 on, the first configured locale is used, and before that the single
            // locale field; 1 is the right-to-left direction, and below API 17 the answer is
            // always false.
            return TextUtils.getLayoutDirectionFromLocale(Build.VERSION.SDK_INT >= 24 ? Utils.getApp().getResources().getConfiguration().getLocales().get(0) : Utils.getApp().getResources().getConfiguration().locale) == 1;
        }
        return false;
    }
}
