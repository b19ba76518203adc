/*
 * This Butter Knife binding assigns the gift dialog's button, ticker and root layout from the
 * inflated view, and unbind clears them again.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;

public class AlveNixNewUserGiftDialog_ViewBinding implements Unbinder {
    /**
     * The target is non-null until unbind; null means the bindings were already cleared.
     */
    public AlveNixNewUserGiftDialog target;

    @UiThread
    public AlveNixNewUserGiftDialog_ViewBinding(AlveNixNewUserGiftDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, naming the field
        // in the message.
        target.but_box_get_gift = Utils.findRequiredViewAsType(source, R.id.but_box_get_gift, "field 'but_box_get_gift'", Button.class);
        target.tv_box_new_user_coin = Utils.findRequiredViewAsType(source, R.id.tv_box_new_user_coin, "field 'tv_box_new_user_coin'", TickerView.class);
        target.dialog_root_rl = Utils.findRequiredViewAsType(source, R.id.dialog_root_rl, "field 'dialog_root_rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixNewUserGiftDialog target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.but_box_get_gift = null;
        target.tv_box_new_user_coin = null;
        target.dialog_root_rl = null;
    }
}
