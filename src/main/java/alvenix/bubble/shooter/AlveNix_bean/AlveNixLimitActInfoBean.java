/*
 * Mutable holder of limited-withdrawal state: a double progress, a text status, an int start flag
 * and a long countdown, each with a getter and a setter.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Data of Activity/limitWithdraw: progress on a 0..10000 scale, whether the limited withdrawal
 * has started, its countdown in seconds and its status ("1" watch video, "2" can withdraw,
 * "3" can't receive).
 */
public class AlveNixLimitActInfoBean {

    /**
     * For example 2500 of 10000 is a quarter, which gives 25 when divided by 100 to show a
     * percent.
     */
    private double process;
    private String status;
    private int is_start;
    private long count_down;

    public double getProcess() {
        return process;
    }

    public void setProcess(double process) {
        this.process = process;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIs_start() {
        return is_start;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
    }

    public long getCount_down() {
        return count_down;
    }

    public void setCount_down(long count_down) {
        this.count_down = count_down;
    }
}
