/*
 * Declares fluent setters that attach a WebViewClient, WebChromeClient or DownloadListener to a
 * given WebView; each returns the configurator so calls can be chained.
 */
package unnamed;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebViewConfigurator {
    WebViewConfigurator setWebViewClient(WebView webView, WebViewClient webViewClient);

    WebViewConfigurator setWebChromeClient(WebView webView, WebChromeClient webChromeClient);

    WebViewConfigurator setDownloadListener(WebView webView, DownloadListener downloadListener);
}
