/*
 * Follows a game launched from the home tab through to its reward. The game activity stays open
 * for seven minutes of looper time, then main shows the game reward dialog paid by the server, and
 * closing the chain of dialogs turns play minutes into slot spins stored in KvStore. A second test
 * calls the spin conversion directly with a long play time to check the cap. Setup also
 * unregisters every EventBus subscriber left by earlier test classes, so only this test's screens
 * receive events.
 */
package catA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import alvenix.bubble.shooter.AppLauncher;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catB.AlveNixSlotAct;
import catG.AlveNixDoubleGetDialog;
import catG.AlveNixGetCoinSuccessDialog;
import catG.GetGameAlveNixSpinDialog;
import catI.HomeAlveNixFragment;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.ApiConfig;
import unnamed.KvStore;

/**
 * From the main screen, a game played from the home tab earns the game reward, and its
 * minutes become slot spins once today's free spins are used.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRewardTest {

    private AlveNixServer server;

    @Before
    public void startServer() throws Exception {
        server = AlveNixServer.start(0);
        ApiConfig.baseUrl = server.getBaseUrl();
        AlveNixConfig.dialogCount = 0;
        // A new process has no subscribers: screens that earlier test classes in this JVM left
        // open (home tabs among them, which would each ask for the game reward again) go.
        Field registered = EventBus.class.getDeclaredField("typesBySubscriber");
        registered.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) registered.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @After
    public void stopServer() {
        AppLauncher.closeAll();
        server.stop();
    }

    @Test
    public void sevenMinutesOfGameEarnTheRewardAndTwoSlotSpins() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();
        KvStore kv = KvStore.getInstance();
        // Free spins at the maximum means today's free spins are used, so minutes must become game
        // spins.
        kv.putInt(AlveNixConfig.slotNumKey, AlveNixConfig.maxVideoNum);
        // An earlier game's 5 minutes, already turned into spins: they count no more.
        kv.putLong("GameTime", 5 * 60 * 1000);
        // Earned and shown game spins start at 0, so the counts below come only from this game.
        kv.putInt(AlveNixConfig.gameSpinKey, 0);
        kv.putInt(AlveNixConfig.gameSpinShowKey, 0);

        // The first game of the home tab's list (adapter position 0 is the header).
        HomeAlveNixFragment home = (HomeAlveNixFragment) main.fragments[0];
        // The game list loads asynchronously; position 0 is the header, so the first game is at
        // position 1.
        AppLauncher.runUntil(() -> home.gameListAdapter.getData().size() > 0, 10_000);
        RecyclerView list = home.rv_box_ad_list;
        // The list is measured and laid out at a fixed 1080x4000 so that a view holder exists for
        // position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_ad_game_head).performClick();
        // Robolectric only records the intent; the game activity is then built from it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AlveNixGameWebAct.class.getName(), started.getComponent().getClassName());

        ActivityController<AlveNixGameWebAct> game = Robolectric.buildActivity(AlveNixGameWebAct.class, started).setup();
        // The looper clock moves seven minutes while the game is open; the 2 spins expected below
        // depend on this span.
        ShadowLooper.idleMainLooper(7 * 60 * 1000, TimeUnit.MILLISECONDS);
        game.get().finish();
        // After finish, the game is driven through pause, stop and destroy so that its exit path
        // runs and main reacts.
        game.pause().stop().destroy();

        // Main shows the interstitial, then activity/ecpm act=getinto pays the game reward.
        AppLauncher.runUntil(() -> find(main, AlveNixDoubleGetDialog.class) != null, 10_000);
        AlveNixDoubleGetDialog reward = find(main, AlveNixDoubleGetDialog.class);
        assertNotNull("no game reward", reward);
        assertEquals(AlveNixServer.GETINTO_COIN, AlveNixHelper.getAlveNixInfo().getCoin());

        // Its close X shows when the 3 s countdown ends. Closing the reward shows the plain coin
        // dialog; closing that turns 7 min into 7 / 3 = 2 spins.
        assertEquals(View.GONE, reward.rootView.findViewById(R.id.iv_dialog_close).getVisibility());
        // 3.5 s of looper time passes the 3 s countdown.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, reward.rootView.findViewById(R.id.iv_dialog_close).getVisibility());
        reward.rootView.findViewById(R.id.iv_dialog_close).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The plain coin dialog appears after the reward dialog closes; closing it starts the spin
        // conversion.
        find(main, AlveNixGetCoinSuccessDialog.class).rootView.findViewById(R.id.iv_dialog_close).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        GetGameAlveNixSpinDialog spins = find(main, GetGameAlveNixSpinDialog.class);
        assertNotNull("no spin dialog", spins);
        // The earlier 5 stored minutes add nothing: counting them would give 12 / 3 = 4 spins
        // instead of 2.
        assertEquals(2, kv.getInt(AlveNixConfig.gameSpinKey));
        assertEquals(2, kv.getInt(AlveNixConfig.gameSpinShowKey));

        // The go button must open the slot activity from main.
        spins.but_box_go_get.performClick();
        assertEquals(AlveNixSlotAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** An hour and more of play counts all its minutes: 65 min gives 21 spins, capped at slotLimit. */
    @Test
    public void overAnHourOfGameCountsEveryMinute() throws Exception {
        AlveNixMainActivity main = AppLauncher.startToMain();
        KvStore kv = KvStore.getInstance();
        kv.putInt(AlveNixConfig.slotNumKey, AlveNixConfig.maxVideoNum);
        kv.putLong("GameTime", 65 * 60 * 1000);
        kv.putInt(AlveNixConfig.gameSpinKey, 0);
        kv.putInt(AlveNixConfig.gameSpinShowKey, 0);
        // Calls the conversion directly, skipping the game and the dialogs; the stored 65 minutes
        // are the whole play time here.
        main.checkGameTimeSpinDialog();
        // Expecting slotLimit rather than 21 shows that the cap applies.
        assertEquals(AlveNixConfig.slotLimit, kv.getInt(AlveNixConfig.gameSpinKey));
    }

    /**
     * Returns the first fragment of the given type in main's fragment manager, cast to that type,
     * or null when none is added yet; callers poll with it while dialogs appear.
     */
    private static <T extends Fragment> T find(AlveNixMainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
