/*
 * Renders the header node of the friend list by binding the invite total into its layout; the node
 * adapter picks this provider from the item type it reports.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixFriendListsBean;
import alvenix.bubble.shooter.R;

/**
 * The head row of the friend list (item type 1): how many friends the user has invited.
 */
public class FriendGroupProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The header nodes must report this same type; FriendItemProvider uses 2, so the two
        // numbers must stay different.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_item_friend_group;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        AlveNixFriendListsBean group = (AlveNixFriendListsBean) item;
        // String.valueOf turns the total into text; an int passed straight to setText would be
        // read as a string resource id.
        helper.setText(R.id.tv_friend_group_num, String.valueOf(group.getTotal()));
    }
}
