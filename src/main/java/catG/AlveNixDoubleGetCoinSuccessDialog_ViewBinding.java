/*
 * Butter Knife binder for the coin dialog. It runs on the UI thread and looks up six views by id
 * in the inflated layout. Each view is type-checked before being stored in the dialog's public
 * fields, so initViews can use them. unbind clears its own target reference first and then sets
 * all six fields to null. Any later unbind call throws, because target is already null.
 */
package catG;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class AlveNixDoubleGetCoinSuccessDialog_ViewBinding implements Unbinder {
  public AlveNixDoubleGetCoinSuccessDialog target;

  @UiThread
  public AlveNixDoubleGetCoinSuccessDialog_ViewBinding(AlveNixDoubleGetCoinSuccessDialog
      target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.tv_get_box_coin = Utils.findRequiredViewAsType(source, R.id.tv_get_box_coin, "field 'tv_get_box_coin'", TextView.class);
    target.tv_need_coin_tx = Utils.findRequiredViewAsType(source, R.id.tv_need_coin_tx, "field 'tv_need_coin_tx'", TextView.class);
    target.but_get_coin = Utils.findRequiredViewAsType(source, R.id.but_get_coin, "field 'but_get_coin'", Button.class);
    target.tv_box_tx_to = Utils.findRequiredViewAsType(source, R.id.tv_box_tx_to, "field 'tv_box_tx_to'", TextView.class);
    target.native_fl = Utils.findRequiredViewAsType(source, R.id.native_fl, "field 'native_fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixDoubleGetCoinSuccessDialog target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views of the destroyed layout.
    target.iv_dialog_close = null;
    target.tv_get_box_coin = null;
    target.tv_need_coin_tx = null;
    target.but_get_coin = null;
    target.tv_box_tx_to = null;
    target.native_fl = null;
  }
}
