package alvenix.bubble.shooter.AlveNix_bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of Info/inviteList: a title (e.g. the day the friends joined) and the invited
 * friends under it. Groups are shown as type-1 rows, friends as type-2 rows.
 */
public class AlveNixFriendListsBean extends BaseNode {
    private String title;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return list == null ? null : new ArrayList<BaseNode>(list);
    }

    /**
     * One invited friend: avatar, name, the coins the user got for them and when they joined.
     */
    public static class ListBean extends BaseNode {
        private String head_img_url;
        private String username;
        private String coin;
        private String ctime;

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
