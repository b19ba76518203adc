/*
 * Sends the double-reward dialog's two token-signed requests and routes each answer to a view
 * method the caller picks. requestData and requestWithdrawInfo are the dialog's entry points;
 * doubleReward and withdrawList are static and generic, so any BasePresenter can reuse them with
 * its own view type. tokenParams builds the signed parameter map, and toView wraps an Answer in an
 * HttpCallback that checks the view before delivering.
 */
package unnamed;

import java.util.HashMap;

/**
 * The requests of the double-reward dialog: doubling the last reward and the withdraw list the
 * gear hint is worked out from; every failure goes to onError. The scratch-card dialog's
 * CardDoubleGetPresenter makes the same two requests through doubleReward and withdrawList.
 */
public class DoubleGetPresenter extends BasePresenter<DoubleGetView> {

    /** Where a presenter hands an answer on: the view's method for it. */
    interface Answer<V> {
        /**
         * A method reference such as DoubleGetView::onDoubleSuccess fits this, since it takes the
         * view and the response, which keeps the static helpers free of any one view type.
         */
        void deliver(V view, ApiResponse<Object> response);
    }

    public DoubleGetPresenter(DoubleGetView view) {
        super(view);
    }

    /**
     * Doubles the reward just received (Activity/doublereward) for onDoubleSuccess.
     */
    public void requestData() {
        doubleReward(this, DoubleGetView::onDoubleSuccess);
    }

    /**
     * Loads the withdraw list (Withdrawal/getList) for onDataLoaded.
     */
    public void requestWithdrawInfo() {
        withdrawList(this, DoubleGetView::onDataLoaded);
    }

    /**
     * Doubles the reward just received (Activity/doublereward); the answer goes to the presenter's
     * view through answer, a failure to its onError.
     */
    static <V extends MvpView> void doubleReward(BasePresenter<V> presenter, Answer<V> answer) {
        presenter.addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).doubleReward(tokenParams()),
                toView(presenter, answer));
    }

    /**
     * Loads the withdraw list (Withdrawal/getList); the answer goes to the presenter's view through
     * answer, a failure to its onError.
     */
    static <V extends MvpView> void withdrawList(BasePresenter<V> presenter, Answer<V> answer) {
        presenter.addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).withdrawalList(tokenParams()),
                toView(presenter, answer));
    }

    private static HashMap<String, String> tokenParams() {
        // createParams returns a fresh map from getBaseParams on each call, so every request gets
        // its own entries.
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The sign is put last so it covers pid, version, timestamp and token; an entry added
        // after this line would not be signed.
        params.put("sign", ParamUtils.createSign(params));
        return params;
    }

    private static <V extends MvpView> HttpCallback<Object> toView(final BasePresenter<V> presenter, final Answer<V> answer) {
        // presenter.view is read again when the answer arrives, not captured now, so if it has
        // become null by then the answer is dropped.
        return new HttpCallback<Object>(presenter.view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (presenter.view != null) {
                    answer.deliver(presenter.view, response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (presenter.view != null) {
                    presenter.view.onError(msg);
                }
            }
        };
    }
}
