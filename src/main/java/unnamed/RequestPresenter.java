/*
 * Presenter that fetches the withdrawal list and reports the outcome to its ApiCallback view.
 * requestData builds the base parameters, adds the token, signs the map and sends it; onResult and
 * onError are called only while the view is still non-null.
 */
package unnamed;

import java.util.HashMap;

public class RequestPresenter extends BasePresenter<ApiCallback> {

    public RequestPresenter(ApiCallback view) {
        super(view);
    }

    public void requestData() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.getBaseParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The token is added first so getSign includes it, and sign is put in afterwards so it is
        // not part of its own input.
        String sign = ParamUtils.getSign(params);
        params.put("sign", sign);
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).withdrawalList(params), new HttpCallback<Object>(view) {
            @Override
            public void onFailure(String error) {
                MvpView view = RequestPresenter.this.view;
                if (null != view) {
                    ((ApiCallback) view).onError(error);
                }
            }

            @Override
            public void onSuccess(ApiResponse baseResult) {
                MvpView viewThis = RequestPresenter.this.view;
                if (null != viewThis) {
                    ((ApiCallback) viewThis).onResult(baseResult);
                }
            }
        });
    }

}
