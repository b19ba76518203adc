/*
 * Binds the fragment's withdraw_lucky_rv to the required RecyclerView found in the source view by
 * its id, and unbind clears that field again.
 */
package catI;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlveNixTxActListFragment_ViewBinding implements Unbinder {
    public AlveNixTxActListFragment target;

    @UiThread
    public AlveNixTxActListFragment_ViewBinding(AlveNixTxActListFragment target, View source) {
        this.target = target;

        target.withdraw_lucky_rv = Utils.findRequiredViewAsType(source, 2131363202, "field 'withdraw_lucky_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixTxActListFragment target = this.target;
        // Calling unbind a second time throws, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.withdraw_lucky_rv = null;
    }
}
