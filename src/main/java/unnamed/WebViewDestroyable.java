/*
 * Tears down a held WebView when onDestroy is called. It resumes the WebView's timers first and
 * then hands it to WebViewUtils.destroyWebView.
 */
package unnamed;

import android.webkit.WebView;

public class WebViewDestroyable implements Destroyable {
    public WebView webView;

    public WebViewDestroyable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // A null WebView skips this resume but is still passed on to destroyWebView.
            webView.resumeTimers();
        }
        WebViewUtils.destroyWebView(webView);
    }
}
