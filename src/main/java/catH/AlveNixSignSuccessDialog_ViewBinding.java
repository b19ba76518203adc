/*
 * Looks up the close icon, coin text and OK button by ID when constructed, and nulls them in
 * unbind.
 */
package catH;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

/**
 * Butter Knife binding for AlveNixSignSuccessDialog. All three views are required and
 * type-checked.
 */
public class AlveNixSignSuccessDialog_ViewBinding implements Unbinder {
  public AlveNixSignSuccessDialog target;

  @UiThread
  public AlveNixSignSuccessDialog_ViewBinding(AlveNixSignSuccessDialog target, View source) {
    // Kept so that unbind can reach the dialog's fields.
    this.target = target;

    target.iv_box_close = Utils.findRequiredViewAsType(source, R.id.iv_box_close, "field 'iv_box_close'", ImageView.class);
    target.tv_box_coin = Utils.findRequiredViewAsType(source, R.id.tv_box_coin, "field 'tv_box_coin'", TextView.class);
    target.but_box_ok = Utils.findRequiredViewAsType(source, R.id.but_box_ok, "field 'but_box_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixSignSuccessDialog target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog must not use these view fields after this point until it is bound again.
    target.iv_box_close = null;
    target.tv_box_coin = null;
    target.but_box_ok = null;
  }
}
