/*
 * Connects the dialog's four view fields to views found in the inflated layout and clears them
 * again on unbind. Each lookup demands a view of the named type and reports the field name when it
 * cannot supply one. Unbinding works once: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package catH;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixTxInfoDiaLog_ViewBinding implements Unbinder {
  public AlveNixTxInfoDiaLog target;

  @UiThread
  public AlveNixTxInfoDiaLog_ViewBinding(AlveNixTxInfoDiaLog target, View source) {
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, 2131362328, "field 'iv_dialog_close'", ImageView.class);
    target.iv_box_pay_icon = Utils.findRequiredViewAsType(source, 2131362317, "field 'iv_box_pay_icon'", ImageView.class);
    target.rv_box_content = Utils.findRequiredViewAsType(source, 2131362850, "field 'rv_box_content'", RecyclerView.class);
    target.but_box_qd = Utils.findRequiredViewAsType(source, 2131362029, "field 'but_box_qd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixTxInfoDiaLog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled so it stops holding the released views.
    target.iv_dialog_close = null;
    target.iv_box_pay_icon = null;
    target.rv_box_content = null;
    target.but_box_qd = null;
  }
}
