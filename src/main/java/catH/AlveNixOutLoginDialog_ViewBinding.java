/*
 * This Butter Knife binding assigns the login dialog's close icon and its Google and Facebook rows
 * from the inflated layout, and unbind nulls them again.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixOutLoginDialog_ViewBinding implements Unbinder {
    /**
     * The target is non-null until unbind, which sets it to null to mark the bindings cleared.
     */
    public AlveNixOutLoginDialog target;

    @UiThread
    public AlveNixOutLoginDialog_ViewBinding(AlveNixOutLoginDialog target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has the wrong type; the quoted
        // name identifies the field in that error.
        target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
        target.rl_box_google_login = Utils.findRequiredViewAsType(source, R.id.rl_box_google_login, "field 'rl_box_google_login'", RelativeLayout.class);
        target.rl_box_facebook_login = Utils.findRequiredViewAsType(source, R.id.rl_box_facebook_login, "field 'rl_box_facebook_login'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixOutLoginDialog target = this.target;
        // A repeated unbind throws an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_dialog_close = null;
        target.rl_box_google_login = null;
        target.rl_box_facebook_login = null;
    }
}
