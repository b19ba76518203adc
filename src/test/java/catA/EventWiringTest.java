/*
 * Checks event paths that cross screens. A coin reward paid from the main screen's floating box
 * must update the balance label on all five tab fragments. The slot screen's play-games offer must
 * close the slot and return the main screen to the home tab. Setup starts a server on a free port,
 * points the API base URL at it and zeroes the shared dialog counter; teardown closes the launched
 * activities and stops the server.
 */
package catA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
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

import java.util.concurrent.TimeUnit;

import alvenix.bubble.shooter.AppLauncher;
import alvenix.server.AlveNixServer;
import catB.AlveNixSlotAct;
import catH.AlveNixPlayGameSpinDialog;
import catI.AlveNixActListFragment;
import catI.AlveNixInviteActFragment;
import catI.AlveNixSpinActFragment;
import catI.AlveNixTxFragment;
import catI.HomeAlveNixFragment;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.ApiConfig;
import unnamed.ClickThrottle;
import unnamed.KvStore;

/**
 * Events posted under one name and handled under another, joined: the coin refresh reaches all
 * five tabs, and the slot's play-games offer brings the main screen back to the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class EventWiringTest {

    private AlveNixServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, whose URL is then read back for the API.
        server = AlveNixServer.start(0);
        ApiConfig.baseUrl = server.getBaseUrl();
        // dialogCount is static, so it is zeroed in case an earlier test left it nonzero.
        AlveNixConfig.dialogCount = 0;
    }

    @After
    public void stopServer() {
        AppLauncher.closeAll();
        server.stop();
    }

    @Test
    public void coinsFromTheMainScreenShowOnEveryTab() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();
        KvStore kv = KvStore.getInstance();
        // One reward ready and the full quota left, so the tap below pays VIDEO_COIN.
        kv.putInt(AlveNixConfig.videoRewardCanGetNumKey, 1);
        kv.putInt(AlveNixConfig.videoRewardNumKey, AlveNixServer.VIDEO_QUOTA);
        int before = AlveNixHelper.getAlveNixInfo().getCoin();

        // The floating coin box pays the video reward; Main stores it and posts the coin refresh.
        ClickThrottle.lastTapTime = 0;
        View box = FloatingBoxHelper.getInstance().getContentView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap with no movement on the box.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue("no coins came", AppLauncher.runUntil(() -> AlveNixHelper.getAlveNixInfo().getCoin() != before, 10_000));
        // The refresh reaches the tabs through a posted event, so the looper runs on before the
        // labels are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // Each label must show the old balance plus VIDEO_COIN as plain digits.
        String coin = String.valueOf(before + AlveNixServer.VIDEO_COIN);
        assertEquals(coin, ((HomeAlveNixFragment) main.fragments[0]).tv_box_balance.getText().toString());
        assertEquals(coin, ((AlveNixSpinActFragment) main.fragments[1]).tv_box_balance.getText());
        assertEquals(coin, ((AlveNixInviteActFragment) main.fragments[2]).tv_box_num.getText().toString());
        assertEquals(coin, ((AlveNixActListFragment) main.fragments[3]).tv_box_balance.getText());
        assertEquals(coin, ((AlveNixTxFragment) main.fragments[4]).hb_lucky_number_tv.getText().toString());
    }

    @Test
    public void slotOfferToPlayGamesReturnsToTheHomeTab() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();
        // Moving main off the home tab first makes the later return to tab 0 observable.
        main.bottom_navigation_bar.selectTab(3);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        KvStore kv = KvStore.getInstance();
        // Free spins are at their maximum, and the earned and shown game spins are 0, so no spin
        // is left to play.
        kv.putInt(AlveNixConfig.slotNumKey, AlveNixConfig.maxVideoNum);
        kv.putInt(AlveNixConfig.gameSpinShowKey, 0);
        kv.putInt(AlveNixConfig.gameSpinKey, 0);

        // No free or earned spins left: the play button offers to earn spins by playing games.
        AlveNixSlotAct slot = AppLauncher.open(AlveNixSlotAct.class, null);
        slot.btn_slot_play.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AlveNixPlayGameSpinDialog offer = null;
        // The offer is found by scanning the slot activity's fragments; if several matched, the
        // last would win.
        for (Fragment fragment : slot.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlveNixPlayGameSpinDialog) {
                offer = (AlveNixPlayGameSpinDialog) fragment;
            }
        }
        assertNotNull("no offer", offer);
        // The offer's text embeds gameSpinLimit as the required minutes.
        assertEquals("Play " + AlveNixConfig.gameSpinLimit + " minutes of games to get a free spin", offer.tv_box_spin_tip.getText().toString());
        offer.but_box_go_get.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // The go button must close the slot, and main must handle the event by selecting tab 0.
        assertTrue(slot.isFinishing());
        assertEquals(0, main.bottom_navigation_bar.getCurrentSelectedPosition());
        assertTrue(main.fragments[0].isVisible());
    }
}
