/*
 * Binds the six views of the coin success dialog to its public fields and clears them again. The
 * constructor looks up each view by id in the source view and casts it to the field's type, and
 * unbind nulls the same six fields. Construction must come before any use of those fields, and
 * unbind may run only once.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixGetCoinSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public AlveNixGetCoinSuccessDialog target;

  @UiThread
  public AlveNixGetCoinSuccessDialog_ViewBinding(AlveNixGetCoinSuccessDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and names the field from the string in its message.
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
    AlveNixGetCoinSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_close = null;
    target.tv_get_box_coin = null;
    target.tv_need_coin_tx = null;
    target.but_get_coin = null;
    target.tv_box_tx_to = null;
    target.native_fl = null;
  }
}
