/*
 * Holds the game list as GameListBean rows for a multi-type adapter. Filled games keep the default
 * itemType 0. An ad row is made with new GameListBean(1), which sets only the item type and leaves
 * the name, urls and counts null or 0. Only gameHead can change after creation.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Data of Activity/gameTask: the web games of the home tab.
 */
public class AlveNixNewGameListsBean {

    private List<GameListBean> gameList;

    public List<GameListBean> getGameList() {
        return gameList;
    }

    /**
     * One game (item type 0) or an ad placeholder row (item type 1). gameHead marks the game
     * the user has already started from the head slot.
     */
    public static class GameListBean implements MultiItemEntity {

        /**
         * Leaves itemType at 0, the game row; with no setters, the other fields can only be filled
         * reflectively.
         */
        public GameListBean() {
        }

        public GameListBean(int itemType) {
            this.itemType = itemType;
        }

        private int itemType;
        private String name;
        private String type;
        private String gameImg;
        private String coverImg;
        private String playUrl;
        /**
         * num and coin are ints that read 0 when absent, and 0 on every ad row.
         */
        private int num;
        private int coin;
        private boolean gameHead;

        public int getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getGameImg() {
            return gameImg;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public int getNum() {
            return num;
        }

        public int getCoin() {
            return coin;
        }

        public boolean isGameHead() {
            return gameHead;
        }

        public void setGameHead(boolean gameHead) {
            this.gameHead = gameHead;
        }
    }
}
