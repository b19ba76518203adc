package unnamed;

/**
 * The withdraw-history tab; its callbacks are those of OnRefreshLoadMoreListener.
 */
public interface WithdrawHistoryView extends MvpView {
}
