/*
 * Sends one activityIndex request, with a token no user holds, through
 * BasePresenter.addSubscription. It checks that the HttpCallback's onFailure, not onSuccess,
 * receives a message naming the token. The only shared state is a one-slot array that the callback
 * fills and the test polls.
 */
package unnamed;

import static alvenix.bubble.shooter.AppTestSupport.await;
import static org.junit.Assert.assertTrue;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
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
    /**
     * All its callbacks do nothing, so the test sees the result only through the HttpCallback
     * overrides below.
     */
    private final QuietView view = new QuietView();

    static class QuietView implements MvpView {
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(int resId) { }
        @Override public void onError(String message) { }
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
    public void errorAnswerReachesFailureCallback() throws Exception {
        HashMap<String, String> params = ParamUtils.getBaseParams();
        params.put("token", "not-a-token");
        // The sign is worked out from the map once the token is in it, and is put in last.
        params.put("sign", ParamUtils.getSign(params));
        // An array, because the anonymous callback can only capture an effectively final local;
        // any answer, success included, fills it and ends the wait.
        final String[] failure = new String[1];
        new BasePresenter<MvpView>(view).addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).activityIndex(params),
                new HttpCallback<AlveNixAlveNixActListInfoBean>(view) {
                    @Override public void onSuccess(ApiResponse<AlveNixAlveNixActListInfoBean> response) { failure[0] = "success"; }
                    @Override public void onFailure(String message) { failure[0] = message; }
                });
        await("no answer reached the view", () -> failure[0] != null);
        // A success stores "success", which lacks "token", so this fails and prints what arrived.
        assertTrue(failure[0], failure[0].contains("token"));
    }
}
