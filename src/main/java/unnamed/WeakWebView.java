/*
 * Constructor takes a WebView, a URL and a bit depth, and creates a weak reference to the view.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WeakWebView {
    public WeakWebView(WebView view, String url, int bitDepth) {
        new WeakReference<>(view);
    }
}
