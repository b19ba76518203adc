/*
 * Presenter that builds signed request parameters, calls one of two AlveNixApi endpoints and
 * forwards the result or error message to the attached GameListView. requestMyInfo uses gameTask
 * and delivers results through onGameListResult. requestAction sends an "act" value to ecpm and
 * delivers results through onFeedbackResult.
 */
package unnamed;

import java.util.HashMap;

public class MyInfoPresenter extends BasePresenter<GameListView> {
    public MyInfoPresenter(GameListView view) {
        super(view);
    }

    public void requestMyInfo() {
        // The cast requires getBaseParams to return a HashMap; any other Map type throws
        // ClassCastException here.
        HashMap<String, String> map = (HashMap) ParamUtils.getBaseParams();
        map.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The signature is computed last, over every parameter already in the map including the
        // token. A parameter added after this line would not be covered by it.
        map.put("sign", ParamUtils.sign(map));
        AlveNixApi api = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        // addSubscription ties the request to this presenter. The callback below receives the
        // outcome.
        addSubscription(api.gameTask(map), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse oo) {
                // If the presenter's view is null by the time the response arrives, the result is
                // dropped rather than delivered.
                MvpView currentView = MyInfoPresenter.this.view;
                if (currentView != null) {
                    ((GameListView) currentView).onGameListResult(oo);
                }
            }

            @Override
            public void onFailure(String message) {
                MvpView currentView = MyInfoPresenter.this.view;
                if (currentView != null) {
                    ((GameListView) currentView).onRequestError(message);
                }
            }
        });
    }

    public void requestAction(String action) {
        HashMap<String, String> map = (HashMap) ParamUtils.getBaseParams();
        // Same flow as requestMyInfo, with the extra "act" entry added before signing so the
        // signature covers it.
        map.put("act", action);
        map.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        map.put("sign", ParamUtils.sign(map));
        AlveNixApi api = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        addSubscription(api.ecpm(map), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse oo) {
                MvpView currentView = MyInfoPresenter.this.view;
                if (currentView != null) {
                    ((GameListView) currentView).onFeedbackResult(oo);
                }
            }

            @Override
            public void onFailure(String message) {
                MvpView currentView = MyInfoPresenter.this.view;
                if (currentView != null) {
                    ((GameListView) currentView).onRequestError(message);
                }
            }
        });
    }
}
