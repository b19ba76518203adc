/*
 * Holds one card entry: an int image reference and a clicked flag, both passed to the constructor
 * and changeable later.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixSlotCardListBean {
    private int cardImg;
    private boolean isClick;

    public AlveNixSlotCardListBean(int cardImg, boolean isClick) {
        this.cardImg = cardImg;
        this.isClick = isClick;
    }

    public int getCardImg() {
        return cardImg;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setCardImg(int cardImg) {
        this.cardImg = cardImg;
    }

    /**
     * Only this entry's flag changes; clearing the flag on other entries is left to the caller.
     */
    public void setClick(boolean click) {
        isClick = click;
    }
}
