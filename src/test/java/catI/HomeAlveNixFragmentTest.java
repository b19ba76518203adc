/*
 * Robolectric tests of the home tab fragment against a local server. They cover the game list
 * order, game launch and the reward after it, banner and cash box navigation, bubble rewards,
 * reward doubling, and the hint showing the coins still needed for the next withdrawal gear. setUp
 * builds a fresh app, starts the server, logs in a new guest and registers an EventBus recorder,
 * so tests can check which EventMessages were posted. tearDown puts static flags, the tap throttle
 * and a stored flag back to their defaults, because they outlive the test. host() gives an
 * activity with a rewarded ad loaded, showHome adds the fragment and waits for its list, and
 * earnGameReward sets up a known balance.
 */
package catI;

import static alvenix.bubble.shooter.AppTestSupport.await;
import static alvenix.bubble.shooter.AppTestSupport.logInNewGuest;
import static alvenix.bubble.shooter.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.util.BannerUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixNewGameListsBean;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catA.AlveNixGameWebAct;
import catB.AlveNixSlotAct;
import catG.AlveNixDoubleGetCoinSuccessDialog;
import catG.AlveNixDoubleGetDialog;
import catG.AlveNixGetCoinSuccessDialog;
import catG.GetAlveNixSlotCoinSuccessDialog;
import catG.GetGameAlveNixSpinDialog;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.ApiResponse;
import unnamed.ClickThrottle;
import unnamed.DoubleGetListener;
import unnamed.EventMessage;
import unnamed.GameListView;
import unnamed.KvStore;
import unnamed.MyInfoPresenter;

