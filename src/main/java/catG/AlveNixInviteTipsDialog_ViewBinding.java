/*
 * Binds the close icon and rules text of the tips dialog by id, and nulls both on unbind. Lookups
 * throw when a view is missing or has another type, and repeating unbind throws
 * IllegalStateException.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixInviteTipsDialog_ViewBinding implements Unbinder {
  public AlveNixInviteTipsDialog target;

  @UiThread
  public AlveNixInviteTipsDialog_ViewBinding(AlveNixInviteTipsDialog target, View source) {
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.tv_box_rules = Utils.findRequiredViewAsType(source, R.id.tv_box_rules, "field 'tv_box_rules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixInviteTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the check above.
    this.target = null;

    target.iv_dialog_close = null;
    target.tv_box_rules = null;
  }
}
