/*
 * This Butter Knife binding looks up each of the bind dialog's six annotated views in the inflated
 * layout and assigns them to its public fields. unbind clears the fields again, and it may run
 * only once per binding.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlveNixNewUserBindDialog_ViewBinding implements Unbinder {
    /**
     * The target is non-null from construction until unbind; null marks the bindings as cleared.
     */
    public AlveNixNewUserBindDialog target;

    @UiThread
    public AlveNixNewUserBindDialog_ViewBinding(AlveNixNewUserBindDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name appears in that error.
        target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
        target.tv_box_invite_user = Utils.findRequiredViewAsType(source, R.id.tv_box_invite_user, "field 'tv_box_invite_user'", TextView.class);
        target.civ_box_head = Utils.findRequiredViewAsType(source, R.id.civ_box_head, "field 'civ_box_head'", CircleImageView.class);
        target.tv_box_frd_get = Utils.findRequiredViewAsType(source, R.id.tv_box_frd_get, "field 'tv_box_frd_get'", AppCompatTextView.class);
        target.but_box_get = Utils.findRequiredViewAsType(source, R.id.but_box_get, "field 'but_box_get'", Button.class);
        target.ll_box_invite_user = Utils.findRequiredViewAsType(source, R.id.ll_box_invite_user, "field 'll_box_invite_user'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixNewUserBindDialog target = this.target;
        // A second unbind call fails loudly instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first, so any later unbind fails, and then each view field is
        // nulled so the dialog no longer holds views after teardown.
        this.target = null;

        target.iv_dialog_close = null;
        target.tv_box_invite_user = null;
        target.civ_box_head = null;
        target.tv_box_frd_get = null;
        target.but_box_get = null;
        target.ll_box_invite_user = null;
    }
}
