/*
 * Copies the main screen's fragment container, bottom navigation bar and animation overlay from
 * the root view into the activity's fields. unbind reverses this by nulling them and the held
 * activity.
 */
package catA;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import alvenix.bubble.shooter.R;

/**
 * Binds the main screen's tab container, bottom bar and the coin-fly overlay. unbind may run only
 * once, and a second call throws.
 */
public class AlveNixMainActivity_ViewBinding implements Unbinder {
    public AlveNixMainActivity target;

    @UiThread
    public AlveNixMainActivity_ViewBinding(AlveNixMainActivity target, View source) {
        this.target = target;
        target.ll_box_fragment = Utils.findRequiredViewAsType(source, R.id.ll_box_fragment, "field 'll_box_fragment'", LinearLayout.class);
        // The view with this id must be a BottomNavigationBar; otherwise findRequiredViewAsType
        // throws.
        target.bottom_navigation_bar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottom_navigation_bar'", BottomNavigationBar.class);
        target.rl_box_anim_root = Utils.findRequiredViewAsType(source, R.id.rl_box_anim_root, "field 'rl_box_anim_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws here. AlveNixBaseActivity.onDestroy catches that
        // IllegalStateException, so the activity does not crash.
        this.target = null;

        target.ll_box_fragment = null;
        target.bottom_navigation_bar = null;
        target.rl_box_anim_root = null;
    }
}
