/*
 * Pairs an int image reference with an int coin amount for one list entry. Both come from the
 * constructor and can be overwritten, and coin has no range check.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixSlotListBean {
    private int img;
    private int coin;

    public AlveNixSlotListBean(int img, int coin) {
        this.img = img;
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }

    public int getImg() {
        return img;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
