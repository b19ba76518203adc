/*
 * Abstract base for WebView page, JavaScript, permission and SSL callbacks that subclasses
 * implement. A static check runs once when the class loads and records whether the Material
 * components library is present. getDelegate uses that flag to build, on first use, either a
 * Material-based delegate or the fallback one. attach binds an instance to a WebParentLayout and
 * Activity at most once.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.google.android.material.snackbar.Snackbar;
import com.just.agentweb.OooOO0;
import com.just.agentweb.WebParentLayout;

public abstract class BaseChromeClient {
    public static boolean materialAvailable;
    public BaseChromeClient delegate;
    public Activity activity;
    public String tag;
    public volatile boolean attached = false;

    static {
        // Both the field read and the class lookup throw if the library is absent. Any Throwable
        // is caught, so class loading still succeeds and materialAvailable stays false.
        try {
            // touching Snackbar fails here when the material library is missing
            int i = Snackbar.OooO00o;
            Class.forName("com.google.android.material.bottomsheet.BottomSheetDialog");
            materialAvailable = true;
        } catch (Throwable e) {
            materialAvailable = false;
            if (LogUtils.isDebugEnabled()) {
                e.printStackTrace();
            }
        }
    }

    {
        // The tag is the runtime subclass's simple name, not BaseChromeClient.
        tag = getClass().getSimpleName();
    }

    /**
     * Being synchronized and checking the attached flag make binding happen only on the first
     * call. Later calls, even with a different layout or Activity, are ignored.
     */
    public final synchronized void attach(WebParentLayout layout, Activity activity) {
        if (attached) {
            return;
        }
        attached = true;
        this.activity = activity;
        bindLayout(layout, activity);
    }

    public abstract void bindLayout(WebParentLayout parentLayout, Activity activity);

    public BaseChromeClient createDelegate() {
        return materialAvailable ? new MaterialChromeClient() : new OooOO0();
    }

    /**
     * The delegate is created on first access and reused afterwards; assigning delegate directly
     * bypasses createDelegate.
     */
    public BaseChromeClient getDelegate() {
        if (delegate == null) {
            delegate = createDelegate();
        }
        return delegate;
    }

    public abstract void onPageEvent(WebView view, int flag, String args, String value);

    public abstract void onReceivedTitle(WebView view, String title, String url);

    public abstract void registerJsHandler(String method, Handler.Callback callback);

    public abstract void onJsAlert(WebView view, String url, String message, JsResult result);

    public abstract void onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    public abstract void onJsCallback(WebView view, String method, Handler.Callback callback);

    public abstract void onPermissionRequest(PermissionRequest request);

    public abstract void onFileChooser(String[] mimeTypes, String accept, String capture);

    public abstract void onCustomEvent(String method, String value);

    public abstract void onHideCustomView();

    public abstract void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    /**
     * Returns without action for a null or non-showing dialog, so it may be called repeatedly.
     */
    public void dismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }
}
