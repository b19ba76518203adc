/*
 * Binds the close icon, both choice buttons and the reward text of the dialog by id, casting each
 * to its field type, and nulls all four on unbind. A missing or mistyped view makes the
 * constructor throw. Calling unbind a second time throws IllegalStateException because target is
 * already null.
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

public class AlveNixHaveNotTxDialog_ViewBinding implements Unbinder {
  public AlveNixHaveNotTxDialog target;

  @UiThread
  public AlveNixHaveNotTxDialog_ViewBinding(AlveNixHaveNotTxDialog target, View source) {
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.but_box_give_up = Utils.findRequiredViewAsType(source, R.id.but_box_give_up, "field 'but_box_give_up'", Button.class);
    target.but_go_box_login = Utils.findRequiredViewAsType(source, R.id.but_go_box_login, "field 'but_go_box_login'", Button.class);
    target.tv_max_coin_get = Utils.findRequiredViewAsType(source, R.id.tv_max_coin_get, "field 'tv_max_coin_get'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixHaveNotTxDialog target = this.target;
    // Guards against a double unbind, since the fields were already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_close = null;
    target.but_box_give_up = null;
    target.but_go_box_login = null;
    target.tv_max_coin_get = null;
  }
}
