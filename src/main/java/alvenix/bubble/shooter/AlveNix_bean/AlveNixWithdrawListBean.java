/*
 * Holds a list of InfoBean entries. Each entry carries an amount, a coin value, count limits, a
 * result flag with a message, a video coin figure, an image reference and a hand-marker flag. The
 * constructor requires only amount and fixed; the other fields start at null, 0 or false until
 * set. The list itself is null until setInfo is called.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import java.util.List;

public class AlveNixWithdrawListBean {

    /**
     * setInfo stores the caller's list reference and getInfo returns that same reference, so
     * changes a caller makes to the list show up here.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private double amount;
        private double coin;
        /**
         * The count fields and video_coin are boxed Integer, so they can be null when unset.
         * Unboxing a null one into int throws NullPointerException, so callers must check first.
         */
        private Integer count_limit;
        private int fixed;
        private Integer withdraw_count;
        private boolean result;
        private String msg;
        private Integer video_coin;
        private int img;
        private boolean isShowHand;

        /**
         * There is no no-argument constructor, so code that builds entries must supply amount and
         * fixed. amount is a double, so a value such as 0.1 is not stored exactly.
         */
        public InfoBean(double amount, int fixed) {
            this.amount = amount;
            this.fixed = fixed;
        }

        public double getAmount() {
            return amount;
        }

        public double getCoin() {
            return coin;
        }

        public Integer getCount_limit() {
            return count_limit;
        }

        public int getFixed() {
            return fixed;
        }

        public int getImg() {
            return img;
        }

        public String getMsg() {
            return msg;
        }

        public Integer getVideo_coin() {
            return video_coin;
        }

        public Integer getWithdraw_count() {
            return withdraw_count;
        }

        public boolean isResult() {
            return result;
        }

        public boolean isShowHand() {
            return isShowHand;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public void setCount_limit(Integer count_limit) {
            this.count_limit = count_limit;
        }

        public void setFixed(int fixed) {
            this.fixed = fixed;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Takes a boxed Boolean but stores it into a primitive, so passing null throws
         * NullPointerException on unboxing.
         */
        public void setResult(Boolean result) {
            this.result = result;
        }

        public void setShowHand(boolean showHand) {
            isShowHand = showHand;
        }

        public void setVideo_coin(Integer video_coin) {
            this.video_coin = video_coin;
        }

        public void setWithdraw_count(Integer withdraw_count) {
            this.withdraw_count = withdraw_count;
        }
    }
}
