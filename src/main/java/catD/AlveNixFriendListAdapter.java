package catD;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixFriendListsBean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import unnamed.FriendGroupProvider;
import unnamed.FriendItemProvider;

public class AlveNixFriendListAdapter extends BaseNodeAdapter {

    public AlveNixFriendListAdapter() {
        super();
        o0OoOo0(new FriendGroupProvider());
        o0OoOo0(new FriendItemProvider());
    }

    /**
     * AlveNixFriendListsBean rows are type 1 and AlveNixFriendListsBean.ListBean rows are type
     * 2. Any other item gets -1.
     */
    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);

        if (item instanceof AlveNixFriendListsBean){
            return 1;
        }else if (item instanceof AlveNixFriendListsBean.ListBean){
            return 2;
        }
        return -1;
    }
}
