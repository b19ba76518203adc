/*
 * Wraps a single count_down value as a long, set at construction and replaceable later. Its unit
 * and sign are neither defined nor checked here.
 */
package alvenix.bubble.shooter.AlveNix_bean;

public class AlveNixStartLimitTxBean {
    private long count_down;

    public AlveNixStartLimitTxBean(long count_down) {
        this.count_down = count_down;
    }

    public long getCount_down() {
        return count_down;
    }

    public void setCount_down(long count_down) {
        this.count_down = count_down;
    }
}
