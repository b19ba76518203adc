/*
 * Each test starts from freshApp, a new local server and a blocking login. loadedWithdrawPage
 * hosts the withdraw list, waits until it shows one row per server gear, and lays the list out.
 * The tests tap a gear's button and then look at toasts, the page's child dialogs and the local
 * withdraw history. The rate-us test triggers the prompt by hiding and showing the tab with
 * fragment transactions.
 */
package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catG.AlveNixCommendStarDialog;
import catG.GoGetAlveNixCoinDialog;
import catH.AlveNixProfitVerificationDialog;
import catI.AlveNixTxActListFragment;
import catI.AlveNixTxFragment;
import unnamed.AlveNixConfig;
import unnamed.KvStore;

/**
 * The cash-out's rules: a gear the coins don't cover is refused on the spot, a refusal by the server is
 * shown and saves nothing, and the rate-us prompt shows once until the day's flag is reset.
 */
@RunWith(RobolectricTestRunner.class)
public class TxCashOutRulesTest {

    /**
     * A new server for each test, stopped in tearDown so its port is freed.
     */
    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        // Statics from earlier tests are cleared before the server starts and login installs the
        // user.
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
        AppTestSupport.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Dialogs a page shows live in its child manager, not the activity's.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        return AppTestSupport.shown(parent.getChildFragmentManager(), type);
    }

    private static AlveNixTxActListFragment loadedWithdrawPage() throws Exception {
        AlveNixTxActListFragment page = AlveNixTxActListFragment.newInstance();
        AppTestSupport.host(page);
        // Waits for one adapter item per server gear, then lays the list out so each position has
        // a view holder.
        AppTestSupport.await("gears shown", () -> page.adapter.getData().size() == AlveNixServer.GEARS.length);
        AppTestSupport.layOut(page.withdraw_lucky_rv);
        return page;
    }

    @Test
    public void gearTheCoinsDoNotCoverShowsTheShortfallAndSendsNothing() throws Exception {
        AlveNixTxActListFragment page = loadedWithdrawPage();
        // Set after loading, because the tap is checked against the coins the app holds at that
        // moment.
        AlveNixConfig.alveNixInfo.setCoin(1800);

        // The 0.3 gear costs 3000 coins: 1200 are missing.
        page.withdraw_lucky_rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_need_finsh_level).performClick();
        // The tap is refused in the app itself: 3000 − 1800 = 1200 is passed as a string into
        // tx_need_more, and the coin offer dialog opens.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page.getString(R.string.tx_need_more, "1200"), AppTestSupport.latestToast());
        assertNotNull(child(page, GoGetAlveNixCoinDialog.class));
        // Waiting and idling again gives any late answer its chance; if no verification dialog
        // appears, nothing reached the verification step.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(child(page, AlveNixProfitVerificationDialog.class));
    }

    @Test
    public void serverRefusalIsShownAndNothingIsSaved() throws Exception {
        AlveNixTxActListFragment page = loadedWithdrawPage();
        // The app believes it has the coins; the server knows it has none.
        AlveNixConfig.alveNixInfo.setCoin(5 * AlveNixServer.FIXED);

        page.withdraw_lucky_rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_need_finsh_level).performClick();
        // Polls for the server's own refusal text.
        AppTestSupport.await("refusal shown", () -> "not enough coins: 50000 needed".equals(AppTestSupport.latestToast()));

        // After the refusal the loading HUD is gone or was never created, no verification dialog
        // opened, and no "5.0" history row exists. The query runs on the io scheduler because Room
        // rejects queries on the main thread.
        assertFalse(page.progressHud != null && page.progressHud.isShowing());
        assertNull(child(page, AlveNixProfitVerificationDialog.class));
        assertTrue(alvenix.bubble.shooter.room.DataBase.TxHistoryDatabase.getInstance(page.getContext()).getTxHistoryDao()
                .findByAmount("5.0").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void rateUsShowsOnceAndFiveStarsOpenTheStore() throws Exception {
        // false marks today's prompt as not yet shown.
        KvStore.getInstance().putBoolean(AlveNixConfig.todayStarKey, false);
        AlveNixTxFragment tab = AlveNixTxFragment.newInstance();
        AppCompatActivity activity = AppTestSupport.host(tab);
        FragmentManager fm = activity.getSupportFragmentManager();

        // Hiding and then showing the tab fires its visibility change, which is what shows the
        // prompt.
        fm.beginTransaction().hide(tab).commitNow();
        fm.beginTransaction().show(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        AlveNixCommendStarDialog stars = child(tab, AlveNixCommendStarDialog.class);
        assertNotNull(stars);

        // One star of five starts filled; filled and empty stars show two different images.
        ViewGroup bar = stars.rb_star;
        // The images at index 0 (filled) and index 1 (empty) must differ.
        Drawable filled = ((ImageView) bar.getChildAt(0)).getDrawable();
        Drawable empty = ((ImageView) bar.getChildAt(1)).getDrawable();
        assertNotNull(filled);
        assertNotNull(empty);
        assertNotEquals(filled.getConstantState(), empty.getConstantState());
        // The fifth star.
        bar.getChildAt(4).performClick();
        // Moving the clock 400 ms lets the delayed action after the tap run. It starts the Play
        // Store intent for this package and closes the dialog.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(child(tab, AlveNixCommendStarDialog.class));

        // Shown again the same day: no prompt.
        fm.beginTransaction().hide(tab).commitNow();
        fm.beginTransaction().show(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(child(tab, AlveNixCommendStarDialog.class));
    }
}
