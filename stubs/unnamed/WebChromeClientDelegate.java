// Stands in for AgentWeb's WebChromeClientDelegate (not served; no copy in the tree), the base of
// ChainedChromeClient: a WebChromeClient that hands each callback on to the client it wraps, or
// does the framework default while it wraps none.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeClientDelegate extends WebChromeClient {
    private WebChromeClient delegate;

    public WebChromeClientDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    public void setChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (delegate != null) {
            delegate.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (delegate != null) {
            delegate.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (delegate != null) {
            delegate.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return delegate != null ? delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (delegate != null) {
            delegate.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate != null ? delegate.onJsAlert(view, url, message, result)
                : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate != null ? delegate.onJsConfirm(view, url, message, result)
                : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate != null ? delegate.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (delegate != null) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (delegate != null) {
            delegate.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate != null ? delegate.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return delegate != null ? delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
