/*
 * Callback pair told when a Glide manager LifecycleListener is added or removed.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LifecycleListener {

    void onAdded(@NonNull com.bumptech.glide.manager.LifecycleListener lifecycleListener);

    void onRemoved(@NonNull com.bumptech.glide.manager.LifecycleListener lifecycleListener);
}
