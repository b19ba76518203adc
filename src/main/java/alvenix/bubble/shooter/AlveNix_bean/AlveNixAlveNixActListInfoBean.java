/*
 * Groups one reply into nested read-only beans: the account record, the task counters for watched
 * videos, videos, lpList, share and video_wjcyx, the bxhd list, three welfare and login values
 * kept as text, and the sign7 list. Outside SignBean there are no setters or constructors, so
 * every field is filled reflectively and reads null or 0 when the reply leaves it out. SignBean
 * alone is writable, because its status, signDay, item type and span are changed after filling so
 * the sign-in list can show it.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Data of ActivityIntegral/index: the user's sign-in and welfare state and the counts and coins
 * of each daily task.
 */
public class AlveNixAlveNixActListInfoBean {

    /**
     * Shares the AlveNixInfoBean type with the login reply, so the sign7 and welfare-time fields
     * are read here through the same getters.
     */
    private AlveNixInfoBean info;
    private Watch_videosBean watch_videos;
    /**
     * A reference field that stays null, not empty, when it is not filled, so callers must check
     * it before iterating.
     */
    private List<BxhdBean> bxhd;
    /**
     * new_welfare, new_welfare24 and login_coin are text, unlike the int coins of VideoBean and
     * ShareBean, so they must be parsed before any sum.
     */
    private String new_welfare;
    private String new_welfare24;
    private String login_coin;
    private VideoBean video;
    private LpListBean lpList;
    /**
     * share and video_wjcyx reuse ShareBean because both are a count paired with an int coin.
     */
    private ShareBean share;
    private ShareBean video_wjcyx;
    private Sign7Bean sign7;

    public AlveNixInfoBean getInfo() {
        return info;
    }

    public Watch_videosBean getWatch_videos() {
        return watch_videos;
    }

    public List<BxhdBean> getBxhd() {
        return bxhd;
    }

    public String getNew_welfare() {
        return new_welfare;
    }

    public String getNew_welfare24() {
        return new_welfare24;
    }

    public String getLogin_coin() {
        return login_coin;
    }

    public VideoBean getVideo() {
        return video;
    }

    public LpListBean getLpList() {
        return lpList;
    }

    public ShareBean getShare() {
        return share;
    }

    public ShareBean getVideo_wjcyx() {
        return video_wjcyx;
    }

    public Sign7Bean getSign7() {
        return sign7;
    }

    /**
     * Has the same shape as ShareBean, but coin here is a String, so the two types are not
     * interchangeable.
     */
    public static class Watch_videosBean {

        private int count;
        private String coin;

        public int getCount() {
            return count;
        }

        public String getCoin() {
            return coin;
        }
    }

    /**
     * One ranking-list entry; stored as it comes by AlveNixHelper.saveRankingList.
     */
    public static class BxhdBean {
    }

    public static class VideoBean {

        private int video_num;
        private int total;
        private int coin;

        public int getVideo_num() {
            return video_num;
        }

        public int getTotal() {
            return total;
        }

        public int getCoin() {
            return coin;
        }
    }

    /**
     * lpList, its LplistBean and the inner list differ only in letter case, so the strings are
     * reached as getLpList().getLplist().getLpList().
     */
    public static class LpListBean {

        private int lp_num;
        private int total;
        private int coin;
        private LplistBean lplist;

        public int getLp_num() {
            return lp_num;
        }

        public int getTotal() {
            return total;
        }

        public int getCoin() {
            return coin;
        }

        public LplistBean getLplist() {
            return lplist;
        }

        public static class LplistBean {

            private List<String> lpList;

            public List<String> getLpList() {
                return lpList;
            }
        }
    }

    /** A daily task's count and coins: sharing (share) and playing games (video_wjcyx). */
    public static class ShareBean {

        private int count;
        private int coin;

        public int getCount() {
            return count;
        }

        public int getCoin() {
            return coin;
        }
    }

    public static class Sign7Bean {

        private List<SignBean> signList;

        public List<SignBean> getSignList() {
            return signList;
        }

        /**
         * One day of the 7-day sign-in; item type and span are set by the list that shows it,
         * signDay marks today's day when it is not signed yet.
         */
        public static class SignBean implements MultiItemEntity {

            private int status;
            private int coin;
            private int video;
            private boolean signDay;
            /**
             * itemType and spanSize start at 0; the multi-type list reads getItemType to choose a
             * row layout, so a row still at 0 uses whatever layout type 0 maps to.
             */
            private int itemType;
            private int spanSize;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCoin() {
                return coin;
            }

            public int getVideo() {
                return video;
            }

            public boolean isSignDay() {
                return signDay;
            }

            public void setSignDay(boolean signDay) {
                this.signDay = signDay;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public int getSpanSize() {
                return spanSize;
            }

            public void setSpanSize(int spanSize) {
                this.spanSize = spanSize;
            }
        }
    }
}
