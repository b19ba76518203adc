/*
 * Binds the close icon, the two labels and the confirm button of AlveNixTxConditionDialog from the
 * inflated root into the dialog's public fields, and unbind nulls them so the dialog keeps no view
 * references afterwards.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixTxConditionDialog_ViewBinding implements Unbinder {
  public AlveNixTxConditionDialog dialog;

  @UiThread
  public AlveNixTxConditionDialog_ViewBinding(AlveNixTxConditionDialog dialog, View source) {
    this.dialog = dialog;

    dialog.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    dialog.tv_box_condition = Utils.findRequiredViewAsType(source, R.id.tv_box_condition, "field 'tv_box_condition'", TextView.class);
    dialog.tv_box_video_num = Utils.findRequiredViewAsType(source, R.id.tv_box_video_num, "field 'tv_box_video_num'", TextView.class);
    // Cast to Button here, so the layout must declare this id as a Button or a subclass of it, or
    // the lookup throws.
    dialog.but_box_qd = Utils.findRequiredViewAsType(source, R.id.but_box_qd, "field 'but_box_qd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixTxConditionDialog target = dialog;
    // Guards against unbinding twice, since the reference is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.iv_dialog_close = null;
    target.tv_box_condition = null;
    target.tv_box_video_num = null;
    target.but_box_qd = null;
  }
}
