/*
 * Binds the spin dialog's three views to its fields by resource id. Each lookup throws if its view
 * is missing or has the wrong type. unbind nulls those fields and drops the target, and a second
 * unbind throws.
 */
package catG;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class GetGameAlveNixSpinDialog_ViewBinding implements Unbinder {
    public GetGameAlveNixSpinDialog target;

    @UiThread
    public GetGameAlveNixSpinDialog_ViewBinding(GetGameAlveNixSpinDialog target, View source) {
        this.target = target;

        // The description string names the field in the exception raised when the view is absent
        // or of another type.
        target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
        target.tv_box_spin_num = Utils.findRequiredViewAsType(source, R.id.tv_box_spin_num, "field 'tv_box_spin_num'", TextView.class);
        target.but_box_go_get = Utils.findRequiredViewAsType(source, R.id.but_box_go_get, "field 'but_box_go_get'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetGameAlveNixSpinDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail the null check above.
        this.target = null;

        target.iv_dialog_close = null;
        target.tv_box_spin_num = null;
        target.but_box_go_get = null;
    }
}
