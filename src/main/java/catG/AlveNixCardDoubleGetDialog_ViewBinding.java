/*
 * Connects the dialog's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each view by numeric id in the given root, checks its type and assigns it
 * to the matching public field. unbind sets every one of those fields and the target back to null,
 * so the binding can be used only once.
 */
package catG;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixStrokeTextView;

public class AlveNixCardDoubleGetDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind, which marks this binding as used up.
     */
    public AlveNixCardDoubleGetDialog target;

    @UiThread
    public AlveNixCardDoubleGetDialog_ViewBinding(AlveNixCardDoubleGetDialog
                                                            dialog, View view) {
        this.target = dialog;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // layout or the view has another type, so a layout mismatch shows up here rather than as a
        // later null dereference.
        dialog.iv_dialog_close = (ImageView) Utils.findRequiredViewAsType(view, 2131362328,
                "field 'iv_dialog_close'", ImageView.class);
        dialog.tv_box_double_coin = (TextView) Utils.findRequiredViewAsType(view,
                2131363060, "field 'tv_box_double_coin'",
                TextView.class);
        dialog.rl_coin_get = (RelativeLayout) Utils.findRequiredViewAsType(view, 2131362830,
                "field 'rl_coin_get'", RelativeLayout.class);
        dialog.tv_need_coin_tx = (TextView) Utils.findRequiredViewAsType(view,
                2131363135, "field 'tv_need_coin_tx'",
                TextView.class);
        dialog.tv_box_double_get = (TextView) Utils.findRequiredViewAsType(view,
                2131363061, "field 'tv_box_double_get'",
                TextView.class);
        dialog.tv_close_time = (TextView) Utils.findRequiredViewAsType(view, 2131363086,
                "field 'tv_close_time'", TextView.class);
        dialog.tv_box_tx_to = (TextView) Utils.findRequiredViewAsType(view, 2131363079,
                "field 'tv_box_tx_to'", TextView.class);
        dialog.pro_coin = (ProgressBar) Utils.findRequiredViewAsType(view, 2131362770,
                "field 'pro_coin'", ProgressBar.class);
        dialog.tv_coin_pos = (AlveNixStrokeTextView) Utils.findRequiredViewAsType(view,
                2131363088, "field 'tv_coin_pos'",
                AlveNixStrokeTextView.class);

        dialog.iv_tx_pay = (ImageView) Utils.findRequiredViewAsType(view, 2131362372,
                "field 'iv_tx_pay'", ImageView.class);
        dialog.rl_tx_pro = (RelativeLayout) Utils.findRequiredViewAsType(view, 2131362839,
                "field 'rl_tx_pro'", RelativeLayout.class);
        dialog.tv_tx_coin_lv = (TextView) Utils.findRequiredViewAsType(view, 2131363166,
                "field 'tv_tx_coin_lv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read once and cleared before the fields are nulled, so a repeated call finds
        // null.
        AlveNixCardDoubleGetDialog dialog = this.target;
        if (dialog != null) {
            this.target = null;
            // After this, dialog code that runs later, such as the countdown timer, must
            // null-check these fields.
            dialog.iv_dialog_close = null;
            dialog.tv_box_double_coin = null;
            dialog.rl_coin_get = null;
            dialog.tv_need_coin_tx = null;
            dialog.tv_box_double_get = null;
            dialog.tv_close_time = null;
            dialog.tv_box_tx_to = null;
            dialog.pro_coin = null;
            dialog.tv_coin_pos = null;
            dialog.iv_tx_pay = null;
            dialog.rl_tx_pro = null;
            dialog.tv_tx_coin_lv = null;
            return;
        }
        // Reached only on a second unbind; AlveNixBaseDialogFragment.onDestroyView catches it.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
