/*
 * Callback contract for a view that shows task and withdraw results: each successful reply arrives
 * wrapped in ApiResponse typed with that request's bean, or with Object where the body is not read
 * as a typed bean.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLimitActAddProBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLimitActInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLpInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixStartLimitTxBean;

/**
 * One callback per TokenApiPresenter request; every failure goes to onRequestFailed.
 */
public interface TaskView extends MvpView {

    void onActivityIndex(ApiResponse<AlveNixAlveNixActListInfoBean> response);

    void onLimitWithdrawReg(ApiResponse<AlveNixLimitActAddProBean> response);

    void onSign(ApiResponse<Object> response);

    /**
     * act is the task the reward was asked for ("video", "share", "lpList", "wjcyx").
     */
    void onActivityDay(ApiResponse<Object> response, String act);

    void onLimitWithdraw(ApiResponse<AlveNixLimitActInfoBean> response);

    void onLoginCoin(ApiResponse<Object> response);

    void onNewWelfare(ApiResponse<Object> response);

    void onLp(ApiResponse<AlveNixLpInfoBean> response);

    void onStartLimitWithdraw(ApiResponse<AlveNixStartLimitTxBean> response);

    /**
     * Only a message arrives, so an implementor cannot tell from this call alone which request
     * failed.
     */
    void onRequestFailed(String message);
}
