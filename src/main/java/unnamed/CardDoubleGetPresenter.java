/*
 * Passes itself and the view method that should receive the response to DoubleGetPresenter's
 * static helpers.
 */
package unnamed;

/**
 * The requests of the scratch-card double-reward dialog: doubling the card prize and the withdraw
 * list the gear hint is worked out from; every failure goes to onError. The requests are
 * DoubleGetPresenter's.
 */
public class CardDoubleGetPresenter extends BasePresenter<CardDoubleGetView> {

    public CardDoubleGetPresenter(CardDoubleGetView view) {
        super(view);
    }

    /**
     * Doubles the card prize just received (Activity/doublereward) for onDoubleCoinSuccess.
     */
    public void requestDoubleCoin() {
        // The method reference chooses which CardDoubleGetView callback gets the response.
        DoubleGetPresenter.doubleReward(this, CardDoubleGetView::onDoubleCoinSuccess);
    }

    /**
     * Loads the withdraw list (Withdrawal/getList) for onWithdrawInfoLoaded.
     */
    public void requestWithdrawInfo() {
        DoubleGetPresenter.withdrawList(this, CardDoubleGetView::onWithdrawInfoLoaded);
    }
}