/**
 * The home tab through the app's own classes against the local replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAlveNixFragmentTest {

    private AlveNixServer server;
    /**
     * Registered on the default EventBus in setUp. Its events list collects every EventMessage
     * posted during the test.
     */
    private final AppTestSupport.EventRecorder recorder = new AppTestSupport.EventRecorder();
    private final List<EventMessage> events = recorder.events;

    @Before
    public void setUp() throws Exception {
        // Among others, the shared toast of an earlier test belongs to that test's application.
        AppTestSupport.freshApp();
        // Started after the fresh app; each test gets its own server, which is stopped in
        // tearDown.
        server = AppTestSupport.startServer();
        // A new guest starts at 0 coins, so a balance equals the single reward credited.
        logInNewGuest();
        // Unregistered in tearDown, so a later test's events never reach this recorder.
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() {
        // One test closes the day's ad gate, so it is opened again here.
        AlveNixConfig.todayStarEnabled = true;
        // The tap throttle is static: leave no tap behind for the next test's first tap.
        ClickThrottle.lastTapTime = 0;
        // The store outlives the test application: put the feature flag back to its default.
        KvStore.getInstance().putBoolean(AlveNixConfig.canTxKey, false);
        EventBus.getDefault().unregister(recorder);
        // Stopped after the recorder is unregistered.
        server.stop();
    }

    private AppCompatActivity host() {
        AppCompatActivity activity = AppTestSupport.hostActivity();
        // Rewarded ads load for the current activity.
        MyApp.adManager.loadRewardedAd();
        // Runs the ad load, so rewarded ads are ready before the fragment is added.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private HomeAlveNixFragment showHome(AppCompatActivity activity) throws Exception {
        HomeAlveNixFragment fragment = AppTestSupport.add(activity, HomeAlveNixFragment.newInstance());
        // The list loads from Activity/gameTask in the background; this waits for the first rows.
        await(() -> fragment.gameListAdapter.getData().size() > 0);
        return fragment;
    }

    private List<EventMessage.EventType> eventTypes() {
        return recorder.types();
    }

    // The game list from Activity/gameTask in the fragment's order rules.
    @Test
    public void gameListShowsMatchGamesFirstJellyCrushOnTopAndAnAdRowAtTwo() throws Exception {
        HomeAlveNixFragment fragment = showHome(host());
        List<AlveNixNewGameListsBean.GameListBean> rows = fragment.gameListAdapter.getData();

        // 6 games + one ad placeholder at row 2 (the next would be at 8).
        assertEquals(7, rows.size());
        // Item type 1 marks the ad row.
        assertEquals(1, rows.get(2).getItemType());
        assertEquals("jelly crush ", rows.get(0).getName());
        // The games whose type has 消 come first, in server order.
        assertEquals("bubble pop", rows.get(1).getName());
        assertEquals("fruit match", rows.get(3).getName());
        // The remaining three games are compared as a set, so their order is not checked.
        Set<String> rest = new HashSet<>();
        for (int i = 4; i < 7; i++) {
            assertFalse(rows.get(i).getType().contains("消"));
            rest.add(rows.get(i).getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("block puzzle", "color sort", "knife hit")), rest);
        // The loading view is gone once the list is shown.
        assertFalse(fragment.lod_view.getVisibility() == View.VISIBLE);

        // The first game's icon and cover load from the server.
        AppTestSupport.layOut(fragment.rv_box_ad_list, 4000);
        View game = fragment.rv_box_ad_list.findViewHolderForAdapterPosition(1).itemView;
        await("images loaded", () -> ((ImageView) game.findViewById(R.id.ivGameIcon)).getDrawable() != null
                && ((ImageView) game.findViewById(R.id.ivGameListItemBg)).getDrawable() != null);
    }

    // A game tap opens the game player; the time played is stored for the slot spins and
    // leaving the game asks Main for the game reward.
    @Test
    public void gameTapOpensPlayerWhoseTimeAndRewardComeBack() throws Exception {
        AppCompatActivity activity = host();
        HomeAlveNixFragment fragment = showHome(activity);
        RecyclerView list = fragment.rv_box_ad_list;
        AppTestSupport.layOut(list, 4000);
        // Adapter position 1 = the first game (position 0 is the header).
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        // The click goes to the row's head view, not to the whole item.
        holder.itemView.findViewById(R.id.ll_ad_game_head).performClick();

        // The intent from the fragment's startActivity call.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AlveNixGameWebAct.class.getName(), started.getComponent().getClassName());
        // The play URL is the server base URL plus the game's path.
        assertEquals(server.getBaseUrl() + "game/jelly_crush/index.html", started.getStringExtra(AlveNixGameWebAct.EXTRA_PLAY_URL));
        assertEquals(AlveNixServer.GAME_PLAYS, started.getIntExtra(AlveNixGameWebAct.EXTRA_NUM, -1));
        // The tap stores the game coin and marks the head entry for later reward handling.
        assertEquals(AlveNixServer.GETINTO_COIN, KvStore.getInstance().getInt("GameCoin"));
        assertTrue(KvStore.getInstance().getBoolean("isGameHead", false));

        // Starts the game player with the same intent the fragment sent.
        ActivityController<AlveNixGameWebAct> game = Robolectric.buildActivity(AlveNixGameWebAct.class, started).setup();
        // 7 min of looper time is 420000 ms, and GameTime / 60000 gives 7.
        ShadowLooper.idleMainLooper(7 * 60 * 1000, TimeUnit.MILLISECONDS);
        game.get().finish();
        game.pause().stop().destroy();
        // Finishing and destroying the player posts PLAY_GAME_REWARD and stores the play count.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, KvStore.getInstance().getLong("GameTime") / (60 * 1000));
        assertEquals(1, KvStore.getInstance().getInt("playGameNum"));
        assertTrue(eventTypes().contains(EventMessage.EventType.PLAY_GAME_REWARD));

        // Main turns the minutes into spins (7 / 3 = 2) and shows them; its button opens the slots.
        GetGameAlveNixSpinDialog spins = GetGameAlveNixSpinDialog.newInstance(2);
        // Shows the dialog directly with 2 spins, as Main would.
        spins.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        spins.but_box_go_get.performClick();
        // Its button starts the slot machine activity.
        Intent slots = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlveNixSlotAct.class.getName(), slots.getComponent().getClassName());
    }

    // The first banner page switches to tab 3 and opens the slot machine; the cash box
    // switches to tab 4.
    @Test
    public void bannerAndCashBoxNavigate() throws Exception {
        AppCompatActivity activity = host();
        HomeAlveNixFragment fragment = showHome(activity);
        RecyclerView list = fragment.rv_box_ad_list;
        AppTestSupport.layOut(list, 4000);
        // The banner pages turn by themselves; show the first one (item 1 of the looping pager).
        fragment.mainBanner.setCurrentItem(1, false);
        // Lays out again so the page chosen above is bound.
        AppTestSupport.layOut(list, 4000);
        // The first child of ViewPager2 is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) fragment.mainBanner.getViewPager2().getChildAt(0);
        // Taps within a second of another tap are dropped.
        ClickThrottle.lastTapTime = 0;
        View first = null;
        // Looks through the bound pages for the one whose real index among the 4 banner pages is
        // 0, because looping adds extra positions.
        for (int i = 0; i < pages.getChildCount(); i++) {
            int position = pages.getChildAdapterPosition(pages.getChildAt(i));
            if (BannerUtils.getRealPosition(true, position, 4) == 0) {
                first = pages.getChildAt(i);
            }
        }
        // Opens the slot machine and posts a switch to tab 3.
        first.performClick();

        assertEquals(AlveNixSlotAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The newest recorded event must be the tab switch.
        EventMessage switched = events.get(events.size() - 1);
        assertEquals(EventMessage.EventType.SWITCH_TAB, switched.getType());
        assertEquals(3, switched.getData());

        // The banner tap was less than a second ago, so the throttle is cleared again.
        ClickThrottle.lastTapTime = 0;
        fragment.ll_box_tx.performClick();
        // ButterKnife takes clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        switched = events.get(events.size() - 1);
        assertEquals(EventMessage.EventType.SWITCH_TAB, switched.getType());
        // The cash box posts a switch to tab 4.
        assertEquals(4, switched.getData());
    }

    // A bubble tap plays a rewarded ad, credits activity/ecpm and shows the coin dialog.
    @Test
    public void bubbleTapWithRewardedAdCreditsBalloonAndShowsCoinDialog() throws Exception {
        HomeAlveNixFragment fragment = showHome(host());
        // Waits until four bubbles are shown.
        await(() -> fragment.rl_box_bubble_root.getRandomViewListSize() == 4);

        ((View) fragment.rl_box_bubble_root.randomViews.get(0)).performClick();
        FragmentManager fm = fragment.getChildFragmentManager();
        // The ad, the request and the dialog all finish in the background.
        await(() -> shown(fm, AlveNixGetCoinSuccessDialog.class) != null);

        // The tapped bubble is removed, leaving 3.
        assertEquals(3, fragment.rl_box_bubble_root.getRandomViewListSize());
        // The guest started at 0, so the balance is exactly the balloon reward.
        assertEquals(AlveNixServer.BALLOON_COIN, AlveNixConfig.alveNixInfo.getCoin());
        assertEquals(String.valueOf(AlveNixServer.BALLOON_COIN), fragment.tv_box_balance.getText().toString());
        TextView shown = shown(fm, AlveNixGetCoinSuccessDialog.class).rootView.findViewById(R.id.tv_get_box_coin);
        assertEquals(String.valueOf(AlveNixServer.BALLOON_COIN), shown.getText().toString());
    }

    // The double-reward dialog doubles the reward just received through the server.
    @Test
    public void doubleRewardDoublesThroughServer() throws Exception {
        AppCompatActivity activity = host();
        // The balance is now GETINTO_COIN.
        int gained = earnGameReward();
        // A one-element array, so the anonymous listener can report which callback ran.
        final String[] doubled = new String[1];
        AlveNixDoubleGetDialog dialog = AlveNixDoubleGetDialog.newInstance(gained);
        dialog.setListener(new DoubleGetListener() {
            @Override public void onDoubleSuccess(String coin) { doubled[0] = coin; }
            @Override public void onDoubleFailed() { doubled[0] = "failed"; }
            @Override public void onClose() { doubled[0] = "closed"; }
        });
        dialog.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        // This tap asks the server to double the reward.
        dialog.rootView.findViewById(R.id.rl_coin_get).performClick();
        await(() -> doubled[0] != null);

        // The server credits the gained amount once more, so both the callback value and the
        // balance are twice GETINTO_COIN.
        assertEquals(String.valueOf(2 * AlveNixServer.GETINTO_COIN), doubled[0]);
        assertEquals(2 * AlveNixServer.GETINTO_COIN, AlveNixConfig.alveNixInfo.getCoin());
        // A coin update event follows the doubling.
        assertTrue(eventTypes().contains(EventMessage.EventType.COIN_UPDATED));
    }

    // A coin dialog shows the coins still missing for the next gear (Withdrawal/getList).
    @Test
    public void coinDialogShowsCoinsMissingForNextGear() throws Exception {
        // Turns on the withdrawal hint, which tearDown turns off again.
        KvStore.getInstance().putBoolean(AlveNixConfig.canTxKey, true);
        AppCompatActivity activity = host();
        int coin = earnGameReward();
        AlveNixGetCoinSuccessDialog dialog = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(coin));
        dialog.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        final TextView need = dialog.rootView.findViewById(R.id.tv_need_coin_tx);
        await(() -> need.getText().toString().contains("more to withdraw"));

        // The first amazon card (5) at 10000 coins a unit, minus the balance.
        int missing = (int) (AlveNixServer.AMAZON_CARDS[0] * AlveNixServer.FIXED) - coin;
        // The spaces around the number make it match as a whole word.
        assertTrue(need.getText().toString(), need.getText().toString().contains(" " + missing + " "));
        assertEquals(View.VISIBLE, need.getVisibility());
    }

    // ---- Rules and error paths the jobs rest on ----

    // Without a ready ad the bubble stays and nothing is credited; bubbles come back on the
    // minute tick, never more than four.
    @Test
    public void bubbleWaitsForAnAdAndMinuteTicksRefillUpToFour() throws Exception {
        // No ad loads while the day's ad gate is closed.
        AlveNixConfig.todayStarEnabled = false;
        // Uses hostActivity directly, not host(), so no ad is loaded while the gate is closed.
        AppCompatActivity activity = AppTestSupport.hostActivity();
        HomeAlveNixFragment fragment = showHome(activity);
        await(() -> fragment.rl_box_bubble_root.getRandomViewListSize() == 4);

        ((View) fragment.rl_box_bubble_root.randomViews.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no ad ready, the tap only shows the loading toast, and the bubble and balance stay
        // as they were.
        assertEquals(activity.getString(R.string.text_loding), ShadowToast.getTextOfLatestToast());
        assertEquals(4, fragment.rl_box_bubble_root.getRandomViewListSize());
        assertEquals(0, AlveNixConfig.alveNixInfo.getCoin());

        AlveNixConfig.todayStarEnabled = true;
        // With the gate open, the ad load now succeeds.
        MyApp.adManager.loadRewardedAd();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) fragment.rl_box_bubble_root.randomViews.get(0)).performClick();
        await(() -> shown(fragment.getChildFragmentManager(), AlveNixGetCoinSuccessDialog.class) != null);
        assertEquals(3, fragment.rl_box_bubble_root.getRandomViewListSize());

        // Two minute ticks after one bubble was taken bring the count back to 4 and no higher.
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.TICK_MINUTE));
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.TICK_MINUTE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, fragment.rl_box_bubble_root.getRandomViewListSize());
    }

    // A reward is doubled once; a second try is refused by the server and the dialog reports
    // the failure and leaves the balance alone.
    @Test
    public void secondDoublingIsRefusedAndReportedAsFailed() throws Exception {
        AppCompatActivity activity = host();
        int gained = earnGameReward();
        // Collects each round's callback result in order.
        final List<String> results = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AlveNixDoubleGetDialog dialog = AlveNixDoubleGetDialog.newInstance(gained);
            dialog.setListener(new DoubleGetListener() {
                @Override public void onDoubleSuccess(String coin) { results.add(coin); }
                @Override public void onDoubleFailed() { results.add("failed"); }
                @Override public void onClose() { results.add("closed"); }
            });
            dialog.showFragment(activity.getSupportFragmentManager());
            shadowOf(Looper.getMainLooper()).idle();
            // After round i there must be i + 1 results.
            final int expected = i + 1;
            // Let the gear hint request come back before doubling.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            dialog.rootView.findViewById(R.id.rl_coin_get).performClick();
            await(() -> results.size() >= expected);
            // Waits for the dialog to close before the next round opens a new one.
            await(() -> !dialog.isAdded());
        }

        // The first round doubles; the second is refused and reports "failed".
        assertEquals(Arrays.asList(String.valueOf(2 * gained), "failed"), results);
        // The refused round leaves the balance at the doubled amount.
        assertEquals(2 * gained, AlveNixConfig.alveNixInfo.getCoin());
    }

    // The gear is the first amazon card the balance has not reached; the slot coin dialog
    // and the doubled-coin dialog ask for its hint too.
    @Test
    public void gearHintSkipsReachedCardsAndSlotDialogShowsItToo() throws Exception {
        KvStore.getInstance().putBoolean(AlveNixConfig.canTxKey, true);
        AppCompatActivity activity = host();
        // Set on the local user only; the hint request reads this balance.
        AlveNixConfig.alveNixInfo.setCoin(60000);
        AlveNixGetCoinSuccessDialog dialog = AlveNixGetCoinSuccessDialog.newInstance("100");
        dialog.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        final TextView need = dialog.rootView.findViewById(R.id.tv_need_coin_tx);
        await(() -> need.getText().toString().contains("more to withdraw"));
        // 60000 is past card 5 (50000), so card 10 (100000) is next.
        assertTrue(need.getText().toString(), need.getText().toString().contains(" 40000 "));

        GetAlveNixSlotCoinSuccessDialog slot = GetAlveNixSlotCoinSuccessDialog.newInstance("100");
        slot.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // The slot coin dialog runs the same gear lookup.
        await(() -> slot.tv_box_need_can_tx.getText().toString().contains(" 40000 "));
        assertEquals(View.VISIBLE, slot.tv_box_need_can_tx.getVisibility());

        AlveNixDoubleGetCoinSuccessDialog doubled = AlveNixDoubleGetCoinSuccessDialog.newInstance("100");
        doubled.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // The doubled-coin dialog's hint includes the word "coins" after the number.
        await(() -> doubled.tv_need_coin_tx.getText().toString().contains(" 40000 coins "));
        assertEquals(View.VISIBLE, doubled.tv_need_coin_tx.getVisibility());
    }

    /** The game reward (activity/ecpm act=getinto), stored as Main does; returns the coins. */
    private int earnGameReward() throws Exception {
        // Passes the reply out of the callback.
        final ApiResponse<Object>[] answer = new ApiResponse[1];
        new MyInfoPresenter(new GameListView() {
            @Override public void onGameListResult(ApiResponse<AlveNixNewGameListsBean> bean) { }
            @Override public void onFeedbackResult(ApiResponse<Object> bean) { answer[0] = bean; }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showMessage(int resId) { }
            @Override public void onError(String message) { }
            @Override public void onResult(ApiResponse<Object> response) { }
        }).requestAction("getinto");
        await(() -> answer[0] != null);
        // The reply's content is not read. The balance is set straight to GETINTO_COIN and saved,
        // which relies on the guest having started at 0.
        AlveNixConfig.alveNixInfo.setCoin(AlveNixServer.GETINTO_COIN);
        AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
        return AlveNixServer.GETINTO_COIN;
    }
}
