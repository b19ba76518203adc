/*
 * Mutable pair of a double progress and a text status, both settable so they can be changed after
 * filling; it has the same two fields as AlveNixLimitActInfoBean.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Data of Activity/limitWithdrawReg: the new limited-withdrawal progress and status.
 */
public class AlveNixLimitActAddProBean {

    private double process;
    private String status;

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
}
