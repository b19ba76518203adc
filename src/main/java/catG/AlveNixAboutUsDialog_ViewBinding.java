/*
 * Binds AlveNixAboutUsDialog's close icon and about text view from an inflated view tree, and
 * clears them again in unbind. The constructor fills both fields by id. unbind can succeed only
 * once, because a second call finds target already null and throws.
 */
package catG;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class AlveNixAboutUsDialog_ViewBinding implements Unbinder {
  public AlveNixAboutUsDialog target;

  @UiThread
  public AlveNixAboutUsDialog_ViewBinding(
      AlveNixAboutUsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class. The quoted
    // field name is used in that error message.
    target.iv_dialog_close = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'iv_dialog_close'", ImageView.class);
    target.tv_about_rules = Utils.findRequiredViewAsType(source, R.id.tv_about_rules, "field 'tv_about_rules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixAboutUsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_close = null;
    target.tv_about_rules = null;
  }
}
