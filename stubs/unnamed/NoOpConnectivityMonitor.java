// Stands in for glide's com.bumptech.glide.manager.NullConnectivityMonitor, package-private in
// glide 4.12.0: the monitor that does nothing, built when the app lacks ACCESS_NETWORK_STATE.
package unnamed;

public class NoOpConnectivityMonitor implements FlagListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
