/*
 * Read-only reply of three ints; for example coin 50 with total_coin 1050 implies a balance of
 * 1000 before the spin.
 */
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

    public int getCoin() {
        return coin;
    }

    public int getTotal_coin() {
        return total_coin;
    }
}
