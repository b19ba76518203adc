/*
 * Pairs a title with a right-hand text string as one row. Both are given at construction and may
 * be replaced later, and null is accepted for either.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixSetInfoBean {
    private String title;
    private String right_text;

    public AlveNixSetInfoBean(String title, String right_text) {
        this.title = title;
        this.right_text = right_text;
    }

    public String getRight_text() {
        return right_text;
    }

    public String getTitle() {
        return title;
    }

    public void setRight_text(String right_text) {
        this.right_text = right_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
