// Stands in for the toast library's window lookup (Toaster's WindowLifecycle, not served; no copy in
// the tree) that CustomToastHandler uses: the WindowManager its toast view is added to.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

public final class WindowManagerProvider {

    private final Application application;

    public WindowManagerProvider(Handler owner, Application application) {
        this.application = application;
    }

    public WindowManager getWindowManager() {
        return (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
    }
}
