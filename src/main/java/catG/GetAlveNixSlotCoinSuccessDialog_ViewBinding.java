/*
 * Wires six views of GetAlveNixSlotCoinSuccessDialog by resource id in the constructor and
 * releases them in unbind. The references are assigned straight onto the target's public fields,
 * so those fields stay null until this constructor runs and are null again after unbind.
 * this.target is cleared before the fields, which makes any later unbind call throw instead of
 * touching the dialog twice.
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

public class GetAlveNixSlotCoinSuccessDialog_ViewBinding implements Unbinder {
  public GetAlveNixSlotCoinSuccessDialog target;

  @UiThread
  public GetAlveNixSlotCoinSuccessDialog_ViewBinding(
      GetAlveNixSlotCoinSuccessDialog target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the expected class. A layout
    // that lacks one of these ids, or uses a different widget type, stops binding at that field
    // with an error naming it.
    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.tv_get_coin = Utils.findRequiredViewAsType(source, R.id.tv_get_coin, "field 'tv_get_coin'", TextView.class);
    target.tv_box_need_can_tx = Utils.findRequiredViewAsType(source, R.id.tv_box_need_can_tx, "field 'tv_box_need_can_tx'", TextView.class);
    target.but_box_get = Utils.findRequiredViewAsType(source, R.id.but_box_get, "field 'but_box_get'", Button.class);
    target.tv_box_tx_to = Utils.findRequiredViewAsType(source, R.id.tv_box_tx_to, "field 'tv_box_tx_to'", TextView.class);
    target.native_fl = Utils.findRequiredViewAsType(source, R.id.native_fl, "field 'native_fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAlveNixSlotCoinSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_close = null;
    target.tv_get_coin = null;
    target.tv_box_need_can_tx = null;
    target.but_box_get = null;
    target.tv_box_tx_to = null;
    target.native_fl = null;
  }
}
