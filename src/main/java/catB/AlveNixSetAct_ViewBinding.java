/*
 * Assigns AlveNixSetAct's toolbar and settings list from the inflated layout and nulls them on
 * unbind. Both lookups are required, so a missing id or a mismatched view type throws while the
 * binding is built, and a second unbind throws.
 */
package catB;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class AlveNixSetAct_ViewBinding implements Unbinder {
  public AlveNixSetAct target;

  @UiThread
  public AlveNixSetAct_ViewBinding(AlveNixSetAct target, View source) {
    this.target = target;

    target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", Toolbar.class);
    target.rv_box_set = Utils.findRequiredViewAsType(source, R.id.rv_box_set, "field 'rv_box_set'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixSetAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_toolbar = null;
    target.rv_box_set = null;
  }
}
