/*
 * Butter Knife binder that looks up the four views of AlveNixSlotTxInfoDialog in the inflated
 * root, writes them into the dialog's public fields, and nulls them again on unbind.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixSlotTxInfoDialog_ViewBinding implements Unbinder {
  public AlveNixSlotTxInfoDialog dialog;

  @UiThread
  public AlveNixSlotTxInfoDialog_ViewBinding(AlveNixSlotTxInfoDialog dialog, View source) {
    this.dialog = dialog;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error.
    dialog.iv_box_pay_icon = Utils.findRequiredViewAsType(source, R.id.iv_box_pay_icon, "field 'iv_box_pay_icon'", ImageView.class);
    dialog.but_box_qd = Utils.findRequiredViewAsType(source, R.id.but_box_qd, "field 'but_box_qd'", TextView.class);
    dialog.et_box_email = Utils.findRequiredViewAsType(source, R.id.et_box_email, "field 'et_box_email'", EditText.class);
    dialog.iv_box_close = Utils.findRequiredViewAsType(source, R.id.iv_box_close, "field 'iv_box_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixSlotTxInfoDialog target = dialog;
    // A second unbind fails here, because the first one cleared the dialog reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.iv_box_pay_icon = null;
    target.but_box_qd = null;
    target.et_box_email = null;
    target.iv_box_close = null;
  }
}
