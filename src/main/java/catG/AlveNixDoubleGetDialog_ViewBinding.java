/*
 * Connects the dialog's twelve view fields to views in its inflated layout and clears them again
 * later. The constructor looks up each view by id and casts it to the field's type. unbind sets
 * every field back to null, and a binding can be unbound only once.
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
import alvenix.bubble.shooter.R;

/**
 * Holds the dialog until unbind; a null target marks the binding as already cleared.
 */
public class AlveNixDoubleGetDialog_ViewBinding implements Unbinder {
	private AlveNixDoubleGetDialog target;

	@UiThread
	public AlveNixDoubleGetDialog_ViewBinding(AlveNixDoubleGetDialog target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing from source or the view has another
		// type; the quoted field name goes into that error message.
		target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
		target.tv_box_double_coin = Utils.findRequiredViewAsType(source, R.id.tv_box_double_coin, "field 'tv_box_double_coin'", TextView.class);
		target.rl_coin_get = Utils.findRequiredViewAsType(source, R.id.rl_coin_get, "field 'rl_coin_get'", RelativeLayout.class);
		target.tv_need_coin_tx = Utils.findRequiredViewAsType(source, R.id.tv_need_coin_tx, "field 'tv_need_coin_tx'", TextView.class);
		target.tv_box_double_get = Utils.findRequiredViewAsType(source, R.id.tv_box_double_get, "field 'tv_box_double_get'", TextView.class);
		target.tv_close_time = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tv_close_time'", TextView.class);
		target.tv_box_tx_to = Utils.findRequiredViewAsType(source, R.id.tv_box_tx_to, "field 'tv_box_tx_to'", TextView.class);
		target.pro_coin = Utils.findRequiredViewAsType(source, R.id.pro_coin, "field 'pro_coin'", ProgressBar.class);
		target.tv_coin_pos = Utils.findRequiredViewAsType(source, R.id.tv_coin_pos, "field 'tv_coin_pos'", AlveNixStrokeTextView.class);
		target.iv_tx_pay = Utils.findRequiredViewAsType(source, R.id.iv_tx_pay, "field 'iv_tx_pay'", ImageView.class);
		target.rl_tx_pro = Utils.findRequiredViewAsType(source, R.id.rl_tx_pro, "field 'rl_tx_pro'", RelativeLayout.class);
		target.tv_tx_coin_lv = Utils.findRequiredViewAsType(source, R.id.tv_tx_coin_lv, "field 'tv_tx_coin_lv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AlveNixDoubleGetDialog target = this.target;
		// A second unbind call throws here, because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the views are, so any later call is stopped by the check above.
		this.target = null;

		target.iv_dialog_close = null;
		target.tv_box_double_coin = null;
		target.rl_coin_get = null;
		target.tv_need_coin_tx = null;
		target.tv_box_double_get = null;
		target.tv_close_time = null;
		target.tv_box_tx_to = null;
		target.pro_coin = null;
		target.tv_coin_pos = null;
		target.iv_tx_pay = null;
		target.rl_tx_pro = null;
		target.tv_tx_coin_lv = null;
	}
}
