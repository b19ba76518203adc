/*
 * Binds the close icon and QR image view of the QR dialog by id, and nulls both on unbind. A
 * missing or mistyped view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixInviteQrDialog_ViewBinding implements Unbinder {
  public AlveNixInviteQrDialog target;

  @UiThread
  public AlveNixInviteQrDialog_ViewBinding(AlveNixInviteQrDialog target, View source) {
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.iv_box_qr = Utils.findRequiredViewAsType(source, R.id.iv_box_qr, "field 'iv_box_qr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixInviteQrDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_close = null;
    target.iv_box_qr = null;
  }
}
