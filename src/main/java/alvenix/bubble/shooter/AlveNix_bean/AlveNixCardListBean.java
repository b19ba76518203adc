/*
 * Holds a count of cards and the list of cards; unlike most reply beans every field has a setter,
 * so the list and each card's flags can be edited after filling, for example to mark a card free
 * or locked before it is shown.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import java.util.List;

/**
 * Data of ActivityIntegral/shave: how many scratch cards the user has and the cards.
 */
public class AlveNixCardListBean {

    /**
     * num is stored apart from info, so it need not equal info.size(); info stays null when no
     * list was filled.
     */
    private int num;
    private List<InfoBean> info;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One scratch card: id 1..10 picks its theme (0 none), coin is its prize, type 1 a gift
     * card. free and needUnlock are set on the client.
     */
    public static class InfoBean {

        private int id;
        private int coin;
        private int type;
        /**
         * free and needUnlock are false on every filled card until setFree or setNeedUnlock
         * changes them.
         */
        private boolean free;
        private boolean needUnlock;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public boolean isNeedUnlock() {
            return needUnlock;
        }

        public void setNeedUnlock(boolean needUnlock) {
            this.needUnlock = needUnlock;
        }
    }
}
