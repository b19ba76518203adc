/*
 * Loads URLs into a WebView with headers looked up per origin. onResult fetches the header map
 * from HttpHeaders for the URL and passes both to loadUrlWithHeaders, which reposts itself to the
 * main thread when called from another thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.Map;

public class UrlLoader2 implements Callback4 {
    public final static String TAG = "UrlLoaderImpl";
    public WebView webView;
    public HttpHeaders httpHeaders;

    public UrlLoader2(WebView webView, HttpHeaders headers) {
        this.webView = webView;
        this.httpHeaders = headers;
        // A null headers argument is replaced by an empty HttpHeaders, so onResult never
        // dereferences null.
        if (headers == null) {
            this.httpHeaders = HttpHeaders.create();
        }
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onResult(String url) {
        loadUrlWithHeaders(url, httpHeaders.getOrCreateHeaders(url));
    }


    public void loadUrlWithHeaders(final String url, final Map<String, String> headers) {
        // WebView calls belong on the main thread; from any other thread, the same call is posted
        // there and this call returns at once.
        if (!ThreadUtils.isMainThread()) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    loadUrlWithHeaders(url, headers);
                }
            });
            return;
        }
        LogUtils.logInfo(TAG, "loadUrl:" + url + " headers:" + headers);
        // A null or empty map takes the plain loadUrl overload, so no empty header map is passed
        // to the WebView.
        if (headers == null || headers.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }
}
