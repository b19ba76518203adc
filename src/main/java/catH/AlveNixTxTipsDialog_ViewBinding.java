/*
 * Connects the tips dialog's close icon, rules text and confirm button to views in the inflated
 * layout and releases them on unbind. Each lookup demands a view of the named type and reports the
 * field name otherwise.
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

public class AlveNixTxTipsDialog_ViewBinding implements Unbinder {
  public AlveNixTxTipsDialog target;

  @UiThread
  public AlveNixTxTipsDialog_ViewBinding(AlveNixTxTipsDialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_rules = Utils.findRequiredViewAsType(source, 2131363150, "field 'tv_rules'", TextView.class);
    target.but_qd = Utils.findRequiredViewAsType(source, 2131362042, "field 'but_qd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixTxTipsDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_rules = null;
    target.but_qd = null;
  }
}
