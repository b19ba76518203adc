/*
 * Assigns AlveNixInviteWithDrawHistoryAct's toolbar, refresh layout and list from the inflated
 * layout and clears them again on unbind. Each lookup is required, so a missing id or a view of
 * the wrong type throws while the binding is built.
 */
package catB;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import alvenix.bubble.shooter.R;

public class AlveNixInviteWithDrawHistoryAct_ViewBinding implements Unbinder {
  public AlveNixInviteWithDrawHistoryAct target;

  @UiThread
  public AlveNixInviteWithDrawHistoryAct_ViewBinding(AlveNixInviteWithDrawHistoryAct target,
      View source) {
    this.target = target;

    target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", Toolbar.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rv_tx_history = Utils.findRequiredViewAsType(source, R.id.rv_tx_history, "field 'rv_tx_history'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixInviteWithDrawHistoryAct target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails fast here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_toolbar = null;
    target.smartrefreshlayout = null;
    target.rv_tx_history = null;
  }
}
