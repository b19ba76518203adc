/*
 * Glide lifecycle listener type with a nested callback that receives a boolean whenever it
 * changes.
 */
package unnamed;
import com.bumptech.glide.manager.LifecycleListener;

public interface FlagListener extends LifecycleListener {
    interface Callback {
        void onChanged(boolean has);
    }
}
