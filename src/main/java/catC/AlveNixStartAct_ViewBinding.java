/*
 * Stores the launch screen's progress bar from the given root in the activity's field, and unbind
 * clears that field; a second unbind throws because the first one sets target to null.
 */
package catC;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class AlveNixStartAct_ViewBinding implements Unbinder {
    public AlveNixStartAct target;

    @UiThread
    public AlveNixStartAct_ViewBinding(AlveNixStartAct target, View source) {
        this.target = target;
        // Throws if the layout has no my_progress or it is not a ProgressBar.
        target.my_progress = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'my_progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixStartAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.my_progress = null;
    }
}
