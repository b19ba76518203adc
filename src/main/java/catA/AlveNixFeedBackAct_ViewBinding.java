/*
 * Binds AlveNixFeedBackAct's toolbar, content field, post button and image list from source.
 * Utils.findRequiredViewAsType requires each view to exist with the given class. unbind clears
 * those four fields and drops the activity reference, so the activity must not touch them after
 * unbinding.
 */
package catA;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

public class AlveNixFeedBackAct_ViewBinding implements Unbinder {
    public AlveNixFeedBackAct activity;

    @UiThread
    public AlveNixFeedBackAct_ViewBinding(AlveNixFeedBackAct activity, View source) {
        this.activity = activity;
        activity.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", Toolbar.class);
        activity.et_fb_content = Utils.findRequiredViewAsType(source, R.id.et_fb_content, "field 'et_fb_content'", EditText.class);
        activity.but_post = Utils.findRequiredViewAsType(source, R.id.but_post, "field 'but_post'", Button.class);
        activity.rv_fb_images = Utils.findRequiredViewAsType(source, R.id.rv_fb_images, "field 'rv_fb_images'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixFeedBackAct target = activity;
        // Since activity is set to null on the next line, calling unbind a second time throws this
        // IllegalStateException rather than silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.top_toolbar = null;
        target.et_fb_content = null;
        target.but_post = null;
        target.rv_fb_images = null;
    }
}
