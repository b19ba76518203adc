/*
 * Builds the signed parameter map for one request, subscribes it through BasePresenter and hands
 * the outcome to its ResultDeliverer view: the response to deliverResult, the failure message to
 * onRequestFail.
 */
package unnamed;

import java.util.HashMap;

/**
 * The new-user gift request; the result goes to deliverResult, a failure to onRequestFail.
 */
public class NewUserGiftPresenter extends BasePresenter<ResultDeliverer> {

    public NewUserGiftPresenter(ResultDeliverer view) {
        super(view);
    }

    /**
     * Collects the new-user gift (Activity/newPeopleWelfare).
     */
    public void requestNewUserGift() {
        // A fresh map from the common base entries, so nothing is shared with other requests.
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // Signed after the token is put, so the token is part of the signed data.
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).newPeopleWelfare(params), new HttpCallback<Object>(view) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // The presenter's view field is read again when the answer arrives, so a view that
                // has become null meanwhile receives nothing.
                if (NewUserGiftPresenter.this.view != null) {
                    NewUserGiftPresenter.this.view.deliverResult(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (NewUserGiftPresenter.this.view != null) {
                    NewUserGiftPresenter.this.view.onRequestFail(msg);
                }
            }
        });
    }
}
