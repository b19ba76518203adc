/*
 * Shows a Toast's view directly through a WindowManager and hides it on a timer. show adds the
 * view once, using the toast's gravity and offsets, and schedules message 0. Any message then runs
 * cancel, which drops pending messages and removes the view. mShowing records whether the view is
 * added, so repeated show or cancel calls do nothing.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

public final class CustomToastHandler extends Handler {
    public final String mPackageName;
    public final WindowManagerProvider mWindowManagerProvider;
    public final Toast mToast;
    public boolean mShowing;

    public CustomToastHandler(Toast toast, Application application) {
        // Bound to the main looper so the delayed hide message is handled on the UI thread.
        super(Looper.getMainLooper());
        this.mToast = toast;
        this.mPackageName = application.getPackageName();
        this.mWindowManagerProvider = new WindowManagerProvider(this, application);
    }

    @Override
    public void handleMessage(Message message) {
        cancel();
    }

    public void cancel() {
        // Clearing message 0 first stops a timer scheduled by show from firing after a manual
        // cancel.
        removeMessages(0);
        if (this.mShowing) {
            try {
                this.mWindowManagerProvider.getWindowManager().removeView(this.mToast.getView());
            } catch (NullPointerException | IllegalArgumentException unused) {
            }
            this.mShowing = false;
        }
    }

    public void show() {
        if (!this.mShowing) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Width and height of -2 are WRAP_CONTENT, so the window takes the size of the toast's
            // view.
            layoutParams.height = -2;
            layoutParams.width = -2;
            layoutParams.format = -3;
            layoutParams.windowAnimations = 16973828;
            layoutParams.setTitle("Toast");
            layoutParams.flags = 152;
            layoutParams.packageName = this.mPackageName;
            layoutParams.gravity = this.mToast.getGravity();
            layoutParams.x = this.mToast.getXOffset();
            layoutParams.y = this.mToast.getYOffset();
            try {
                this.mWindowManagerProvider.getWindowManager().addView(this.mToast.getView(), layoutParams);
                // mShowing is set only after addView succeeds, so a failed add is swallowed and a
                // later show tries again.
                this.mShowing = true;
                // Duration 1 (Toast.LENGTH_LONG) keeps the view for 3500 ms; any other duration
                // keeps it for 2000 ms.
                sendEmptyMessageDelayed(0, this.mToast.getDuration() == 1 ? 3500 : 2000);
            } catch (NullPointerException | IllegalStateException | WindowManager.BadTokenException unused) {
            }
        }
    }
}
