/*
 * Models a two-level tree for a node-based adapter, with this object as the parent node and each
 * ListBean as a leaf. getChildNode hands the adapter a fresh list typed as BaseNode, so the
 * adapter works on a copy rather than on list itself. ListBean returns null, so it has no
 * children.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of Info/inviteList: one page of the friends the user invited, with the total count. In
 * the friend list it is the head row (type 1) and its friends are the rows under it (type 2).
 */
public class AlveNixFriendListsBean extends BaseNode {
    private List<ListBean> list;
    private int total;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // The copy is needed because a List<ListBean> is not a List<BaseNode> in Java generics; a
        // null list yields null children, not an empty list.
        return list == null ? null : new ArrayList<BaseNode>(list);
    }

    /**
     * One invited friend: avatar, name, the coins the user got for them and when they joined.
     */
    public static class ListBean extends BaseNode {
        private String id;
        private String username;
        private String head_img_url;
        /**
         * coin and time stay text as filled, not numbers or dates.
         */
        private String coin;
        private String time;

        public String getUsername() {
            return username;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public String getCoin() {
            return coin;
        }

        public String getTime() {
            return time;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
