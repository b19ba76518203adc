package alvenix.bubble.shooter.AlveNix_bean;

import java.util.List;

/**
 * Data of Withdrawal/list: one page of the user's withdrawals. Same columns as
 * MyWithdrawHistoryBean; status "3" means paid.
 */
public class AlveNixInviteTxHistoryListBean {

    private List<WithdrawListBean> withdraw_list;

    public List<WithdrawListBean> getWithdraw_list() {
        return withdraw_list;
    }

    public void setWithdraw_list(List<WithdrawListBean> withdraw_list) {
        this.withdraw_list = withdraw_list;
    }

    public static class WithdrawListBean {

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

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getError_msg() {
            return error_msg;
        }

        public void setError_msg(String error_msg) {
            this.error_msg = error_msg;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getPayeeAccount() {
            return payeeAccount;
        }

        public void setPayeeAccount(String payeeAccount) {
            this.payeeAccount = payeeAccount;
        }
    }
}
