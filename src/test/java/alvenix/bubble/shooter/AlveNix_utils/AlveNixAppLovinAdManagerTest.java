/*
 * Robolectric tests of MyApp.adManager against the local server. One checks that clearing
 * todayStarEnabled keeps both ad kinds from loading; the other checks that an interstitial's
 * completion listener fires once. Each test sets up an activity before using the manager, and
 * idles the main looper so posted callbacks run before it asserts.
 */
package alvenix.bubble.shooter.AlveNix_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.server.AlveNixServer;
import unnamed.AlveNixConfig;

/**
 * The app's ad manager (MyApp.adManager) with the AppLovin MAX stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AlveNixAppLovinAdManagerTest {

    private AlveNixServer server;

    @Before
    public void startServer() throws Exception {
        // The app points at the local server, never at the backend the code names.
        server = AppTestSupport.startServer();
    }

    @After
    public void restoreGate() {
        // Puts the static flag back to true, so a test that cleared it leaves ads enabled for the
        // next one.
        AlveNixConfig.todayStarEnabled = true;
        server.stop();
    }

    @Test
    public void noAdLoadsWhenTodayStarIsDisabled() {
        AlveNixConfig.todayStarEnabled = false;
        Robolectric.buildActivity(Activity.class).setup();
        AlveNixAppLovinAdManager manager = MyApp.adManager;

        manager.loadRewardedAd();
        manager.loadInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.isAnyAdReady());
    }

    /** An interstitial's listener runs once: a later interstitial shown by type does not run it again. */
    @Test
    public void interstitialListenerRunsOnce() {
        Robolectric.buildActivity(Activity.class).setup();
        AlveNixAppLovinAdManager manager = MyApp.adManager;
        manager.loadInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();

        AtomicInteger runs = new AtomicInteger();
        // The listener bumps the counter; after one idle it has run exactly once.
        manager.showInterstitialAd(runs::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());

        // A second interstitial shown by type; the count staying at 1 shows the earlier listener
        // was not kept.
        manager.showInterstitialByType(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }
}
