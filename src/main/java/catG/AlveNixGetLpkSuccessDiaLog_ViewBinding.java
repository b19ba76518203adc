/*
 * Binds the close icon, code text, copy button and amount text of the gift card dialog, and clears
 * them on unbind. Each lookup throws if its id is absent or its view has another type. After
 * unbind, target is null and a second unbind throws IllegalStateException.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixGetLpkSuccessDiaLog_ViewBinding implements Unbinder {
  public AlveNixGetLpkSuccessDiaLog target;

  @UiThread
  public AlveNixGetLpkSuccessDiaLog_ViewBinding(AlveNixGetLpkSuccessDiaLog target, View source) {
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.tv_lpk_code = Utils.findRequiredViewAsType(source, R.id.tv_lpk_code, "field 'tv_lpk_code'", TextView.class);
    target.but_code_copy = Utils.findRequiredViewAsType(source, R.id.but_code_copy, "field 'but_code_copy'", Button.class);
    target.box_withdraw_number_tv = Utils.findRequiredViewAsType(source, R.id.box_withdraw_number_tv, "field 'box_withdraw_number_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixGetLpkSuccessDiaLog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above, while the local copy is
    // still used to clear the fields.
    this.target = null;

    target.iv_dialog_close = null;
    target.tv_lpk_code = null;
    target.but_code_copy = null;
    target.box_withdraw_number_tv = null;
  }
}
