/*
 * Immutable pairing of an icon type and a prize flag for one card cell; both are fixed in the
 * constructor and have no setters.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * One prize icon on a scratch card: the item type 1..10 picks the icon, gift marks the prize.
 */
public class AlveNixCardItemBean {
    private int itemType;
    private boolean gift;

    public AlveNixCardItemBean(int itemType, boolean gift) {
        this.itemType = itemType;
        this.gift = gift;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isGift() {
        return gift;
    }
}
