/*
 * Presenter that loads withdraw history for an OnRefreshLoadMoreListener view, either from the
 * server one page at a time or from the local database. Both network methods build the same signed
 * parameter map and differ only in which view callback receives a success. Every callback rereads
 * the presenter's view at the time it runs and does nothing when that view is null, so results
 * that arrive after the view is gone are dropped.
 */
package unnamed;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.HashMap;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;
import alvenix.bubble.shooter.room.DataBase.TxHistoryDatabase;

public class WithdrawHistoryPresenter extends BasePresenter<OnRefreshLoadMoreListener> {


    public WithdrawHistoryPresenter(OnRefreshLoadMoreListener view) {
        super(view);
    }

    /**
     * Requests one page of withdraw history. Success goes to onHistoryLoaded and failure goes to
     * showError.
     */
    public void fetchHistory(int page) {
        // The cast requires getBaseParams to return a HashMap; the map is then extended in place.
        HashMap<String, String> map = (HashMap) ParamUtils.getBaseParams();
        map.put("page", String.valueOf(page));
        map.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The sign is computed last, over the base params plus page and token, so any parameter
        // added after this line is not covered by it.
        map.put("sign", ParamUtils.getSign(map));
        // Registered through addSubscription so the presenter tracks the request along with its
        // others.
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).withdrawList(map), new HttpCallback(view) {
            @Override
            public void onFailure(String msg) {

                // Uses the presenter's current view rather than the one passed to HttpCallback, so
                // the null check covers a view that went away during the request.
                BaseView currentView = WithdrawHistoryPresenter.this.view;
                if (currentView != null) {
                    ((OnRefreshLoadMoreListener) currentView).showError(msg);
                }
            }

            @Override
            public void onSuccess(ApiResponse tApiResponse) {

                BaseView currentView = WithdrawHistoryPresenter.this.view;
                if (currentView != null) {
                    ((OnRefreshLoadMoreListener) currentView).onHistoryLoaded(tApiResponse);
                }
            }
        });
    }

    /**
     * Sends the same request as fetchHistory, but success goes to onHistoryPageLoaded so the view
     * can handle the two results differently.
     */
    public void fetchHistoryPage(int page) {
        HashMap<String, String> map = (HashMap) ParamUtils.getBaseParams();
        map.put("page", String.valueOf(page));
        map.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        map.put("sign", ParamUtils.getSign(map));
        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).withdrawList(map), new HttpCallback(view) {
            @Override
            public void onFailure(String msg) {

                BaseView currentView = WithdrawHistoryPresenter.this.view;
                if (currentView != null) {
                    ((OnRefreshLoadMoreListener) currentView).showError(msg);
                }
            }

            @Override
            public void onSuccess(ApiResponse tApiResponse) {

                BaseView currentView = WithdrawHistoryPresenter.this.view;
                if (currentView != null) {
                    ((OnRefreshLoadMoreListener) currentView).onHistoryPageLoaded(tApiResponse);
                }
            }
        });
    }


    /**
     * Reads all stored withdraw records through addLocalSubscription and hands the list to
     * onLocalHistoryLoaded, without any network call.
     */
    public void loadLocalHistory() {
        // The database is opened with the application instance as its context, not with any view.
        TxHistoryDatabase instance = TxHistoryDatabase.getInstance(AlveNixBaseApplication.getInstance());
        addLocalSubscription(instance.getTxHistoryDao().getAll(), new ThrowingConsumer<List<MyWithdrawHistoryBean>>() {
            @Override
            public void accept(List<MyWithdrawHistoryBean> myWithdrawHistoryBeans) throws Exception {
                BaseView currentView = WithdrawHistoryPresenter.this.view;
                if (currentView != null) {
                    ((OnRefreshLoadMoreListener) currentView).onLocalHistoryLoaded(myWithdrawHistoryBeans);
                }
            }
        });
    }

}
