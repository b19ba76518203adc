/*
 * Binds GoGetAlveNixCoinDialog's close icon and go button by id, and releases both in unbind. The
 * constructor's lookups fail with an error naming the field if either id is missing or has the
 * wrong widget class. unbind may run once; a second call throws because target is already null.
 */
package catG;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class GoGetAlveNixCoinDialog_ViewBinding implements Unbinder {
  public GoGetAlveNixCoinDialog target;

  @UiThread
  public GoGetAlveNixCoinDialog_ViewBinding(
      GoGetAlveNixCoinDialog target, View source) {
    this.target = target;

    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.but_box_go_get = Utils.findRequiredViewAsType(source, R.id.but_box_go_get, "field 'but_box_go_get'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoGetAlveNixCoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields, so the null check above catches any repeated call.
    this.target = null;

    target.iv_dialog_close = null;
    target.but_box_go_get = null;
  }
}
