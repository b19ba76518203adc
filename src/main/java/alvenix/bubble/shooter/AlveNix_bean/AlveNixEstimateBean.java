/*
 * Read-only check result of an int status and two doubles; for example status 0, sy 3.5 and amount
 * 10 leave 6.5 still to reach.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Data of WithdrawalValidation/ecmpValidatin: status 1 means the amount may be withdrawn;
 * otherwise sy is the value reached so far towards amount.
 */
public class AlveNixEstimateBean {

    private int status;
    private double amount;
    private double sy;

    public int getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public double getSy() {
        return sy;
    }
}
