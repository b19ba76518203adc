/*
 * Binds the close icon, reward text and action button of the invite dialog by id, and clears them
 * on unbind. Each lookup in the constructor throws if its view is missing or of another type.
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

public class AlveNixInviteFriendsDialog_ViewBinding implements Unbinder {
  public AlveNixInviteFriendsDialog target;

  @UiThread
  public AlveNixInviteFriendsDialog_ViewBinding(AlveNixInviteFriendsDialog target, View source) {
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.tv_box_frd_get = Utils.findRequiredViewAsType(source, R.id.tv_box_frd_get, "field 'tv_box_frd_get'", TextView.class);
    target.but_box_get = Utils.findRequiredViewAsType(source, R.id.but_box_get, "field 'but_box_get'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixInviteFriendsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so that a second unbind hits the exception above instead of nulling
    // the fields again.
    this.target = null;

    target.iv_dialog_close = null;
    target.tv_box_frd_get = null;
    target.but_box_get = null;
  }
}
