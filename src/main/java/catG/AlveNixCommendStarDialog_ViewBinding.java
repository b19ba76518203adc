/*
 * Butter Knife binder for the rating dialog. It finds the close icon and the rating bar in the
 * inflated view, checks their types and stores them in the dialog's public fields. unbind clears
 * those fields again.
 */
package catG;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

import alvenix.bubble.shooter.AlveNix_widget.MyRatingBar;

public class AlveNixCommendStarDialog_ViewBinding implements Unbinder {
  public AlveNixCommendStarDialog target;

  @UiThread
  public AlveNixCommendStarDialog_ViewBinding(AlveNixCommendStarDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.rb_star = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rb_star'", MyRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixCommendStarDialog target = this.target;
    // The first unbind sets target to null, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.rb_star = null;
  }
}
