/*
 * Sends signed account requests for an AlveNixRewardApi view: loading reward info, binding an
 * invite code, reporting an action and linking a third-party login. Each method builds the base
 * parameters, adds the token and its own fields, and computes a signature over the map before
 * storing it under "sign". It then creates the API service and subscribes through addSubscription.
 * Failures go to showError and successes to a method-specific view callback, and both are skipped
 * once the view is gone.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class UserPresenter extends BasePresenter<AlveNixRewardApi> {
    public UserPresenter(AlveNixRewardApi view) {
        super(view);
    }

    public void loadUserInfo() {
        HashMap<String, String> paramMap = (HashMap) ParamUtils.getBaseParams();
        paramMap.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The signature is taken over every entry present at this point. "sign" is inserted only
        // afterwards, so it is not part of its own input.
        String sign = ParamUtils.getSign(paramMap);
        paramMap.put("sign", sign);
        AlveNixApi mApiService = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        // Only the base parameters and the token are sent here, and the response is handed to
        // requestVideoRewardInfo.
        addSubscription(mApiService.watchVideos(paramMap),
                new HttpCallback(view) {
                    @Override
                    public void onFailure(String error) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.showError(error);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.requestVideoRewardInfo(response);
                        }
                    }
                });
    }

    public void bindFdCode(String code) {
        HashMap<String, String> paramMap = (HashMap) ParamUtils.getBaseParams();
        paramMap.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The invite code is added before signing, so the signature covers it.
        paramMap.put("inviteCode", code);
        String sign = ParamUtils.getSign(paramMap);
        paramMap.put("sign", sign);
        AlveNixApi mApiService = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        addSubscription(mApiService.bindInviteCode(paramMap),
                new HttpCallback(view) {
                    @Override
                    public void onFailure(String error) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.showError(error);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.requestBindFdCode(response);
                        }
                    }
                });
    }

    public void performAction(String id) {
        HashMap<String, String> paramMap = (HashMap) ParamUtils.getBaseParams();
        // The action id is sent as "act" to the ecpm endpoint, and success is reported through
        // requestSdkInit.
        paramMap.put("act",id);
        paramMap.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        String sign = ParamUtils.getSign(paramMap);
        paramMap.put("sign", sign);
        AlveNixApi mApiService = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        addSubscription(mApiService.ecpm(paramMap),
                new HttpCallback(view) {
                    @Override
                    public void onFailure(String error) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.showError(error);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.requestSdkInit(response);
                        }
                    }
                });

    }

    public void thirdPartyLogin(String type, String url, String userName,String openId) {
        HashMap<String, String> paramMap = (HashMap) ParamUtils.getBaseParams();
        paramMap.put("login_type", type);
        paramMap.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        String username = "";
        try {
            // Percent-encodes the avatar url as UTF-8. If encoding throws, the value stays empty.
            username = URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The signature sees the escaped avatar url and nickname, while openId is signed exactly
        // as given.
        paramMap.put("avatar_url", StringEscaper.escape(url));
        paramMap.put("nick_name", StringEscaper.escape(userName));
        paramMap.put("login_id", openId);
        String sign = ParamUtils.getSign(paramMap);
        paramMap.put("sign", sign);
        // Replacing %25 undoes the encoding of percent signs already present in the url. For
        // example "a%20b" encodes to "a%2520b" and turns back into "a%20b", while other characters
        // stay encoded.
        if (type.equals("3")) {
            // the sign above is computed with the escaped avatar url; the request carries the encoded one
            String replaceAll = username.replaceAll("%25", "%");
            paramMap.put("avatar_url", replaceAll);
        }
        AlveNixApi mApiService = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        // The request goes to bindLogin carrying login_type, login_id, avatar_url and nick_name
        // alongside the base fields and the token.
        addSubscription(mApiService.bindLogin(paramMap),
                new HttpCallback(view) {
                    @Override
                    public void onFailure(String error) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.showError(error);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (UserPresenter.this.view != null) {
                            UserPresenter.this.view.requestLogoutInfo(response);
                        }
                    }
                });
    }
}
