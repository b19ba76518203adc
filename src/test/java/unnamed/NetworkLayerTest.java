package unnamed;

import static alvenix.bubble.shooter.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixStartLimitTxBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixVideoRewardInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixWithdrawListBean;
import alvenix.bubble.shooter.AlveNix_bean.ConfigBean02;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.server.AlveNixServer;

/**
 * The network layer against the local replacement server: Retrofit + RxJava on the io thread,
 * results delivered on the (Robolectric) main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlveNixBaseApplication.class)
public class NetworkLayerTest {

    private AlveNixServer server;
    private final RecordingView view = new RecordingView();

    static class RecordingView implements LoginView {
        ApiResponse<ConfigBean02> config;
        ApiResponse<AlveNixLoginInfoBean> login;
        String failure;

        @Override public void onConfigLoaded(ApiResponse<ConfigBean02> response) { config = response; }
        @Override public void onLoginSuccess(ApiResponse<AlveNixLoginInfoBean> response) { login = response; }
        @Override public void onRequestFailed(String message) { failure = message; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(int resId) { }
        @Override public void onError(String message) { failure = message; }
        @Override public void onResult(ApiResponse<Object> response) { }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestConfigReachesViewWithServerFlag() throws Exception {
        server.setCanWithdraw(false);
        new AlveNixLoginPresenter(view).requestConfig();
        await("no answer reached the view", () -> view.config != null || view.failure != null);
        assertNull(view.failure);
        assertFalse(view.config.getData().getInfo().isCan_withdraw());
    }

    @Test
    public void requestLoginReachesViewWithNewUser() throws Exception {
        new AlveNixLoginPresenter(view).requestLogin();
        await("no answer reached the view", () -> view.login != null || view.failure != null);
        assertNull(view.failure);
        assertEquals("200", view.login.getErrorCode());
        assertEquals(32, view.login.getData().getInfo().getToken().length());
        assertEquals(0, view.login.getData().getInfo().getCoin());
        assertNotNull(view.login.getData().getMethod());
    }

    @Test
    public void errorAnswerReachesFailureCallback() throws Exception {
        HashMap<String, String> params = ParamUtils.getBaseParams();
        params.put("token", "not-a-token");
        params.put("sign", ParamUtils.getSign(params));
        final String[] failure = new String[1];
        new BasePresenter<MvpView>(view).addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).activityIndex(params),
                new HttpCallback<AlveNixAlveNixActListInfoBean>(view) {
                    @Override public void onSuccess(ApiResponse<AlveNixAlveNixActListInfoBean> response) { failure[0] = "success"; }
                    @Override public void onFailure(String message) { failure[0] = message; }
                });
        await("no answer reached the view", () -> failure[0] != null);
        assertTrue(failure[0], failure[0].contains("token"));
    }

    @Test
    public void emptyStringsReadAsZero() {
        Gson gson = RetrofitClient.switchBaseUrl(server.getBaseUrl()).getGson();
        assertEquals(0, gson.fromJson("{\"coin\":\"\",\"count\":\"\"}", AlveNixVideoRewardInfoBean.class).getCoin());
        assertEquals(0L, gson.fromJson("{\"count_down\":\"\"}", AlveNixStartLimitTxBean.class).getCount_down());
        assertEquals(0.0, gson.fromJson("{\"amount\":\"\"}", AlveNixWithdrawListBean.InfoBean.class).getAmount(), 0.0);
    }
}
