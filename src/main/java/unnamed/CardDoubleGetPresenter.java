package unnamed;

import java.util.HashMap;

/**
 * The requests of the scratch-card double-reward dialog: doubling the card prize and the withdraw
 * list the gear hint is worked out from; every failure goes to onError.
 */
public class CardDoubleGetPresenter extends BasePresenter<CardDoubleGetView> {

    public CardDoubleGetPresenter(CardDoubleGetView view) {
        super(view);
    }

    /**
     * Doubles the card prize just received (Activity/doublereward) for onDoubleCoinSuccess.
     */
    public void requestDoubleCoin() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).doubleReward(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (CardDoubleGetPresenter.this.view != null) {
                    CardDoubleGetPresenter.this.view.onDoubleCoinSuccess(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (CardDoubleGetPresenter.this.view != null) {
                    CardDoubleGetPresenter.this.view.onError(msg);
                }
            }
        });
    }

    /**
     * Loads the withdraw list (Withdrawal/getList) for onWithdrawInfoLoaded.
     */
    public void requestWithdrawInfo() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).withdrawalList(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (CardDoubleGetPresenter.this.view != null) {
                    CardDoubleGetPresenter.this.view.onWithdrawInfoLoaded(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (CardDoubleGetPresenter.this.view != null) {
                    CardDoubleGetPresenter.this.view.onError(msg);
                }
            }
        });
    }
}
