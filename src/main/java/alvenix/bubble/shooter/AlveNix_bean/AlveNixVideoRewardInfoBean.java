/*
 * Holds a coin amount and a count as ints. There is no constructor, so both start at 0 until their
 * setters are called.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixVideoRewardInfoBean {
    private int coin;
    private int count;

    public int getCoin() {
        return coin;
    }

    public int getCount() {
        return count;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
