/*
 * Joins the presenter-facing view and the refresh library's listener of the same simple name, so
 * one class serves both; the library's interface is written in full to avoid the clash.
 */
package unnamed;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

/**
 * A withdraw-history list: the view of WithdrawHistoryPresenter and the refresh/load-more listener
 * of its refresh layout. onHistoryPageLoaded answers fetchHistoryPage (a fresh first page),
 * onHistoryLoaded answers fetchHistory (a further page), onLocalHistoryLoaded the local records;
 * a failed request goes to showError.
 */
public interface OnRefreshLoadMoreListener extends BaseView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    void onHistoryLoaded(ApiResponse<Object> response);

    void onHistoryPageLoaded(ApiResponse<Object> response);

    /**
     * Takes a typed list, unlike the two network answers, which arrive untyped.
     */
    void onLocalHistoryLoaded(List<MyWithdrawHistoryBean> list);
}
