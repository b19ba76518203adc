/*
 * Binds the close icon, email field and confirm button of AlveNixTxInfoAmazonDiaLog from the
 * inflated root into the dialog's fields, and unbind nulls them again.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixTxInfoAmazonDiaLog_ViewBinding implements Unbinder {
  public AlveNixTxInfoAmazonDiaLog dialog;

  @UiThread
  public AlveNixTxInfoAmazonDiaLog_ViewBinding(AlveNixTxInfoAmazonDiaLog dialog, View source) {
    this.dialog = dialog;

    // Each lookup throws if the id is absent or the view has another type, and the field name
    // appears in the error.
    dialog.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    dialog.et_box_email = Utils.findRequiredViewAsType(source, R.id.et_box_email, "field 'et_box_email'", EditText.class);
    dialog.but_box_qd = Utils.findRequiredViewAsType(source, R.id.but_box_qd, "field 'but_box_qd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixTxInfoAmazonDiaLog target = dialog;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw.
    dialog = null;

    target.iv_dialog_close = null;
    target.et_box_email = null;
    target.but_box_qd = null;
  }
}
