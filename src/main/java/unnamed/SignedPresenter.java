/*
 * Presenter that builds signed request parameters, calls one of two endpoints and hands the
 * outcome to its view. Each fetch starts from the base parameters, adds the token, then adds a
 * sign computed from that map. The request goes to addSubscription with a callback that sends
 * failures to showError and successes to showList or showDetail. The two fetch methods differ only
 * in endpoint and view method.
 */
package unnamed;

import java.util.HashMap;

public class SignedPresenter extends BasePresenter<SignedView> {

    public SignedPresenter(SignedView view) {
        super(view);
    }

    public void fetchList() {
        // The cast requires getBaseParams to return a HashMap; any other Map type throws
        // ClassCastException.
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.getBaseParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The sign is computed after the token is put, so getSign receives a map that includes the
        // token.
        params.put("sign", ParamUtils.getSign(params));
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).activityIndex(params), new HttpCallback(view) {
            @Override
            public void onFailure(String msg) {
                // The view is read again when the callback runs and skipped when it is null.
                if(SignedPresenter.this.view!=null){
                    SignedPresenter.this.view.showError(msg);
                }
            }

            @Override
            public void onSuccess(ApiResponse data) {
                if(SignedPresenter.this.view!=null){
                    SignedPresenter.this.view.showList(data);
                }
            }
        });
    }

    public void fetchDetail() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.getBaseParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.getSign(params));
        // Same flow as fetchList, except the lp endpoint is called and success goes to showDetail.
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).lp(params), new HttpCallback(view) {
            @Override
            public void onFailure(String msg) {
                if(SignedPresenter.this.view!=null){
                    SignedPresenter.this.view.showError(msg);
                }
            }

            @Override
            public void onSuccess(ApiResponse data) {
                if(SignedPresenter.this.view!=null){
                    SignedPresenter.this.view.showDetail(data);
                }
            }
        });
    }
}
