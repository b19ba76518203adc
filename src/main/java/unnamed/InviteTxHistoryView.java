package unnamed;

/**
 * The withdraw-history screen; its callbacks are those of OnRefreshLoadMoreListener.
 */
public interface InviteTxHistoryView extends MvpView {
}
