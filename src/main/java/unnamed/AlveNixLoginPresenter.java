package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public class AlveNixLoginPresenter extends BasePresenter<LoginView> {
    public AlveNixLoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * The sign must be computed last, because makeSign only sees the entries present when it is
     * called.
     */
    public void requestLogin() {
        // This throws ClassCastException unless getBaseParams returns a HashMap; the cast also
        // shares that map rather than copying it.
        HashMap<String, String> apps = (HashMap) ParamUtils.getBaseParams();
        apps.put("loginType", "1000");
        // Country and language are left out entirely when empty, not sent as blank values.
        if (!TextUtils.isEmpty(Locale.getDefault().getCountry())) {
            apps.put("country", Locale.getDefault().getCountry());
        }
        if (!TextUtils.isEmpty(Locale.getDefault().getLanguage())) {
            apps.put("lang", Locale.getDefault().getLanguage());
        }
        apps.put("robot", "2");
        apps.put("source", AlveNixConfig.sourceId);
        apps.put("sign", ParamUtils.makeSign(apps));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).userLogin(apps), new HttpCallback(view) {
            @Override
            public void onFailure(String error) {
                // The view is read when the response arrives, not captured at request time, so a
                // view cleared in the meantime is skipped.
                MvpView currentView = AlveNixLoginPresenter.this.view;
                if (currentView != null){
                    ((LoginView) currentView).onRequestFailed(error);
                }
            }

            @Override
            public void onSuccess(ApiResponse data) {
                MvpView currentView = AlveNixLoginPresenter.this.view;
                if (currentView != null) {
                    ((LoginView) currentView).onLoginSuccess(data);
                }
            }
        });
    }

    public void requestConfig() {
        // This starts from a fresh map with no base parameters and no sign, unlike requestLogin.
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("pid", "96");
        baseParams.put("version", String.valueOf(com.blankj.utilcode.util.OooO0OO.OooO00o()));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).openConfig(baseParams), new HttpCallback(view) {
            @Override
            public void onFailure(String error) {
                MvpView currentView = AlveNixLoginPresenter.this.view;
                if (currentView != null){
                    ((LoginView) currentView).onRequestFailed(error);
                }
            }

            @Override
            public void onSuccess(ApiResponse data) {
                MvpView currentView = AlveNixLoginPresenter.this.view;
                if (currentView != null) {
                    ((LoginView) currentView).onConfigLoaded(data);
                }
            }
        });
    }
}
