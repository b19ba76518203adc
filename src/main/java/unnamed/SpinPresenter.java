/*
 * Six request methods share one pattern: take the base params, add the entries the request needs
 * and the user token, put the sign last, and subscribe through BasePresenter with an HttpCallback
 * typed to the response body. Success goes to the matching AlveNixTaskApi method, and two of them
 * also get the request's own argument back; every failure goes to onRequestFail. Each callback
 * reads the presenter's view again when the answer comes, so a view that has become null is
 * skipped. The methods keep no state between calls and can run in any order, even several at once.
 */
package unnamed;

import java.util.HashMap;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardListBean;

/**
 * The requests of the spin tab (tasks and scratch cards): common params, the user token and a
 * sign, then one AlveNixTaskApi callback per request; every failure goes to onRequestFail.
 */
public class SpinPresenter extends BasePresenter<AlveNixTaskApi> {

    public SpinPresenter(AlveNixTaskApi view) {
        super(view);
    }

    /**
     * Loads the task state (ActivityIntegral/index) for requestActList.
     */
    public void loadActList() {
        // createParams builds a new HashMap each call, so concurrent requests never share entries.
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // Signed after the token so it is covered; any entry put after this line would be left out
        // of the sign.
        params.put("sign", ParamUtils.createSign(params));

        // The callback is typed, so the body arrives as AlveNixAlveNixActListInfoBean rather than
        // Object.
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).activityIndex(params), new HttpCallback<AlveNixAlveNixActListInfoBean>(view) {
            @Override
            public void onSuccess(ApiResponse<AlveNixAlveNixActListInfoBean> response) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.requestActList(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.onRequestFail(msg);
                }
            }
        });
    }

    /**
     * Loads today's scratch cards (ActivityIntegral/shave) for requestCardList.
     */
    public void loadCardList() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        // The same flow as loadActList, with the card list bean as the body type.
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).shave(params), new HttpCallback<AlveNixCardListBean>(view) {
            @Override
            public void onSuccess(ApiResponse<AlveNixCardListBean> response) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.requestCardList(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.onRequestFail(msg);
                }
            }
        });
    }

    /**
     * Collects the login reward (ActivityIntegral/loginCoin) for requestCoinBalance.
     */
    public void receiveLoginReward() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        // From here on the bodies are untyped, so each view method reads its own fields from the
        // response.
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).loginCoin(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.requestCoinBalance(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.onRequestFail(msg);
                }
            }
        });
    }

    /**
     * Collects the new-user 24h welfare (Activity/newWelfare) for requestRedeem.
     */
    public void receive24hCoin() {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).newWelfare(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.requestRedeem(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.onRequestFail(msg);
                }
            }
        });
    }

    /**
     * Collects the reward of one daily task (Activity/activityDay); act is "video", "share",
     * "lpList" or "wjcyx" and comes back with the result to requestWithdraw.
     */
    public void receiveTaskReward(final String act) {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        // act is put before the sign, so it is signed together with pid, timestamp, token and
        // version.
        params.put("act", act);
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).activityDay(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (SpinPresenter.this.view != null) {
                    // act is the final argument captured from the call, so the view learns which
                    // task this answer belongs to even when several requests are in flight.
                    SpinPresenter.this.view.requestWithdraw(response, act);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.onRequestFail(msg);
                }
            }
        });
    }

    /**
     * Reports a scratched card and collects its prize (ActivityIntegral/shaveReg); type "1" is a
     * gift card, "0" a plain one, and comes back with the result to requestReport.
     */
    public void reportCard(String coin, final String type) {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        // coin and type go into the signed data as they are given; a null value is signed as empty
        // by getSign.
        params.put("coin", coin);
        params.put("type", type);
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).shaveReg(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                if (SpinPresenter.this.view != null) {
                    // type comes back with the answer so the view can tell a gift card's result
                    // from a plain one's.
                    SpinPresenter.this.view.requestReport(response, type);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (SpinPresenter.this.view != null) {
                    SpinPresenter.this.view.onRequestFail(msg);
                }
            }
        });
    }
}
