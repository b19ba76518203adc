/*
 * Gives the Robolectric tests shared setup and checking steps: start the local server, clear
 * leftover statics, create or log in users, wait for async answers, host fragments and inspect
 * what is on screen. The usual order is freshApp, then startServer, then login, logInNewGuest or
 * runAs, and only then build any screen. Answers arrive on background threads and are posted to
 * the paused main looper, so tests poll with await, which sleeps and idles that looper in turns.
 * The hosting helpers put fragments in a plain AppCompatActivity, find shown fragments by type,
 * and lay views out so RecyclerView rows exist.
 */
package alvenix.bubble.shooter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixOutLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixVideoRewardInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.ConfigBean02;
import alvenix.bubble.shooter.room.DataBase.TxHistoryDatabase;
import alvenix.server.AlveNixServer;
import unnamed.AlveNixApi;
import unnamed.AlveNixConfig;
import unnamed.AlveNixLoginPresenter;
import unnamed.AlveNixRewardApi;
import unnamed.ApiConfig;
import unnamed.ApiResponse;
import unnamed.ClickThrottle;
import unnamed.EventMessage;
import unnamed.KvStore;
import unnamed.LoginView;
import unnamed.ParamUtils;
import unnamed.RetrofitClient;
import unnamed.ToastUtils2;

/**
 * Shared steps of the app's tests: the local server, a fresh start of what outlives a test's
 * application, users logged in on the server, waiting for answers that arrive on OkHttp's thread,
 * a host activity for a fragment, and looking at what is shown. (AppLauncher starts the app as the
 * launcher does.)
 */
public final class AppTestSupport {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private AppTestSupport() {
    }

    /** The local replacement server on a free loopback port, with the app's requests pointed at it. */
    public static AlveNixServer startServer() throws Exception {
        // Port 0 lets the server take any free port, and getBaseUrl then reports the one it took,
        // so each test's server gets its own port.
        AlveNixServer server = AlveNixServer.start(0);
        // Set before any presenter or screen is built, so requests built from ApiConfig.baseUrl
        // afterwards go to this server.
        ApiConfig.baseUrl = server.getBaseUrl();
        return server;
    }

    /**
     * Forgets what an earlier test in this JVM left in statics that outlive its application: the
     * store's MMKV (pointed at this test's application), the withdraw history database opened in
     * its (now gone) app directory, the shared toast, the last tap the tap throttle saw, and the
     * count of open dialogs.
     */
    public static void freshApp() throws Exception {
        // MMKV is initialised against this test's application before defaultMMKV is read, and
        // KvStore.kvStore is reassigned because it may still hold an instance from an earlier
        // test's application.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        KvStore.kvStore = MMKV.defaultMMKV();
        // The private static "instance" field is cleared by reflection, so the next getInstance
        // opens a new database in this application's directory.
        java.lang.reflect.Field instance = TxHistoryDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Each reset removes a value an earlier test left behind: its toast, its last tap time (so
        // a tap here is not measured against it), and its count of open dialogs.
        ToastUtils2.toast = null;
        ClickThrottle.lastTapTime = 0;
        AlveNixConfig.dialogCount = 0;
    }

    /**
     * A new guest on the server, through the app's own login request (not yet the app's user), sent
     * as from a new install: without the cookie an earlier login left.
     */
    public static AlveNixInfoBean newGuest() throws InterruptedException {
        // The cast expects switchBaseUrl's Retrofit to use an OkHttpClient with a
        // PersistentCookieJar. Clearing that jar drops the session cookie, so the server sees a
        // first login and creates a new guest.
        OkHttpClient client = (OkHttpClient) RetrofitClient.switchBaseUrl(ApiConfig.baseUrl).retrofit.callFactory();
        ((PersistentCookieJar) client.cookieJar()).clear();
        // A one-element array lets the anonymous LoginView write the result while the method polls
        // it, since a captured local must be effectively final.
        final AlveNixInfoBean[] info = new AlveNixInfoBean[1];
        new AlveNixLoginPresenter(new LoginView() {
            @Override public void onConfigLoaded(ApiResponse<ConfigBean02> response) { }
            @Override public void onLoginSuccess(ApiResponse<AlveNixLoginInfoBean> response) { info[0] = response.getData().getInfo(); }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showMessage(int resId) { }
            // A failed login surfaces as an assertion error instead of a silent wait until await
            // gives up.
            @Override public void onError(String message) { throw new AssertionError(message); }
            @Override public void onResult(ApiResponse<Object> response) { }
        }).requestLogin();
        // The login answer is asynchronous, so the test waits until onLoginSuccess has stored the
        // info, or fails after about 10 s.
        await(() -> info[0] != null);
        return info[0];
    }

    /** The user the app runs as, saved as the app saves it after login. */
    public static void runAs(AlveNixInfoBean user) {
        // The static and the stored copy are both set, so code reading AlveNixConfig.alveNixInfo
        // and code reading KvStore under userInfoKey see the same user.
        AlveNixConfig.alveNixInfo = user;
        KvStore.getInstance().putObject(AlveNixConfig.userInfoKey, user);
    }

    /** A new guest on the server, logged in and saved as the app does after login. */
    public static AlveNixInfoBean logInNewGuest() throws InterruptedException {
        // The guest is created on the server first and only then installed as the app's user.
        AlveNixInfoBean user = newGuest();
        runAs(user);
        return user;
    }

    /**
     * Logs a new user in with one blocking user/login call (loginType 0) and makes it the app's
     * current user, without saving it.
     */
    public static AlveNixInfoBean login(AlveNixServer server) {
        // The base URL is rebound to the server passed in, because it may not be the one started
        // last.
        ApiConfig.baseUrl = server.getBaseUrl();
        HashMap<String, String> params = ParamUtils.getBaseParams();
        params.put("loginType", "0");
        // The sign is added last so it covers every other param; a param added after this would
        // not be covered.
        params.put("sign", ParamUtils.getSign(params));
        // blockingFirst holds the test thread until the first response arrives, so no await is
        // needed. The user is set in AlveNixConfig only, not saved to KvStore.
        ApiResponse<AlveNixLoginInfoBean> login = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).userLogin(params).blockingFirst();
        AlveNixConfig.alveNixInfo = login.getData().getInfo();
        return AlveNixConfig.alveNixInfo;
    }

