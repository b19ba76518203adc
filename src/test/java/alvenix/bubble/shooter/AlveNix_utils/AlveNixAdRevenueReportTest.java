/*
 * Drives the app's ad manager against the local server and counts the events it reports to
 * Pv/index for the logged-in user, subtracting the test's own probe requests. It then opens the
 * cash-out list, clicks the first gear and checks the progress shown by the profit-verification
 * dialog. alveNixInfo and baseUrl are static state set by the test and reset in tearDown.
 */
package alvenix.bubble.shooter.AlveNix_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catH.AlveNixProfitVerificationDialog;
import catI.AlveNixTxActListFragment;
import unnamed.AesCipher;
import unnamed.AlveNixConfig;
import unnamed.ApiConfig;
import unnamed.RewardAdListener;

/**
 * The ad events of a rewarded ad, its revenue among them, reach the server's Pv/index
 * through AdReporter.
 */
@RunWith(RobolectricTestRunner.class)
public class AlveNixAdRevenueReportTest {

    private AlveNixServer server;
    /**
     * Probes sent so far in this test; the server counts each one, so awaitAppEvents subtracts the
     * running total.
     */
    private int probes;

    @After
    public void tearDown() {
        // Static state would otherwise carry the login and the server address into the next test.
        AlveNixConfig.alveNixInfo = null;
        ApiConfig.baseUrl = "";
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void revenueEventReachesPvIndex() throws Exception {
        server = AlveNixServer.start(0);
        ApiConfig.baseUrl = server.getBaseUrl();
        // Logs in by calling the server directly rather than through the app, so the test holds a
        // user id and token of its own.
        JsonObject info = get("user/login?loginType=1000").getAsJsonObject("data").getAsJsonObject("info");
        AlveNixConfig.alveNixInfo = new Gson().fromJson(info, AlveNixInfoBean.class);
        String uid = AlveNixConfig.alveNixInfo.getUser_id();
        // With this flag false no ad loads, as the ad manager test checks.
        AlveNixConfig.todayStarEnabled = true;
        Robolectric.buildActivity(Activity.class).setup();
        AlveNixAppLovinAdManager manager = MyApp.adManager;

        // "req" and "return_num"
        manager.loadRewardedAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two: a third event here would mean the load reported more than req and
        // return_num.
        assertEquals(2, awaitAppEvents(uid, 2));

        // "reveal" with the revenue, then "req" and "return_num" of the next load
        manager.showBestAd(new RewardAdListener() {
            @Override
            public void onAdResult(boolean isShow, boolean isCanceled, boolean isCompleted) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // At least rather than exactly five, so events reported after the next load's req and
        // return_num do not fail the test.
        assertTrue(awaitAppEvents(uid, 5) >= 5);

        // The cash-out's profit check counts the impression's revenue: with the new-user
        // gift's coins, the first gear's verification opens at revenue / (gear x VERIFY_SHARE).
        get("Activity/newPeopleWelfare?token=" + AlveNixConfig.alveNixInfo.getToken());
        // The local user info gets the gift's coins too, matching what the server credited.
        AlveNixConfig.alveNixInfo.setCoin(AlveNixServer.NEW_PEOPLE_WELFARE_COIN);
        AlveNixTxActListFragment page = AlveNixTxActListFragment.newInstance();
        AppTestSupport.host(page);
        AppTestSupport.await(() -> page.adapter.getData().size() == AlveNixServer.GEARS.length);
        AppTestSupport.layOut(page.withdraw_lucky_rv);
        page.withdraw_lucky_rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_need_finsh_level).performClick();
        AppTestSupport.await(() -> AppTestSupport.shown(page.getChildFragmentManager(), AlveNixProfitVerificationDialog.class) != null);
        // The cast truncates. For example, revenue 0.5, gear 10 and share 0.5 give 0.5 x 100 / 5 =
        // 10, and a result of 10.9 would show as 10.
        assertEquals((int) (MaxRewardedAd.REVENUE * 100 / (AlveNixServer.GEARS[0] * AlveNixServer.VERIFY_SHARE)),
                AppTestSupport.shown(page.getChildFragmentManager(), AlveNixProfitVerificationDialog.class).progressValue);
    }

    /** Events the app has reported for uid, waiting up to 10 s for at least {@code expected}. */
    private int awaitAppEvents(String uid, int expected) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        int events;
        do {
            // The probe is itself a Pv/index event, counted in the answer.
            String d = AesCipher.encrypt("uid=" + uid + "&a=probe");
            int count = get("Pv/index?d=" + URLEncoder.encode(d, "UTF-8")).getAsJsonObject("data").get("count").getAsInt();
            // ++probes counts the probe just sent before subtracting: after the third probe, a
            // server count of 7 means 4 app events. probes keeps its total across calls, so the
            // second wait also removes the first wait's probes.
            events = count - ++probes;
            if (events >= expected) {
                break;
            }
            // Short pause between polls; the deadline is checked only after a probe, so at least
            // one probe is always sent.
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // Returned even if below expected, so the caller's assertion shows how many arrived.
        return events;
    }

    private JsonObject get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter makes the whole body one token; an empty body would make next()
            // throw.
            return JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        } finally {
            // Disconnect runs even when reading or parsing fails.
            connection.disconnect();
        }
    }
}
