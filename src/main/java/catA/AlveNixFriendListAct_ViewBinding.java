/*
 * Looks up the screen's five views in the inflated layout and stores them in the activity's
 * fields. unbind clears them again, so the activity keeps no views after it is done with them.
 */
package catA;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

/**
 * Binds the friend list screen's toolbar, coin and friend counts, empty text and list. unbind may
 * run only once, and a second call throws.
 */
public class AlveNixFriendListAct_ViewBinding implements Unbinder {
    public AlveNixFriendListAct target;

    @UiThread
    public AlveNixFriendListAct_ViewBinding(AlveNixFriendListAct target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", Toolbar.class);
        target.tv_friend_my_coin = Utils.findRequiredViewAsType(source, R.id.tv_friend_my_coin, "field 'tv_friend_my_coin'", TextView.class);
        target.tv_friend_fd_num = Utils.findRequiredViewAsType(source, R.id.tv_friend_fd_num, "field 'tv_friend_fd_num'", TextView.class);
        target.tv_friend_empty = Utils.findRequiredViewAsType(source, R.id.tv_friend_empty, "field 'tv_friend_empty'", TextView.class);
        target.rv_friend_list = Utils.findRequiredViewAsType(source, R.id.rv_friend_list, "field 'rv_friend_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixFriendListAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the null check above catches a second call.
        this.target = null;

        target.top_toolbar = null;
        target.tv_friend_my_coin = null;
        target.tv_friend_fd_num = null;
        target.tv_friend_empty = null;
        target.rv_friend_list = null;
    }
}
