/*
 * One parsed page of withdrawal records; each WithdrawListBean is read-only and mixes a double
 * amount with text columns for status, method, time, error message and account.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import java.util.List;

/**
 * Data of Withdrawal/list: one page of the user's withdrawals. Same columns as
 * MyWithdrawHistoryBean; status "3" means paid.
 */
public class AlveNixInviteTxHistoryListBean {

    private List<WithdrawListBean> withdraw_list;

    public static class WithdrawListBean {

        /**
         * amount is a double, so a value such as 0.1 carries binary rounding; status is a String,
         * so a check against "3" must compare text, not the number 3.
         */
        private double amount;
        private String status;
        private String method;
        private String ctime;
        private String error_msg;
        private String card;
        private String payeeAccount;

        public double getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getMethod() {
            return method;
        }

        public String getCtime() {
            return ctime;
        }

        public String getError_msg() {
            return error_msg;
        }

        public String getCard() {
            return card;
        }

        public String getPayeeAccount() {
            return payeeAccount;
        }
    }
}
