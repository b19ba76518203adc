// Stands in for glide's com.bumptech.glide.manager.DefaultConnectivityMonitor, package-private in
// glide 4.12.0, that ConnectivityMonitorFactory builds. Nothing in the app builds that factory:
// this one watches no network and tells the callback nothing.
package unnamed;

import android.content.Context;

public final class ConnectivityMonitorImpl extends NoOpConnectivityMonitor {
    /**
     * Both arguments go unused here. Glide's DefaultConnectivityMonitor listens for connectivity
     * broadcasts from onStart and tells the listener of changes.
     */
    public ConnectivityMonitorImpl(Context context, FlagListener.Callback listener) {
    }
}
