/*
 * Immutable banner page built in code: img is an int, not a url string, and all four values are
 * fixed at construction with no setters, so changing a page means building a new bean.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * One page of the home banner: background image, title, button text and tip.
 */
public class AlveNixMainBannerListBean {
    private int img;
    private String title;
    private String butText;
    private String tip;

    public AlveNixMainBannerListBean(int img, String title, String butText, String tip) {
        this.img = img;
        this.title = title;
        this.butText = butText;
        this.tip = tip;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getButText() {
        return butText;
    }

    public String getTip() {
        return tip;
    }
}
