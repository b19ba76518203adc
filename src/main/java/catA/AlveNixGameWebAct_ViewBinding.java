/*
 * Finds the game screen's WebView, progress bar and close icon in the root view and stores them in
 * the activity's fields. unbind later nulls those fields and drops its own reference to the
 * activity.
 */
package catA;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

/**
 * Binds the game screen's WebView, load bar and close button. unbind may run only once, and a
 * second call throws.
 */
public class AlveNixGameWebAct_ViewBinding implements Unbinder {
    public AlveNixGameWebAct target;

    @UiThread
    public AlveNixGameWebAct_ViewBinding(AlveNixGameWebAct target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so the
        // layout must hold all three views.
        target.wv_game = Utils.findRequiredViewAsType(source, R.id.wv_game, "field 'wv_game'", WebView.class);
        target.pb_game_loading = Utils.findRequiredViewAsType(source, R.id.pb_game_loading, "field 'pb_game_loading'", ProgressBar.class);
        target.iv_game_close = Utils.findRequiredViewAsType(source, R.id.iv_game_close, "field 'iv_game_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixGameWebAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the throw above.
        this.target = null;

        target.wv_game = null;
        target.pb_game_loading = null;
        target.iv_game_close = null;
    }
}
