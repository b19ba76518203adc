/*
 * Presenter that sends an entered amount to the server and reports the outcome to its AmountView.
 * submitAmount builds the parameters and signs them, subscribes to the ecmpValidate request
 * through BasePresenter.addSubscription, and routes a failure or a success to the view only while
 * the view is non-null.
 */
package unnamed;

import java.util.HashMap;

public class AmountPresenter extends BasePresenter<AmountView> {
    public AmountPresenter(AmountView loanHomeView) {
        super(loanHomeView);
    }


    public void submitAmount(final String amount) {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("amount", amount);
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The signature is computed last, over a map that already holds amount and token, so both
        // values take part in it.
        params.put("sign", ParamUtils.sign(params));
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).ecmpValidate(params), new HttpCallback(view) {
            @Override
            public void onFailure(String error) {
                MvpView mvpView = AmountPresenter.this.view;
                if (mvpView != null) {
                    ((AmountView) mvpView).onRequestError(error);
                }
            }

            @Override
            public void onSuccess(ApiResponse baseResponse) {
                // The view is read again at callback time because it may have become null since
                // the request started; if so, the result is dropped.
                MvpView mvpView = AmountPresenter.this.view;
                if (mvpView != null) {
                    ((AmountView) mvpView).onEstimateResult(baseResponse, amount);
                }
            }
        });
    }

}
