/*
 * Chooses a connectivity monitor for a context: a real monitor wired to the listener when the app
 * holds network-state permission, otherwise a no-op one.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class ConnectivityMonitorFactory implements ConnectivityMonitorFactoryBase
{
    @NonNull
    @Override
    public FlagListener build(@NonNull Context context, @NonNull FlagListener.Callback listener)
    {
        // The permission is checked on every build call, so a permission granted later takes
        // effect on the next build.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;

        Log.isLoggable("ConnectivityMonitor", Log.DEBUG);

        return hasPermission ? new ConnectivityMonitorImpl(context, listener) : new NoOpConnectivityMonitor();
    }
}
