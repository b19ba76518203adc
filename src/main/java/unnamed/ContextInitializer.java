/*
 * A callback contract that receives an Android Context together with an InitConfig.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ContextInitializer {
    void initialize(@NonNull Context context, @NonNull InitConfig config);
}
