/*
 * This Butter Knife binding assigns the spin dialog's close icon, two text views and go button
 * from the inflated layout. unbind clears those four fields and may run only once.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixPlayGameSpinDialog_ViewBinding implements Unbinder {
    /**
     * The target is non-null from construction until unbind sets it to null.
     */
    public AlveNixPlayGameSpinDialog target;

    @UiThread
    public AlveNixPlayGameSpinDialog_ViewBinding(AlveNixPlayGameSpinDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the stated type;
        // the quoted field name goes into that message.
        target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
        target.tv_box_spin_tip = Utils.findRequiredViewAsType(source, R.id.tv_box_spin_tip, "field 'tv_box_spin_tip'", TextView.class);
        target.tv_box_spin_num = Utils.findRequiredViewAsType(source, R.id.tv_box_spin_num, "field 'tv_box_spin_num'", TextView.class);
        target.but_box_go_get = Utils.findRequiredViewAsType(source, R.id.but_box_go_get, "field 'but_box_go_get'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixPlayGameSpinDialog target = this.target;
        // A second unbind throws, so the clearing below runs at most once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so even a partly finished unbind
        // counts as done.
        this.target = null;

        target.iv_dialog_close = null;
        target.tv_box_spin_tip = null;
        target.tv_box_spin_num = null;
        target.but_box_go_get = null;
    }
}
