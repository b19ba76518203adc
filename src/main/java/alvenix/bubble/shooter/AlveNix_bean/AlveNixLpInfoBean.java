package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Data of Activity/lp (lucky spin): the winning slot key (1..8), the coins won and the new
 * coin total.
 */
public class AlveNixLpInfoBean {

    private int lpkey;
    private int coin;
    private int total_coin;

    public int getLpkey() {
        return lpkey;
    }

    public void setLpkey(int lpkey) {
        this.lpkey = lpkey;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }
}
