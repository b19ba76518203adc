package unnamed;

import java.util.HashMap;

/**
 * The requests of the double-reward dialog: doubling the last reward and the withdraw list the
 * gear hint is worked out from; every failure goes to onError.
 */
public class DoubleGetPresenter extends BasePresenter<DoubleGetView> {

    public DoubleGetPresenter(DoubleGetView view) {
        super(view);
    }

    /**
     * Doubles the reward just received (Activity/doublereward) for onDoubleSuccess.
     */
    public void requestData() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).doubleReward(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (DoubleGetPresenter.this.view != null) {
                    DoubleGetPresenter.this.view.onDoubleSuccess(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (DoubleGetPresenter.this.view != null) {
                    DoubleGetPresenter.this.view.onError(msg);
                }
            }
        });
    }

    /**
     * Loads the withdraw list (Withdrawal/getList) for onDataLoaded.
     */
    public void requestWithdrawInfo() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).withdrawalList(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (DoubleGetPresenter.this.view != null) {
                    DoubleGetPresenter.this.view.onDataLoaded(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (DoubleGetPresenter.this.view != null) {
                    DoubleGetPresenter.this.view.onError(msg);
                }
            }
        });
    }
}
