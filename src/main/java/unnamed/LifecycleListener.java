package unnamed;

import androidx.annotation.NonNull;

public interface LifecycleListener {

    void onAdded(@NonNull BaseListener lifecycleListener);

    void onRemoved(@NonNull BaseListener lifecycleListener);
}
