package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLoginInfoBean;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import org.robolectric.Robolectric;
import unnamed.AlveNixApi;
import unnamed.AlveNixConfig;
import unnamed.ApiConfig;
import unnamed.ApiResponse;
import unnamed.ParamUtils;

/**
 * Shared steps of the withdraw-tab tests: a user logged in on the local server, waiting for
 * answers that arrive on OkHttp's thread, and a host activity for a fragment.
 */
final class TxTestSupport {

    private TxTestSupport() {
    }

    /** Logs a new user in on the server and makes it the app's current user. */
    static AlveNixInfoBean login(AlveNixServer server) {
        ApiConfig.baseUrl = server.getBaseUrl();
        HashMap<String, String> params = ParamUtils.getBaseParams();
        params.put("loginType", "0");
        params.put("sign", ParamUtils.getSign(params));
        ApiResponse<AlveNixLoginInfoBean> login = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).userLogin(params).blockingFirst();
        AlveNixConfig.alveNixInfo = login.getData().getInfo();
        return AlveNixConfig.alveNixInfo;
    }

    /** The common params with the current user's token, signed. */
    static HashMap<String, String> signed(HashMap<String, String> params) {
        params.put("token", AlveNixConfig.alveNixInfo.getToken());
        params.put("sign", ParamUtils.getSign(params));
        return params;
    }

    /**
     * Forgets the database instance an earlier test in the same sandbox opened in its own
     * (now gone) app directory, so this test gets its own.
     */
    static void freshDatabase() throws Exception {
        java.lang.reflect.Field instance = alvenix.bubble.shooter.room.DataBase.TxHistoryDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Lets the io thread work and runs what it posts to the main looper, until done. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, done.getAsBoolean());
    }

    /** The text of the latest toast, whether set as its text or shown in its own view. */
    static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** An activity hosting the fragment, started and resumed. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
