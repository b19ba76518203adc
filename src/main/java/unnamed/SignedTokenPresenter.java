/*
 * Fetches invite information: requestData signs a common parameter map plus the stored token,
 * sends the request through addSubscription, and passes the response or error text to the attached
 * view.
 */
package unnamed;

import java.util.HashMap;

public class SignedTokenPresenter extends BasePresenter<InviteInfoCallback> {

    public SignedTokenPresenter(InviteInfoCallback view) {
        super(view);
    }

    public void requestData() {
        // The cast assumes createParams returns a HashMap; any other Map type would throw
        // ClassCastException here.
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The signature covers every parameter added so far, including the token
        params.put("sign", ParamUtils.buildSign(params));
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).inviteInfo(params), new HttpCallback(view) {
            @Override
            public void onSuccess(ApiResponse oo) {
                // Each callback reads the view again when the result arrives and skips the call if
                // it is null.
                InviteInfoCallback callback = (InviteInfoCallback) SignedTokenPresenter.this.view;
                if (callback != null) {
                    callback.loadInviteInfo(oo);
                }
            }

            @Override
            public void onFailure(String s) {
                InviteInfoCallback callback = (InviteInfoCallback) SignedTokenPresenter.this.view;
                if (callback != null) {
                    callback.showError(s);
                }
            }
        });
    }
}
