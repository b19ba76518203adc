package unnamed;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

/**
 * A withdraw-history list: the view of WithdrawHistoryPresenter and the refresh/load-more listener
 * of its refresh layout. onHistoryPageLoaded answers fetchHistoryPage (a fresh first page),
 * onHistoryLoaded answers fetchHistory (a further page), onLocalHistoryLoaded the local records.
 */
public interface OnRefreshLoadMoreListener extends BaseView, RefreshListener {

    void onHistoryLoaded(ApiResponse<Object> response);

    void onHistoryPageLoaded(ApiResponse<Object> response);

    void onLocalHistoryLoaded(List<MyWithdrawHistoryBean> list);

    void onLoadMore(RefreshLayout refreshLayout);
}
