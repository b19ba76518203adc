/*
 * Pairs an int image reference with a coin value kept as a String. The caller shows or parses that
 * text; nothing is computed from it here.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixSlotTipInfoBean {
    private int img;
    private String coin;

    public AlveNixSlotTipInfoBean(int img, String coin) {
        this.img = img;
        this.coin = coin;
    }

    public String getCoin() {
        return coin;
    }

    public int getImg() {
        return img;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
