// Stands in for AgentWeb's WebChromeClientDelegate (not served; no copy in the tree), the base of
// ChainedChromeClient: a WebChromeClient that holds the client it wraps. Only the members
// ChainedChromeClient calls (the constructor and setChromeClient).
package unnamed;

import android.webkit.WebChromeClient;

public class WebChromeClientDelegate extends WebChromeClient {
    /**
     * Never called here; AgentWeb's class forwards its callbacks to it.
     */
    private WebChromeClient delegate;

    public WebChromeClientDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    public void setChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }
}
