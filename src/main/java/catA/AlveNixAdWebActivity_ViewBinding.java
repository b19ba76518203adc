/*
 * Binds AlveNixAdWebActivity's two views. The constructor requires top_toolbar and ll_root to
 * exist in source with the given types. unbind nulls both fields and the back-reference.
 */
package catA;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class AlveNixAdWebActivity_ViewBinding implements Unbinder {
    public AlveNixAdWebActivity activity;

    @UiThread
    public AlveNixAdWebActivity_ViewBinding(AlveNixAdWebActivity activity, View source) {
        this.activity = activity;
        activity.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", Toolbar.class);
        activity.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixAdWebActivity target = activity;
        // Because activity is nulled below, a second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.top_toolbar = null;
        target.ll_root = null;
    }
}
