/*
 * Connects the eight annotated view fields of AlveNixProfitVerificationDialog to views in an
 * inflated layout and later clears them. The constructor looks up each view by ID in source and
 * stores it on target; unbind releases target and nulls the same fields.
 */
package catH;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class AlveNixProfitVerificationDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what makes a second unbind fail.
     */
    public AlveNixProfitVerificationDialog target;

    @UiThread
    public AlveNixProfitVerificationDialog_ViewBinding(AlveNixProfitVerificationDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the ID is missing or the view
        // has another type, so a layout mismatch shows up at bind time.
        target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
        target.but_box_go_get = Utils.findRequiredViewAsType(source, R.id.but_box_go_get, "field 'but_box_go_get'", RelativeLayout.class);
        target.pro = Utils.findRequiredViewAsType(source, R.id.pro, "field 'pro'", ProgressBar.class);
        target.tv_box_pos = Utils.findRequiredViewAsType(source, R.id.tv_box_pos, "field 'tv_box_pos'", TextView.class);
        target.tv_box_pro = Utils.findRequiredViewAsType(source, R.id.tv_box_pro, "field 'tv_box_pro'", TextView.class);
        target.tv_box_lock_tip = Utils.findRequiredViewAsType(source, R.id.tv_box_lock_tip, "field 'tv_box_lock_tip'", TextView.class);
        target.tv_box_unlock = Utils.findRequiredViewAsType(source, R.id.tv_box_unlock, "field 'tv_box_unlock'", TextView.class);
        target.iv_box_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_box_video_icon, "field 'iv_box_video_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixProfitVerificationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the dialog.
        this.target = null;

        // After this the dialog's view fields are null, so its code must not touch them until it
        // is bound again.
        target.iv_dialog_close = null;
        target.but_box_go_get = null;
        target.pro = null;
        target.tv_box_pos = null;
        target.tv_box_pro = null;
        target.tv_box_lock_tip = null;
        target.tv_box_unlock = null;
        target.iv_box_video_icon = null;
    }
}
