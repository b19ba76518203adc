package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Contract that binds to a WebView and returns typed WebSettings.
 */
public interface WebSettingsProvider<T extends WebSettings> {
    WebSettingsProvider bind(WebView webView);

    T getSettings();
}
