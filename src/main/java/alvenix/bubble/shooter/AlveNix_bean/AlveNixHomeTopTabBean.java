/*
 * A tab label with a mutable selected flag: the label is fixed at construction, and selection
 * changes only through setClick on each tab.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * One tab above the home game list; click marks the selected tab.
 */
public class AlveNixHomeTopTabBean {
    private String tab;
    private boolean click;

    public AlveNixHomeTopTabBean(String tab, boolean click) {
        this.tab = tab;
        this.click = click;
    }

    public String getTab() {
        return tab;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
