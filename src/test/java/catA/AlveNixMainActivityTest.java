/*
 * Exercises the main activity, started through the launcher against a local server. It covers tab
 * switches posted from a fragment and from another activity, the invite prompt on later opens, the
 * double-back exit, the daily reset of stored flags, and the floating coin box's video reward and
 * refill beat. Tests share static state (KvStore, AlveNixConfig fields, the click throttle), so
 * each test writes the keys it relies on before acting. Teardown closes every launched activity
 * before stopping the server. Helpers tap the floating box with raw touch events, run refill beats
 * by hand and check that only the selected tab is visible.
 */
package catA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.imuxuan.floatingview.FloatingBoxHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import alvenix.bubble.shooter.AppLauncher;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catC.AlveNixSpinActActivity;
import catG.AlveNixBaseDialogFragment;
import catG.AlveNixInviteFriendsDialog;
import catG.GetAlveNixVideoCoinSuccessDialog;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.ClickThrottle;
import unnamed.KvStore;

/**
 * The main screen: tab switching from the tabs' buttons, the daily reset, the
 * floating coin box. Each test starts the app from the launcher against the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class AlveNixMainActivityTest {

    private AlveNixServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
        // A new process has no dialogs open; earlier tests in this JVM may have left some counted.
        AppTestSupport.freshApp();
    }

    @After
    public void stopServer() {
        // Closing the launched activities first keeps screens from this test out of the next one.
        AppLauncher.closeAll();
        server.stop();
    }

    @Test
    public void goToButtonsOfTheTabsSwitchTheTab() throws Exception {
        // startToMain runs the launcher until the main activity is up. Its fragments array is
        // indexed by bottom bar position, with 0 being home.
        AlveNixMainActivity main = AppLauncher.startToMain();

        // Home's invite banner posts SWITCH_TAB 2.
        ClickThrottle.lastTapTime = 0;
        main.fragments[0].getView().findViewById(R.id.rl_box_invite).performClick();
        // The tab switch arrives through a posted event, so the looper is run forward before
        // checking.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertShown(main, 2);

        // The spin screen's dollar box posts DOLLAR_CLICK 4 to the main screen behind it and closes.
        AlveNixSpinActActivity spin = AppLauncher.open(AlveNixSpinActActivity.class, null);
        // The spin activity opens while main stays alive underneath, so main's handler still
        // receives the event.
        spin.ll_box_tx.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertShown(main, 4);
        assertTrue(spin.isFinishing());
    }

    @Test
    public void laterOpensPromptToInviteAndTheirButtonGoesToTheInviteTab() throws Exception {
        // The first open only clears the first-open flag; no prompt.
        AlveNixMainActivity first = AppLauncher.startToMain();
        // The first launch must show no invite prompt.
        assertEquals(null, inviteDialog(first));
        // The default true means a missing key fails this check, so the flag must have been
        // written as false.
        assertFalse(KvStore.getInstance().getBoolean(AlveNixConfig.firstOpenKey, true));
        // Closing everything stands for ending the app, so the next start is a later open with the
        // flag already cleared.
        AppLauncher.closeAll();

        AlveNixMainActivity main = AppLauncher.startToMain();
        AlveNixInviteFriendsDialog dialog = inviteDialog(main);
        assertTrue("no invite prompt", dialog != null);
        // The button both switches to the invite tab and closes the dialog, as the null check
        // after it confirms.
        dialog.but_box_get.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertShown(main, 2);
        assertEquals(null, inviteDialog(main));
    }

    /**
     * Returns the invite dialog if it is among main's fragments, otherwise null.
     */
    private static AlveNixInviteFriendsDialog inviteDialog(AlveNixMainActivity main) {
        return AppTestSupport.shown(main.getSupportFragmentManager(), AlveNixInviteFriendsDialog.class);
    }

    @Test
    @SuppressWarnings("removal")
    public void secondBackWithinTwoSecondsEndsTheApp() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();

        // The first press only shows the double_click_exit toast and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The second press ends the process; the exit is caught here instead.
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, which turns System.exit into an exception the test can catch.
        // checkPermission does nothing, so every other check passes, including putting the
        // previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        String exit = null;
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            // Restored in finally so that later tests in this JVM do not run under the throwing
            // manager.
            System.setSecurityManager(previous);
        }
        // The message carries the exit status, so "exit 0" shows that System.exit was called with
        // 0.
        assertEquals("exit 0", exit);
        // The exception stopped the handler at the exit call, so a finishing activity shows that
        // finish ran before it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void dailyResetClearsYesterdaysFlagsOnceADay() throws Exception {
        KvStore kv = KvStore.getInstance();
        // Setting dayTime one day back makes the launch count as a new day.
        kv.putLong("dayTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        kv.putBoolean("isTask1", true);
        // The reset works in both directions: isTask1 must become false and menu1 must become
        // true.
        kv.putBoolean("menu1", false);
        kv.putInt("playGameNum", 4);
        kv.putInt(AlveNixConfig.slotNumKey, 7);
        kv.putBoolean(AlveNixConfig.todayStarKey, true);

        AppLauncher.startToMain();

        // Each default passed here is the opposite of the expected value, so a deleted key fails
        // instead of passing by default.
        assertFalse(kv.getBoolean("isTask1", true));
        assertTrue(kv.getBoolean("menu1", false));
        assertEquals(0, kv.getInt("playGameNum"));
        assertEquals(0, kv.getInt(AlveNixConfig.slotNumKey));
        assertFalse(kv.getBoolean(AlveNixConfig.todayStarKey, true));

        // Opened again the same day: today's flags stay.
        kv.putBoolean("isTask1", true);
        kv.putInt(AlveNixConfig.slotNumKey, 3);
        // Main is opened directly, not through the launcher, on the same day; the values just
        // written must survive.
        AppLauncher.open(AlveNixMainActivity.class, null);
        assertTrue(kv.getBoolean("isTask1", false));
        assertEquals(3, kv.getInt(AlveNixConfig.slotNumKey));
    }

    @Test
    public void filledCoinBoxShowsTheAdAndCreditsWatchVideos() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();
        KvStore kv = KvStore.getInstance();
        // One reward ready and the full quota left, so a tap should play the ad and pay.
        kv.putInt(AlveNixConfig.videoRewardCanGetNumKey, 1);
        kv.putInt(AlveNixConfig.videoRewardNumKey, AlveNixServer.VIDEO_QUOTA);
        int before = AlveNixHelper.getAlveNixInfo().getCoin();

        tapCoinBox();
        // runUntil runs the app for up to 10 s until the coin value changes. It returns false on
        // timeout, which fails with the message.
        assertTrue("no coins came", AppLauncher.runUntil(() -> AlveNixHelper.getAlveNixInfo().getCoin() != before, 10_000));

        assertEquals(before + AlveNixServer.VIDEO_COIN, AlveNixHelper.getAlveNixInfo().getCoin());
        assertEquals(0, kv.getInt(AlveNixConfig.videoRewardCanGetNumKey));
        // One box was used: the ready count goes from 1 to 0 and the remaining quota from
        // VIDEO_QUOTA to VIDEO_QUOTA - 1.
        assertEquals(AlveNixServer.VIDEO_QUOTA - 1, kv.getInt(AlveNixConfig.videoRewardNumKey));
        assertEquals(View.INVISIBLE, AlveNixMainActivity.getCoinCountView().getVisibility());
        GetAlveNixVideoCoinSuccessDialog dialog = AppTestSupport.shown(main.getSupportFragmentManager(), GetAlveNixVideoCoinSuccessDialog.class);
        assertTrue("no reward dialog", dialog != null);

        // Closing the last dialog (the new-user gift is open too) posts PLAY_ANIM: the coins fly
        // from the box (which clears canAddVideo), and the overlay is cleared when they land.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Every open base dialog is dismissed, since the coin flight waits for the last one to
            // close.
            if (fragment instanceof AlveNixBaseDialogFragment) {
                ((AlveNixBaseDialogFragment) fragment).dismiss();
            }
        }
        // Right after the dismissals the flag is still set; the flight starts on a later looper
        // turn.
        assertTrue(AlveNixConfig.canAddVideo);
        // Two seconds of looper time let the flight finish and its overlay views be removed.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(AlveNixConfig.canAddVideo);
        assertEquals(0, main.rl_box_anim_root.getChildCount());
    }

    @Test
    public void emptyCoinBoxOnlyTellsToWait() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();
        KvStore kv = KvStore.getInstance();
        // With no reward ready, a tap must only show the wait toast.
        kv.putInt(AlveNixConfig.videoRewardCanGetNumKey, 0);
        kv.putInt(AlveNixConfig.videoRewardNumKey, AlveNixServer.VIDEO_QUOTA);
        int before = AlveNixHelper.getAlveNixInfo().getCoin();

        tapCoinBox();
        // The condition is never true, so this just runs the app for one second, giving a wrongly
        // started reward time to arrive.
        AppLauncher.runUntil(() -> false, 1_000);

        assertEquals(String.format(main.getString(R.string.s139), "2Min"), ShadowToast.getTextOfLatestToast());
        assertEquals(before, AlveNixHelper.getAlveNixInfo().getCoin());
        // The quota is untouched because no ad was counted.
        assertEquals(AlveNixServer.VIDEO_QUOTA, kv.getInt(AlveNixConfig.videoRewardNumKey));
    }

    @Test
    public void beatFillsOneBoxPerCooldownUpToTheServerQuota() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();
        // The scheduled beat is stopped, so the only beats are the hand-run ones and their number
        // is exact.
        main.heartBoxThread.cancelBeat();
        KvStore kv = KvStore.getInstance();
        kv.putInt(AlveNixConfig.videoRewardCanGetNumKey, 0);
        // One box of quota left on the server side.
        kv.putInt(AlveNixConfig.videoRewardNumKey, 1);
        // videoCount is static, so it is zeroed so that the cooldown count starts from zero.
        AlveNixConfig.videoCount = 0;

        // spinCooldown - 1 beats leave the box empty; the next single beat completes the cooldown
        // and fills one box.
        beats(main, AlveNixConfig.spinCooldown - 1);
        assertEquals(0, kv.getInt(AlveNixConfig.videoRewardCanGetNumKey));
        beats(main, 1);
        assertEquals(1, kv.getInt(AlveNixConfig.videoRewardCanGetNumKey));
        assertEquals(View.VISIBLE, AlveNixMainActivity.getCoinCountView().getVisibility());
        assertEquals("1", AlveNixMainActivity.getCoinCountView().getText().toString());

        // The quota of 1 is reached: another cooldown adds nothing and stops the refill.
        beats(main, AlveNixConfig.spinCooldown);
        assertEquals(1, kv.getInt(AlveNixConfig.videoRewardCanGetNumKey));
        // The default true means this passes only if the key was written as false.
        assertFalse(kv.getBoolean(AlveNixConfig.canAddVideoNumKey, true));
    }

    /**
     * Each round runs the beat task once and then cancels the beat, so one round is exactly one
     * beat. Idling the looper without moving time then delivers the UI updates the beats posted.
     */
    private static void beats(AlveNixMainActivity main, int count) {
        for (int i = 0; i < count; i++) {
            main.heartBoxThread.heartBoxTask.run();
            main.heartBoxThread.cancelBeat();
        }
        ShadowLooper.idleMainLooper(0, TimeUnit.MILLISECONDS);
    }

    /**
     * The floating box reacts to raw touch. A down and an up at the same point (5,5), 50 ms apart,
     * carry no movement. The throttle is reset first so the tap is accepted.
     */
    private static void tapCoinBox() {
        ClickThrottle.lastTapTime = 0;
        View box = FloatingBoxHelper.getInstance().getContentView();
        long now = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * The bottom bar's selection must equal tab, and only that tab's fragment may be visible; a
     * mismatch names the offending index.
     */
    private static void assertShown(AlveNixMainActivity main, int tab) {
        assertEquals(tab, main.bottom_navigation_bar.getCurrentSelectedPosition());
        for (int i = 0; i < main.fragments.length; i++) {
            assertEquals("tab " + i, i == tab, main.fragments[i].isVisible());
        }
    }
}
