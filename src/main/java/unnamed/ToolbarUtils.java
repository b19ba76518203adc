/*
 * Adjusts the activity window's status bar. setTranslucentForView and setColor set its background,
 * and both need the window flag that lets the app draw it; setLightMode and setDarkMode flip the
 * icon flag on the decor view; setImmersive and getStatusBarHeight help the layout sit under the
 * bar or clear of it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar helpers: a transparent status bar the layout draws under, its icon colour and its
 * background colour.
 */
public class ToolbarUtils {

    /**
     * Makes the status bar transparent, darkened by alpha (0-255), with the layout drawn under it.
     * The given view (a toolbar, or null) is moved down by the status bar's height so it stays
     * clear of it.
     */
    public static void setTranslucentForView(Activity activity, int alpha, View offsetView) {
        Window window = activity.getWindow();
        // A translucent-status flag left on would override the colour set below, so it is cleared
        // before the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // OR-ing keeps the flags already on the decor view, such as a light-icon flag, while
        // letting the layout extend under the status bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Black with the given alpha: 0 leaves the bar fully transparent, 255 makes it opaque
        // black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (offsetView != null) {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = offsetView.getLayoutParams();
            // A margin is used where the parent supports one, otherwise padding; either way the
            // height is added again on each call, so calling twice offsets the view twice.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += statusBarHeight;
                offsetView.setLayoutParams(params);
            } else {
                offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + statusBarHeight,
                        offsetView.getPaddingRight(), offsetView.getPaddingBottom());
            }
        }
    }

    /**
     * Lets the content view reach the top of the screen, under the status bar.
     */
    public static void setImmersive(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            // Without this the root would be padded by the system window insets and stay below the
            // status bar.
            root.setFitsSystemWindows(false);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
        }
    }

    /**
     * Dark status-bar icons, for a light background.
     */
    public static void setLightMode(Activity activity) {
        // The light-status-bar flag exists from API 23; on older versions the icons stay as they
        // are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light status-bar icons, for a dark background.
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Status bar in the given colour, darkened by alpha (0-255).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Scales each channel toward black and rounds. Alpha 51 gives a = 0.8, so red 255 becomes
        // (int)(204 + 0.5) = 204; alpha 0 keeps the colour, and 255 gives black.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // The result is always opaque: the darkening is in the channels, not in the alpha.
        window.setStatusBarColor(Color.argb(255, red, green, blue));
    }

    public static int getStatusBarHeight(Activity activity) {
        // Reads the framework's own dimension by name; if it is not found the id is 0 and the
        // height returned is 0, so callers add no offset.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
