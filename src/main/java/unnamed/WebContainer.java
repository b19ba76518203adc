/*
 * Supplier that exposes a WebView, its root FrameLayout and its load progress, with attach
 * returning a WebContainer.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebContainer extends Supplier {

    WebContainer attach();

    WebView getWebView();

    int getLoadProgress();

    FrameLayout getRootLayout();
}
