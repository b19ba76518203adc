/*
 * Feeds an AlveNixWithdrawView from two sources: signed requests through AlveNixApi (the
 * withdrawal list and the validation of an amount) and the local TxHistoryDatabase DAO (history
 * lookup and insert). Results reach the view through BasePresenter's addSubscription,
 * addLocalSubscription or addCompletable. Every callback checks view for null first, so results
 * that arrive while view is null are dropped.
 */
package unnamed;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.HashMap;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixEstimateBean;
import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;
import alvenix.bubble.shooter.room.DataBase.TxHistoryDatabase;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

public class WithdrawPresenter extends BasePresenter<AlveNixWithdrawView> {

    public WithdrawPresenter(AlveNixWithdrawView view) {
        super(view);
    }

    public void loadWithdrawList() {
        // The cast requires ParamUtils.getBaseParamMap to return a HashMap, because the AlveNixApi
        // methods accept only HashMap.
        HashMap<String, String> baseParamMap = (HashMap<String, String>) ParamUtils.getBaseParamMap();
        baseParamMap.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The sign is computed after the token is in the map, so getSign sees the token along with
        // the base parameters. Any entry added after this line would be left out of its input.
        baseParamMap.put("sign", ParamUtils.getSign(baseParamMap));
        Observable<ApiResponse<Object>> booksObservable = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).withdrawalList(baseParamMap);
        addSubscription(booksObservable, new HttpCallback(view) {

            @Override
            public void onSuccess(ApiResponse response) {
                if (WithdrawPresenter.this.view != null) {
                    WithdrawPresenter.this.view.showResult(response);
                }
            }

            @Override
            public void onFailure(String message) {
                if (WithdrawPresenter.this.view != null) {
                    WithdrawPresenter.this.view.showError(message);
                }
            }


        });
    }

    /**
     * Passes status as the findByAmount argument and hands the same status back to
     * showWithdrawHistory, so the view knows which filter produced the list.
     */
    public void loadWithdrawHistory(final String status) {
        addLocalSubscription(TxHistoryDatabase.getInstance(AlveNixBaseApplication.getInstance()).getTxHistoryDao().findByAmount(status),
                new ThrowingConsumer<List<MyWithdrawHistoryBean>>() {
            @Override
            public void accept(List<MyWithdrawHistoryBean> myWithdrawHistoryBeans) throws Exception {
                if (WithdrawPresenter.this.view != null) {
                    WithdrawPresenter.this.view.showWithdrawHistory(myWithdrawHistoryBeans, status);
                }
            }
        });

    }

    public void saveWithdrawHistory(MyWithdrawHistoryBean bean) {
        // onWithdrawSaved runs only after the insert completes.
        addCompletable(TxHistoryDatabase.getInstance(AlveNixBaseApplication.getInstance()).getTxHistoryDao().insert2(bean), new Action() {
            @Override
            public void run() throws Exception {
                if (WithdrawPresenter.this.view != null) {
                    WithdrawPresenter.this.view.onWithdrawSaved();
                }
            }
        });

    }

    /**
     * Sends the amount with the base parameters and token to the ecmpValidate endpoint. amount is
     * final so the callback can pass it to showEstimate together with the response.
     */
    public void submitWithdraw(final String amount) {
        HashMap<String, String> baseParamMap = (HashMap<String, String>) ParamUtils.getBaseParamMap();
        baseParamMap.put("amount", amount);
        baseParamMap.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // As in loadWithdrawList, the sign is computed last, here over amount and token as well.
        baseParamMap.put("sign", ParamUtils.getSign(baseParamMap));
        Observable<ApiResponse<AlveNixEstimateBean>> booksObservable = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).ecmpValidate(baseParamMap);
        addSubscription(booksObservable, new HttpCallback(view) {

            @Override
            public void onSuccess(ApiResponse response) {
                if (WithdrawPresenter.this.view != null) {
                    WithdrawPresenter.this.view.showEstimate(response, amount);
                }
            }

            @Override
            public void onFailure(String message) {
                if (WithdrawPresenter.this.view != null) {
                    WithdrawPresenter.this.view.showError(message);
                }
            }

        });
    }
}
