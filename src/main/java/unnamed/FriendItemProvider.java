/*
 * Binds one friend node of the friend list: name, formatted join date, coin amount with a plus
 * sign, and the avatar loaded through ImageLoader. It sits beside FriendGroupProvider, which
 * renders the header node under type 1.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixFriendListsBean;
import alvenix.bubble.shooter.R;

/**
 * One invited friend in the friend list (item type 2): avatar, name, join day and the coins the
 * user got for them.
 */
public class FriendItemProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_item_friend;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        // The adapter routes nodes by type alone, so any node reporting type 2 must be a ListBean
        // or this cast fails.
        AlveNixFriendListsBean.ListBean friend = (AlveNixFriendListsBean.ListBean) item;
        helper.setText(R.id.tv_friend_name, friend.getUsername());
        helper.setText(R.id.tv_friend_time, DateUtils2.formatTimestampDate(friend.getTime()));
        // A coin value of 50 shows as "+50".
        helper.setText(R.id.tv_friend_coin, "+" + friend.getCoin());
        ImageView head = helper.getView(R.id.iv_friend_head);
        // ImageLoader returns without loading when the context or the view is null, so a missing
        // avatar view raises no error here.
        ImageLoader.load(getContext(), friend.getHead_img_url(), head);
    }
}
