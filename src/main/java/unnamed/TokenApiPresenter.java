/*
 * Issues signed requests to one remote API for a TaskView and forwards each result to a matching
 * view callback. Every public method follows the same path: take a base parameter map from
 * ParamUtils, add the current token (and for loadByAction the act value), sign the map, build the
 * service for ApiConfig.baseUrl, and pass the call with an HttpCallback to addSubscription from
 * the base presenter. Success goes to a method specific to the endpoint, while every failure goes
 * to onRequestFailed with only the message text.
 */
package unnamed;

import java.util.HashMap;

public class TokenApiPresenter extends BasePresenter<TaskView> {

    public TokenApiPresenter(TaskView view) {
        super(view);
    }

    public void loadActListInfo() {
        // The unchecked cast needs createParams to return a HashMap at run time; any other Map
        // type fails here with a ClassCastException before a request is made.
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        // The token is read from AlveNixHelper on every call, so each request carries whichever
        // token is current at that moment rather than one kept by the presenter.
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The sign is computed from the map as it stands here, so it must be added last; an entry
        // put after this line would be sent but left out of the signature.
        params.put("sign", ParamUtils.createSign(params));

        // A new service object is built from ApiConfig.baseUrl for each request, so the base URL
        // is read anew on every call.
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).activityIndex(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                // The guard drops the result if the presenter's view is null when the response
                // arrives, instead of calling into a missing view.
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onActivityIndex(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures from every endpoint share this one callback with just the message, so
                // the view cannot tell from the arguments which request failed.
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * Calls the limitWithdrawReg endpoint and hands the response to onLimitWithdrawReg.
     */
    public void loadSettings() {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).limitWithdrawReg(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onLimitWithdrawReg(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * Calls the sign endpoint, which is separate from the sign parameter added below, and delivers
     * the response to onSign.
     */
    public void loadMessages() {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).sign(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onSign(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * act goes into the request and is also captured by the callback, which is why it is final, so
     * onActivityDay receives the same act that was sent and the view can match each response to
     * its request.
     */
    public void loadByAction(final String act) {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("act", act);
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // Here the map holds act and token when it is signed, so both are covered by the
        // signature.
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).activityDay(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onActivityDay(response, act);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * Calls limitWithdraw and reports to onLimitWithdraw; unlike loadSettings it targets the
     * endpoint without the Reg suffix.
     */
    public void loadLimitActInfo() {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).limitWithdraw(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onLimitWithdraw(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * Calls loginCoin and delivers the response to onLoginCoin.
     */
    public void loadCoupons() {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).loginCoin(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onLoginCoin(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * Calls newWelfare and delivers the response to onNewWelfare.
     */
    public void loadFavorites() {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).newWelfare(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onNewWelfare(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * Calls the lp endpoint and delivers the response to onLp.
     */
    public void loadHistory() {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).lp(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onLp(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }

    /**
     * Calls startLimitWithdraw with only the base parameters, token and sign, and reports to
     * onStartLimitWithdraw.
     */
    public void startLimitTx() {
        HashMap<String, String> params = (HashMap) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).startLimitWithdraw(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onStartLimitWithdraw(response);
                }
            }

            // As in the other methods, the failure is reported without naming the endpoint and is
            // skipped when the view is null.
            @Override
            public void onFailure(String msg) {
                if (TokenApiPresenter.this.view != null) {
                    ((TaskView) TokenApiPresenter.this.view).onRequestFailed(msg);
                }
            }
        });
    }
}
