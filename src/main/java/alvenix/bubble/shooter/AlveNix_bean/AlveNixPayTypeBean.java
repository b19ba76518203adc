/*
 * Holds one payment-option entry: an int image reference, a type label and a selected flag. All
 * three are set by the constructor and can be changed through setters, with no checks.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixPayTypeBean {
    private int img;
    private String type;
    /**
     * Mutable so a selection can be toggled in place through setClick; nothing here keeps only one
     * entry selected at a time.
     */
    private boolean isClick;

    public AlveNixPayTypeBean(int img, String type, boolean isClick) {
        this.img = img;
        this.type = type;
        this.isClick = isClick;
    }

    public int getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setType(String type) {
        this.type = type;
    }
}
