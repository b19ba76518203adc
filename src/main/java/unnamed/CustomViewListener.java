package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * A listener for show/hide a custom view
 *
 */
public interface CustomViewListener {

    /**
     * Called with the view to show and the callback to call once it is hidden.
     */
    void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback);

    void hideCustomView();
}
