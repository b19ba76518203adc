// Stands in for glide's com.bumptech.glide.manager.ConnectivityMonitorFactory, typed to the tree's
// FlagListener (its copy of glide's ConnectivityMonitor) as ConnectivityMonitorFactory overrides it.
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ConnectivityMonitorFactoryBase {
    @NonNull
    FlagListener build(@NonNull Context context, @NonNull FlagListener.Callback listener);
}