    /** The common params with the current user's token, signed. */
    public static HashMap<String, String> signed(HashMap<String, String> params) {
        // Needs a current user from login or runAs; a null AlveNixConfig.alveNixInfo throws
        // NullPointerException. The map is changed in place and returned. It should not already
        // hold a sign, which is why withPage in TxCashOutTest removes the old sign before signing
        // again.
        params.put("token", AlveNixConfig.alveNixInfo.getToken());
        params.put("sign", ParamUtils.getSign(params));
        return params;
    }

    /** Lets the io thread work and runs what it posts to the main looper, until done (about 10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await("timed out", done);
    }

    /** As await(done); {@code what} names what did not come. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        await(what, 0, done);
    }

    /** As await(what, done), with the main looper's clock moved on by clockStepMs at each step. */
    public static void await(String what, long clockStepMs, BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms give the limit of about 10 s. The sleep lets background threads run,
        // and the idle then runs the main-looper tasks that are due, first moving the clock on by
        // clockStepMs (0 runs only what is due now). For example, a 100 ms step over 40 rounds
        // moves the clock 4 s, so delayed posts fire.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(clockStepMs, TimeUnit.MILLISECONDS);
        }
        // done is checked once more after the loop, so an answer that lands on the last round
        // still passes; otherwise the test fails with the message what.
        assertTrue(what, done.getAsBoolean());
    }

    /** An activity in the app's theme, created and resumed, to host fragments and dialogs. */
    public static AppCompatActivity hostActivity() {
        // setup() takes the activity through create, start and resume before it is returned.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /** Adds the fragment to the activity's content and runs the main looper. */
    public static <F extends Fragment> F add(FragmentActivity activity, F fragment) {
        // commitNow runs the transaction at once, so the fragment's view exists on return; the
        // idle then runs what its lifecycle posted to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** An activity hosting the fragment, started and resumed. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = hostActivity();
        add(activity, fragment);
        return activity;
    }

    /** The fragment (a dialog, a page) of that type the manager holds, or null. */
    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // Only fragments held directly by this manager are searched, so nested ones need the
        // parent's getChildFragmentManager. The first match in the manager's order wins, and
        // subclasses of type match too.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Measures and lays the view (a list) out at 1080 x 1920, so its rows exist. */
    public static void layOut(View view) {
        layOut(view, 1920);
    }

    /** Measures and lays the view out at 1080 wide and the given height. */
    public static void layOut(View view, int height) {
        // EXACTLY specs force the size. RecyclerView creates view holders only for rows that fit
        // the laid-out height, so findViewHolderForAdapterPosition gives null for a row that has
        // not been laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The text of the latest toast, whether set as its text or shown in its own view. */
    public static String latestToast() {
        // A toast with a custom view keeps its text in that view's android.R.id.message TextView,
        // where getTextOfLatestToast would not find it; otherwise the text the shadow recorded is
        // returned.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Records what the main screen's presenter (UserPresenter) reports. */
    public static class MainScreenAnswers implements AlveNixRewardApi {
        public ApiResponse<AlveNixBindFdCodeBean> bound;
        public ApiResponse<AlveNixOutLoginInfoBean> loggedIn;
        public String failure;

        @Override public void requestBindFdCode(ApiResponse<AlveNixBindFdCodeBean> response) { bound = response; }
        @Override public void requestLogoutInfo(ApiResponse<AlveNixOutLoginInfoBean> response) { loggedIn = response; }
        @Override public void requestSdkInit(ApiResponse<Object> response) { }
        @Override public void requestVideoRewardInfo(ApiResponse<AlveNixVideoRewardInfoBean> response) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(int resId) { }
        @Override public void onError(String message) { failure = message; }
        @Override public void onResult(ApiResponse<Object> response) { }
    }

    /** Records the EventBus messages posted while it is registered. */
    public static class EventRecorder {
        public final List<EventMessage> events = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage message) {
            events.add(message);
        }

        /** The types of the messages, in order. */
        public List<EventMessage.EventType> types() {
            // A new list is built each call, in the same order as events.
            List<EventMessage.EventType> types = new ArrayList<>();
            for (EventMessage e : events) {
                types.add(e.getType());
            }
            return types;
        }
    }
}
