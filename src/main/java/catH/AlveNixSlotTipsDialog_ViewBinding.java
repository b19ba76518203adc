/*
 * Binds the slot tips dialog's close icon and list by ID when constructed, and nulls them in
 * unbind.
 */
package catH;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

/**
 * Butter Knife binding for AlveNixSlotTipsDialog. The close icon and the list must both be
 * present in the layout.
 */
public class AlveNixSlotTipsDialog_ViewBinding implements Unbinder {
  public AlveNixSlotTipsDialog target;

  @UiThread
  public AlveNixSlotTipsDialog_ViewBinding(AlveNixSlotTipsDialog target, View source) {
    // Kept so that unbind can reach the same fields.
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.rv_box_list = Utils.findRequiredViewAsType(source, R.id.rv_box_list, "field 'rv_box_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixSlotTipsDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the dialog's view fields are null until it is bound again.
    target.iv_dialog_close = null;
    target.rv_box_list = null;
  }
}
