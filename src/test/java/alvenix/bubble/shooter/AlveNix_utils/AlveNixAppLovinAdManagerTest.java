package alvenix.bubble.shooter.AlveNix_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.server.AlveNixServer;
import unnamed.AlveNixConfig;
import unnamed.RewardAdListener;

/**
 * J26: the app's ad manager (MyApp.adManager) with the AppLovin MAX stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AlveNixAppLovinAdManagerTest {

    private AlveNixServer server;

    @Before
    public void startServer() throws Exception {
        // A shown ad reports its revenue to the backend, so the app points at the local server.
        server = AppTestSupport.startServer();
    }

    @After
    public void restoreGate() {
        AlveNixConfig.todayStarEnabled = true;
        server.stop();
    }

    @Test
    public void rewardedAdLoadsShowsAndRewardsTheCaller() {
        AlveNixConfig.todayStarEnabled = true;
        // Loads need a current activity, which the manager learns from the lifecycle callbacks.
        Robolectric.buildActivity(Activity.class).setup();
        AlveNixAppLovinAdManager manager = MyApp.adManager;

        manager.loadRewardedAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isRewardedAdReady());

        final List<Boolean> results = new ArrayList<>();
        manager.showBestAd(new RewardAdListener() {
            @Override
            public void onAdResult(boolean isShow, boolean isCanceled, boolean isCompleted) {
                results.add(isShow);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertFalse(manager.adPlaying);
        // After the close the next rewarded ad is loaded at once.
        assertTrue(manager.isRewardedAdReady());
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
}
