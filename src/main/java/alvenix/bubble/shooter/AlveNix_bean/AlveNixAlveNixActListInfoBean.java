package alvenix.bubble.shooter.AlveNix_bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Data of ActivityIntegral/index: the user's sign-in and welfare state and the counts and coins
 * of each daily task.
 */
public class AlveNixAlveNixActListInfoBean {

    private InfoBean info;
    private Watch_videosBean watch_videos;
    private List<BxhdBean> bxhd;
    private String new_welfare;
    private String new_welfare24;
    private String login_coin;
    private VideoBean video;
    private LpListBean lpList;
    private ShareBean share;
    private Video_wjcyxBean video_wjcyx;
    private Sign7Bean sign7;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public Watch_videosBean getWatch_videos() {
        return watch_videos;
    }

    public void setWatch_videos(Watch_videosBean watch_videos) {
        this.watch_videos = watch_videos;
    }

    public List<BxhdBean> getBxhd() {
        return bxhd;
    }

    public void setBxhd(List<BxhdBean> bxhd) {
        this.bxhd = bxhd;
    }

    public String getNew_welfare() {
        return new_welfare;
    }

    public void setNew_welfare(String new_welfare) {
        this.new_welfare = new_welfare;
    }

    public String getNew_welfare24() {
        return new_welfare24;
    }

    public void setNew_welfare24(String new_welfare24) {
        this.new_welfare24 = new_welfare24;
    }

    public String getLogin_coin() {
        return login_coin;
    }

    public void setLogin_coin(String login_coin) {
        this.login_coin = login_coin;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public LpListBean getLpList() {
        return lpList;
    }

    public void setLpList(LpListBean lpList) {
        this.lpList = lpList;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public Video_wjcyxBean getVideo_wjcyx() {
        return video_wjcyx;
    }

    public void setVideo_wjcyx(Video_wjcyxBean video_wjcyx) {
        this.video_wjcyx = video_wjcyx;
    }

    public Sign7Bean getSign7() {
        return sign7;
    }

    public void setSign7(Sign7Bean sign7) {
        this.sign7 = sign7;
    }

    public static class InfoBean {

        private int fixed;
        private int sign7_day;
        private long sign7_time;
        private long new_welfare24_time;

        public int getFixed() {
            return fixed;
        }

        public void setFixed(int fixed) {
            this.fixed = fixed;
        }

        public int getSign7_day() {
            return sign7_day;
        }

        public void setSign7_day(int sign7_day) {
            this.sign7_day = sign7_day;
        }

        public long getSign7_time() {
            return sign7_time;
        }

        public void setSign7_time(long sign7_time) {
            this.sign7_time = sign7_time;
        }

        public long getNew_welfare24_time() {
            return new_welfare24_time;
        }

        public void setNew_welfare24_time(long new_welfare24_time) {
            this.new_welfare24_time = new_welfare24_time;
        }
    }

    public static class Watch_videosBean {

        private int count;
        private String coin;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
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

        public void setVideo_num(int video_num) {
            this.video_num = video_num;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public static class LpListBean {

        private int lp_num;
        private int total;
        private int coin;
        private LplistBean lplist;

        public int getLp_num() {
            return lp_num;
        }

        public void setLp_num(int lp_num) {
            this.lp_num = lp_num;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public LplistBean getLplist() {
            return lplist;
        }

        public void setLplist(LplistBean lplist) {
            this.lplist = lplist;
        }

        public static class LplistBean {

            private List<String> lpList;

            public List<String> getLpList() {
                return lpList;
            }

            public void setLpList(List<String> lpList) {
                this.lpList = lpList;
            }
        }
    }

    public static class ShareBean {

        private int count;
        private int coin;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public static class Video_wjcyxBean {

        private int count;
        private int coin;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public static class Sign7Bean {

        private List<SignBean> signList;

        public List<SignBean> getSignList() {
            return signList;
        }

        public void setSignList(List<SignBean> signList) {
            this.signList = signList;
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

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public int getVideo() {
                return video;
            }

            public void setVideo(int video) {
                this.video = video;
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
