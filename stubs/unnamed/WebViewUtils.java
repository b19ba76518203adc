// Stands in for AgentWeb's WebView clean-up helper (AgentWebUtils, not served) that
// WebViewDestroyable calls: stops the page, takes the WebView out of its parent and destroys it.
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewUtils {

    private WebViewUtils() {
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
