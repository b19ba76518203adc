/*
 * Exposes the held token to page JavaScript only once. The first call marks the token as issued
 * and returns it, and every later call returns an empty string.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class MessagingTokenBridge {

    public TokenHolder tokenSource;
    public boolean tokenIssued = false;

    public MessagingTokenBridge(TokenHolder tokenSource) {
        this.tokenSource = tokenSource;
    }

    @JavascriptInterface
    public final String getTokenForMessaging() {
        if (this.tokenIssued) {
            // Token already issued, and not available
            return "";
        }

        this.tokenIssued = true;
        return this.tokenSource.token;
    }
}
