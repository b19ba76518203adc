/*
 * Robolectric tests that drive the activity tab fragment, the wheel spin activity and the slot
 * machine activity against a local server that is started for each test. setUp starts the server,
 * clears the cached user, builds a fresh app and logs in a new guest, so every test begins with a
 * zero-coin user. Each activity opened through launch is recorded, so tearDown can destroy it
 * before the server stops. Background replies are waited for with await, which moves the main
 * looper on in small steps. Static AlveNixConfig fields and KvStore values are the state the tests
 * seed and then check.
 */
package catI;

import static alvenix.bubble.shooter.AppTestSupport.logInNewGuest;
import static alvenix.bubble.shooter.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixLuckPanelItemView;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catB.AlveNixSlotAct;
import catC.AlveNixSpinActActivity;
import catG.AlveNixGetCoinSuccessDialog;
import catG.GetAlveNixSlotCoinSuccessDialog;
import catH.AlveNixPlayGameSpinDialog;
import catH.AlveNixSignSuccessDialog;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.KvStore;

/**
 * The activity tab (tab 3) and the screens it opens, against the local replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTabTest {

    /**
     * Created in every setUp and stopped last in tearDown, after the activities are gone and the
     * main looper has drained.
     */
    private AlveNixServer server;
    /**
     * Every controller made by launch, kept so tearDown can take each one through the end of its
     * lifecycle.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The server runs before the fresh app and the guest login, so both of them talk to it.
        server = AppTestSupport.startServer();
        // Drops any user left by an earlier test, so the login below makes a new zero-coin user
        // that the coin checks depend on.
        AlveNixConfig.alveNixInfo = null;
        AppTestSupport.freshApp();
        // Fills AlveNixConfig.alveNixInfo, including the token that the direct Activity/lp calls
        // in the refused-spin test use.
        logInNewGuest();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // setup() left each activity resumed, so it is undone in lifecycle order: pause, then
            // stop, then destroy.
            controller.pause().stop().destroy();
        }
        // Runs whatever the destroy callbacks posted while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Lets the io thread work and runs what it posts to the main looper, 20 ms on at a time, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // "timed out" is the failure message and 20 is the step in milliseconds.
        AppTestSupport.await("timed out", 20, done);
    }

    private <T extends FragmentActivity> T launch(Class<T> type) {
        // setup() runs create, start and resume, so lifecycle callbacks have already named this
        // activity as current before the ad load below.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.add(controller);
        // The ad manager learns the current activity from the lifecycle callbacks; load one ad.
        MyApp.adManager.loadRewardedAd();
        // Runs what the ad load posted, so a rewarded ad is ready when the test starts tapping.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private AlveNixActListFragment hostActTab() throws Exception {
        // A bare FragmentActivity holds the tab fragment and nothing else.
        FragmentActivity host = launch(FragmentActivity.class);
        AlveNixActListFragment fragment = AppTestSupport.add(host, AlveNixActListFragment.newInstance());
        // Both the seven sign-in days and the limited withdrawal info are read right after this
        // returns, so the wait covers both.
        await(() -> fragment.sign7Adapter.getData().size() == 7 && fragment.limitInfo != null);
        return fragment;
    }

    // A wheel spin stops on the server's tile and shows its coins.
    @Test
    public void wheelSpinStopsOnTheServersTileAndShowsItsCoins() throws Exception {
        // New guest, so the spin reply decides the whole balance.
        AlveNixSpinActActivity spin = launch(AlveNixSpinActActivity.class);
        // ActivityIntegral/index gives the tile images (6 or more; image 0 also goes to 5 and 7).
        await(() -> spin.lucky_box_panel.item8.titleText.getText().length() > 0);

        // The tap locks the button until the spin ends; the clickable check below relies on this.
        spin.btn_box_action.performClick();
        // The panel runs on its own thread; the stop comes 2 s after the Activity/lp reply.
        for (int i = 0; i < 2000 && shown(spin.getSupportFragmentManager(), AlveNixGetCoinSuccessDialog.class) == null; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
        }
        AlveNixGetCoinSuccessDialog dialog = shown(spin.getSupportFragmentManager(), AlveNixGetCoinSuccessDialog.class);
        assertNotNull("the panel never stopped", dialog);
        // Moves the clock on 2 s so the steps after the stop, such as the button unlock, have run
        // before the checks.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(spin.btn_box_action.isClickable());

        // A new user starts at 0 coins, so the saved total_coin is the win.
        int won = AlveNixConfig.alveNixInfo.getCoin();
        assertEquals(String.valueOf(won), ((TextView) dialog.getDialog().findViewById(R.id.tv_get_box_coin)).getText().toString());
        // The tile it stopped on names the prize paid.
        AlveNixLuckPanelItemView tile = (AlveNixLuckPanelItemView) spin.lucky_box_panel.itemViews[spin.lucky_box_panel.focusIndex];
        assertEquals(String.valueOf(won), tile.titleText.getText().toString());
        // SPIN_FINISHED flies the coins to the balance, which then shows the new total.
        assertEquals(String.valueOf(won), spin.tv_box_balance.getText());
    }

    // The limited withdrawal shows the server's progress and starts its countdown.
    @Test
    public void limitedWithdrawalShowsServerProgressAndStartsCountdown() throws Exception {
        AlveNixActListFragment tab = hostActTab();
        // A new guest has not started the limited withdrawal, so the countdown row is hidden.
        assertEquals(0, tab.limitInfo.getIs_start());
        assertEquals(View.INVISIBLE, tab.ll_box_cd_time.getVisibility());

        // Not started: the button starts it (Activity/startlimitWithdraw), then one video adds
        // progress (Activity/limitWithdrawReg).
        tab.but_box_get_pro.performClick();
        // Waits for both requests: the start request and the video registration.
        await(() -> tab.limitInfo.getProcess() > 0);

        // The server's first step is a tenth of 10000: 10 % of the bar.
        assertEquals(1000.0, tab.limitInfo.getProcess(), 0.0);
        // 1000 out of a target of 10000 gives 10 on the progress bar.
        assertEquals(10, tab.pro_view.getProgress());
        assertTrue(tab.pro_box_tv.getText().toString().endsWith("/" + AlveNixHelper.getTargetAmountText()));
        assertEquals(View.VISIBLE, tab.ll_box_cd_time.getVisibility());
        long remain = tab.tv_box_2day_time.getRemainTime();
        // The countdown is in milliseconds. It must be above 23 h (82,800,000 ms) and at most the
        // server's full duration, which allows for time spent since the start.
        assertTrue("remain " + remain, remain > 23 * 3600 * 1000L && remain <= AlveNixServer.LIMIT_DURATION_MS);
    }

    // A slot spin uses a free spin and a win adds to the device's coins; none left after the day's number.
    @Test
    public void slotSpinsUseFreeSpinsAndWinsAddToDeviceCoins() throws Exception {
        // A static flag, set before launch so the activity opens with the slot machine on.
        AlveNixConfig.slotEnabled = true;
        AlveNixSlotAct slot = launch(AlveNixSlotAct.class);
        // The label shows the free spins left; a new device has used none of them.
        assertEquals("(" + AlveNixConfig.maxVideoNum + ")", slot.tv_slot_num.getText().toString());

        // Only the first win is claimed. Later wins are closed, so the balance arithmetic is
        // checked once.
        boolean claimed = false;
        for (int n = 1; n <= AlveNixConfig.maxVideoNum; n++) {
            slot.btn_slot_play.performClick();
            assertTrue(slot.spinning);
            // 4500 ms of looper time covers the spin, after which spinning is false.
            ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
            assertTrue(!slot.spinning);
            // slotNumKey counts the spins used, so after spin n it holds n and the label shows
            // maxVideoNum − n.
            assertEquals(n, KvStore.getInstance().getInt(AlveNixConfig.slotNumKey));
            assertEquals("(" + (AlveNixConfig.maxVideoNum - n) + ")", slot.tv_slot_num.getText().toString());

            // A further 1200 ms lets a win dialog appear.
            ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
            GetAlveNixSlotCoinSuccessDialog win = shown(slot.getSupportFragmentManager(), GetAlveNixSlotCoinSuccessDialog.class);
            if (win != null) {
                int[] reels = slot.slotmachine.pickedPositions;
                // A win dialog must mean that all three reels stopped at the same index.
                assertTrue(reels[0] == reels[1] && reels[1] == reels[2]);
                int before = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey);
                if (!claimed) {
                    win.but_box_get.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    // The win pays the coin value of the slotList entry at that reel index. It is
                    // added to the stored slot coins and to the balance text.
                    assertEquals(before + slot.slotList.get(reels[0]).getCoin(), KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey));
                    assertEquals(String.valueOf(before + slot.slotList.get(reels[0]).getCoin()), slot.tv_slot_balance.getText());
                    claimed = true;
                } else {
                    win.iv_dialog_close.performClick();
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // The test fails unless at least one of the day's free spins won.
        assertTrue("no win in " + AlveNixConfig.maxVideoNum + " spins", claimed);

        // The day's free spins are used up: the button starts no spin and offers game spins.
        for (Fragment f : slot.getSupportFragmentManager().getFragments()) {
            slot.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        }
        slot.btn_slot_play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!slot.spinning);
        // Still at maxVideoNum: the tap used no spin.
        assertEquals(AlveNixConfig.maxVideoNum, KvStore.getInstance().getInt(AlveNixConfig.slotNumKey));
        assertNotNull(shown(slot.getSupportFragmentManager(), AlveNixPlayGameSpinDialog.class));
    }

    // ---- rules and error paths the jobs rest on

    // Sign-in asks for all of the day's videos before Activity/sign, which credits the day and
    // marks it; a signed day is not signed again.
    @Test
    public void signInWaitsForAllTheDaysVideosAndSignsOnce() throws Exception {
        // Earlier today the day's target was saved as two videos.
        AlveNixHelper.saveCheckInVideoTarget(2);
        // The target of two videos saved above is read when the tab loads.
        AlveNixActListFragment tab = hostActTab();

        // The first tap counts one video out of two, so no sign request is made yet.
        tab.but_box_do_sgin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AlveNixHelper.getCheckInVideoCount());
        assertTrue(tab.tv_box_video_num.getText().toString().endsWith("(1/2)"));
        // 300 ms of real time would let a stray sign request come back. Status 0 and 0 coins show
        // that none was made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tab.sign7Adapter.getData().get(0).getStatus());
        assertEquals(0, AlveNixConfig.alveNixInfo.getCoin());

        // This tap reaches the target of two videos, and Activity/sign follows.
        tab.but_box_do_sgin.performClick();
        await(() -> shown(tab.getChildFragmentManager(), AlveNixSignSuccessDialog.class) != null);
        assertEquals(1, tab.sign7Adapter.getData().get(0).getStatus());
        // Day 1 pays the first entry of the server's seven-day table.
        assertEquals(AlveNixServer.SIGN7_COIN[0], AlveNixConfig.alveNixInfo.getCoin());
        AlveNixSignSuccessDialog dialog = shown(tab.getChildFragmentManager(), AlveNixSignSuccessDialog.class);
        assertEquals("+" + AlveNixServer.SIGN7_COIN[0], dialog.tv_box_coin.getText().toString());

        // Day 1 is signed: a further tap only tells which day it is, and pays nothing.
        tab.but_box_do_sgin.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap still counts a video, from 1 to 2, but the coins stay at day 1's amount.
        assertEquals(2, AlveNixHelper.getCheckInVideoCount());
        assertEquals(AlveNixServer.SIGN7_COIN[0], AlveNixConfig.alveNixInfo.getCoin());
        // The toast names the signed day, which here is 1.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1"));
    }

    /** A spin the server refuses unlocks the button again and pays nothing. */
    @Test
    public void refusedWheelSpinUnlocksTheButtonAndPaysNothing() throws Exception {
        // Today's spins are used up on the server.
        for (int i = 0; i < AlveNixServer.LP_DAY_LIMIT; i++) {
            // Calls Activity/lp directly LP_DAY_LIMIT times with the guest's token, to use up
            // today's spins on the server before the activity opens.
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "Activity/lp?token=" + AlveNixConfig.alveNixInfo.getToken()).openConnection();
            try (InputStream in = c.getInputStream()) {
                // Reading the whole body makes each request finish before the next one starts.
                in.readAllBytes();
            }
        }
        AlveNixSpinActActivity spin = launch(AlveNixSpinActActivity.class);
        await(() -> spin.lucky_box_panel.item8.titleText.getText().length() > 0);

        spin.btn_box_action.performClick();
        // The button locks as soon as it is tapped, before any reply.
        assertTrue(!spin.btn_box_action.isClickable());
        // The refusal reply is what unlocks it again.
        await(() -> spin.btn_box_action.isClickable());
        assertTrue(!spin.lucky_box_panel.isGameRunning());
        assertNull(shown(spin.getSupportFragmentManager(), AlveNixGetCoinSuccessDialog.class));
        assertEquals(0, AlveNixConfig.alveNixInfo.getCoin());
    }

    /** A slot exchange row takes the device's coins only when there are enough, after an email. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void slotExchangeTakesCoinsOnlyWhenThereAreEnough() throws Exception {
        // The tall 1600 dp screen from @Config lets both exchange rows be laid out, so their view
        // holders exist. 400000 coins are seeded before launch.
        KvStore.getInstance().putInt(AlveNixConfig.slotCoinKey, 400000);
        AlveNixSlotAct slot = launch(AlveNixSlotAct.class);

        // 600 000 are needed for the second row: a toast tells the shortfall.
        slot.rv_tx_list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(slot.getSupportFragmentManager(), catH.AlveNixSlotTxInfoDialog.class));
        // The shortfall is 600000 − 400000 = 200000, put into the insufficient-coins message.
        assertEquals(slot.getString(R.string.alvenix_str_insufficient, "200000"), ShadowToast.getTextOfLatestToast());

        // 300 000 for the first row: the email dialog, then the coins are taken.
        slot.rv_tx_list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        catH.AlveNixSlotTxInfoDialog info = shown(slot.getSupportFragmentManager(), catH.AlveNixSlotTxInfoDialog.class);
        assertNotNull(info);
        info.but_box_qd.performClick();
        // A tap with no email typed takes no coins.
        assertEquals(400000, KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey));
        info.et_box_email.setText("a@b.c");
        info.but_box_qd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 400000 − 300000 = 100000 are left.
        assertEquals(100000, KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey));
        assertEquals("100000", slot.tv_slot_balance.getText());
        // Row 0 can no longer be claimed.
        assertTrue(!slot.txAdapter.getData().get(0).isCanGet());
    }

    /** The last free spin leaves the extra game spins as they are. */
    @Test
    public void lastFreeSlotSpinKeepsTheExtraSpins() throws Exception {
        // One free spin is left, and one extra game spin is on offer.
        KvStore.getInstance().putInt(AlveNixConfig.slotNumKey, AlveNixConfig.maxVideoNum - 1);
        KvStore.getInstance().putInt(AlveNixConfig.gameSpinShowKey, 1);
        AlveNixSlotAct slot = launch(AlveNixSlotAct.class);
        slot.btn_slot_play.performClick();
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertTrue(!slot.spinning);
        // The last free spin leaves the extra spin at 1, and the label shows it.
        assertEquals(1, KvStore.getInstance().getInt(AlveNixConfig.gameSpinShowKey));
        assertEquals("(1)", slot.tv_slot_num.getText().toString());
    }

    /** After the free spins the extra game spins are used; with none left and the day's offers spent, a toast. */
    @Test
    public void slotUsesExtraSpinsAfterTheFreeOnesThenStops() throws Exception {
        // Free spins are used up, one extra spin remains, and gameSpinKey at slotLimit marks the
        // day's spin offers as spent.
        KvStore.getInstance().putInt(AlveNixConfig.slotNumKey, AlveNixConfig.maxVideoNum);
        KvStore.getInstance().putInt(AlveNixConfig.gameSpinShowKey, 1);
        KvStore.getInstance().putInt(AlveNixConfig.gameSpinKey, AlveNixConfig.slotLimit);
        AlveNixSlotAct slot = launch(AlveNixSlotAct.class);
        // With no free spins left, the label counts the extra spin.
        assertEquals("(1)", slot.tv_slot_num.getText().toString());

        slot.btn_slot_play.performClick();
        assertTrue(slot.spinning);
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertTrue(!slot.spinning);
        // This spin used the extra one.
        assertEquals(0, KvStore.getInstance().getInt(AlveNixConfig.gameSpinShowKey));
        assertEquals("(0)", slot.tv_slot_num.getText().toString());
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // Closing the spin's own dialogs may open others (the game-spin offer); close them all.
        while (!slot.getSupportFragmentManager().getFragments().isEmpty()) {
            for (Fragment f : slot.getSupportFragmentManager().getFragments()) {
                slot.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        slot.btn_slot_play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!slot.spinning);
        // With the offers spent, the tap opens no game-spin offer and shows the spin-limit toast.
        assertNull(shown(slot.getSupportFragmentManager(), AlveNixPlayGameSpinDialog.class));
        assertEquals(slot.getString(R.string.alvenix_str_spin_limit), ShadowToast.getTextOfLatestToast());
    }
}
