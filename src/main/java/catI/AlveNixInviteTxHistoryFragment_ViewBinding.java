/*
 * Connects AlveNixInviteTxHistoryFragment to its layout. The constructor finds the refresh layout
 * and the list by ID in the inflated view and stores them in the fragment's fields, and unbind
 * nulls them again.
 */
package catI;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlveNixInviteTxHistoryFragment_ViewBinding implements Unbinder {
    public AlveNixInviteTxHistoryFragment target;

    @UiThread
    public AlveNixInviteTxHistoryFragment_ViewBinding(AlveNixInviteTxHistoryFragment target,
                                                       View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type.
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, 2131362924, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.rv_lucky_history = Utils.findRequiredViewAsType(source, 2131362862, "field 'rv_lucky_history'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixInviteTxHistoryFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartrefreshlayout = null;
        target.rv_lucky_history = null;
    }
}
