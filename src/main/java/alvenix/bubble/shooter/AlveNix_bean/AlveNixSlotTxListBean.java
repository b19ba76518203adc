/*
 * Describes one list entry: an image reference, a price, a slotCoin amount and whether it can be
 * claimed. All four are set by the constructor and can be overwritten by setters.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixSlotTxListBean {
    private int img;
    private int price;
    private int slotCoin;
    /**
     * Nothing here relates this flag to price or slotCoin, so code that compares balances must
     * call setCanGet to keep it current.
     */
    private boolean isCanGet;

    public AlveNixSlotTxListBean(int img, int price, int slotCoin, boolean isCanGet) {
        this.img = img;
        this.price = price;
        this.slotCoin = slotCoin;
        this.isCanGet = isCanGet;
    }

    public int getImg() {
        return img;
    }

    public int getPrice() {
        return price;
    }

    public int getSlotCoin() {
        return slotCoin;
    }

    public boolean isCanGet() {
        return isCanGet;
    }

    public void setCanGet(boolean canGet) {
        isCanGet = canGet;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSlotCoin(int slotCoin) {
        this.slotCoin = slotCoin;
    }
}
