/*
 * Links chrome clients into a forward chain. chain() makes the given client this object's delegate
 * through setChromeClient and records it as nextClient. It then returns that client, so
 * a.chain(b).chain(c) builds a to b to c.
 */
package unnamed;

import android.webkit.WebChromeClient;

public class ChainedChromeClient extends WebChromeClientDelegate {
    public ChainedChromeClient nextClient;

    public ChainedChromeClient() {
        super(null);
    }

    public ChainedChromeClient(WebChromeClient chromeClient) {
        super(chromeClient);
    }

    @Override
    public final void setChromeClient(WebChromeClient chromeClient) {
        super.setChromeClient(chromeClient);
    }

    public final ChainedChromeClient chain(ChainedChromeClient newLastClient) {
        setChromeClient(newLastClient);
        this.nextClient = newLastClient;
        return newLastClient;
    }

    public final ChainedChromeClient getNext() {
        return nextClient;
    }
}
