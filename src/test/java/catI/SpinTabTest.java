/*
 * Robolectric tests for the spin tab: scratch cards stacked in cardAdapter and daily task rows in
 * taskAdapter, each test logging in a new guest against a server started per test. The helpers
 * hide the fiddly parts. swipe feeds one continuous zig-zag gesture. scratchTopCard scratches the
 * last card in the list and, for a prized gift card, presses collect. row finds a task row by task
 * type, and button returns that row's action view. Tests click, drain the main looper and await
 * server replies before checking coins in AlveNixConfig.alveNixInfo and KvStore.
 * MyApp.adManager.loadRewardedAd runs first wherever a flow plays a video.
 */
package catI;

import static alvenix.bubble.shooter.AppTestSupport.await;
import static alvenix.bubble.shooter.AppTestSupport.logInNewGuest;
import static alvenix.bubble.shooter.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardListBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixMakeMoneyMenuBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixScratchImageView;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catC.AlveNixSpinActActivity;
import catG.AlveNixCardDoubleGetDialog;
import catG.AlveNixGetCoinSuccessDialog;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.EventMessage;
import unnamed.UserPresenter;
import unnamed.KvStore;

/**
 * The spin tab (scratch cards, the daily task menu) against the local replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class SpinTabTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test gets an empty server.
     */
    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
        // Clears the cached user, so only the guest that logInNewGuest creates is seen.
        AlveNixConfig.alveNixInfo = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AlveNixSpinActFragment showSpinTab() {
        // Hosts a new tab without waiting; each test awaits whichever data it needs.
        AlveNixSpinActFragment tab = AlveNixSpinActFragment.newInstance();
        AppTestSupport.host(tab);
        return tab;
    }

    /** A finger scratching the view line by line, from top to bottom, without lifting. */
    private static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        // Passes are 20 dp apart, converted to pixels so coverage is the same at any density; at
        // density 2 the step is 40 px.
        float step = 20 * view.getResources().getDisplayMetrics().density;
        // Every event shares downTime t, and nothing lifts until ACTION_UP, so the view sees one
        // unbroken gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        int n = 0;
        boolean right = true;
        // Each pass moves to one edge at y, then down to y + step, alternating right and left. For
        // a 400 px tall view with 40 px steps, y runs 0, 40 up to 400: 11 passes and 22 moves.
        for (float y = 0; y <= view.getHeight(); y += step, right = !right) {
            float x = right ? view.getWidth() : 0;
            // ++n * 10 places each event 10 ms after the previous one, so the event times strictly
            // increase.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + ++n * 10, MotionEvent.ACTION_MOVE, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + ++n * 10, MotionEvent.ACTION_MOVE, x, y + step, 0));
        }
        // The finger lifts at the bottom left corner.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + ++n * 10, MotionEvent.ACTION_UP, 0, view.getHeight(), 0));
    }

    @Test
    public void scratchingTopCardRevealsItsPrizeAndShaveRegCreditsIt() throws Exception {
        logInNewGuest();
        AlveNixSpinActFragment tab = showSpinTab();
        // A rewarded ad is loaded first, because a gift card's prize is paid after a video.
        MyApp.adManager.loadRewardedAd();
        await(() -> tab.cardAdapter.getData().size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The stack size before scratching, so the removal can be checked.
        int cards = tab.cardAdapter.getData().size();
        AlveNixCardListBean.InfoBean card = scratchTopCard(tab);
        // The scratched card leaves the list. Starting from zero coins, the balance then equals
        // that card's prize.
        await(() -> tab.cardAdapter.getData().size() == cards - 1 && AlveNixConfig.alveNixInfo.getCoin() == card.getCoin());
        // The user stored in KvStore carries the same balance.
        assertEquals(String.valueOf(card.getCoin()), ((AlveNixInfoBean) KvStore.getInstance().getObject(AlveNixConfig.userInfoKey, AlveNixInfoBean.class)).getCoin() + "");
    }

    @Test
    public void finishedVideoTaskCreditsItsRewardOnceThenShowsDone() throws Exception {
        logInNewGuest();
        AlveNixSpinActFragment tab = showSpinTab();
        MyApp.adManager.loadRewardedAd();
        // The task type 1 row is ready once the server has sent its total.
        await(() -> row(tab, 1).getTotal() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter position of that row, used to reach its button view.
        int pos = tab.taskAdapter.getData().indexOf(row(tab, 1));

        // Each tap on the unfinished task plays a video, and each video shown counts one.
        for (int i = 0; i < AlveNixServer.TASK_TOTAL; i++) {
            assertEquals(tab.getString(R.string.str_go), button(tab, pos).getText().toString());
            // The idle lets the counted view refresh the row before the next check.
            button(tab, pos).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After TASK_TOTAL videos the button switches to claim.
        assertEquals(tab.getString(R.string.str_claim), button(tab, pos).getText().toString());

        button(tab, pos).performClick();
        await(() -> AlveNixConfig.alveNixInfo.getCoin() == AlveNixServer.DAY_TASK_COIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab.getString(R.string.str_claimed), button(tab, pos).getText().toString());
        assertNotNull(shown(tab.getChildFragmentManager(), AlveNixGetCoinSuccessDialog.class));

        // Counting toasts lets the extra click be shown to stay silent as well as unpaid.
        int toasts = ShadowToast.shownToastCount();
        button(tab, pos).performClick();
        // The sleep gives any request the extra click might start time to return before the looper
        // is drained.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlveNixServer.DAY_TASK_COIN, AlveNixConfig.alveNixInfo.getCoin());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void shareTaskCountsTheSharesMadeElsewhere() throws Exception {
        logInNewGuest();
        AlveNixSpinActFragment tab = showSpinTab();
        await(() -> row(tab, 2).getTotal() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        int pos = tab.taskAdapter.getData().indexOf(row(tab, 2));

        // Shares are made on the invite tab; each one counts here.
        for (int i = 0; i < AlveNixServer.SHARE_TOTAL; i++) {
            assertEquals(tab.getString(R.string.str_go), button(tab, pos).getText().toString());
            // Sharing through AlveNixHelper.shareText, outside this tab, still raises this row's
            // count.
            AlveNixHelper.shareText(tab.getActivity(), "invite");
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AlveNixServer.SHARE_TOTAL, row(tab, 2).getNum());
        assertEquals(tab.getString(R.string.str_claim), button(tab, pos).getText().toString());

        button(tab, pos).performClick();
        await(() -> AlveNixConfig.alveNixInfo.getCoin() == AlveNixServer.DAY_TASK_COIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab.getString(R.string.str_claimed), button(tab, pos).getText().toString());
    }

    @Test
    public void luckyPanelTaskCountsTheSpinsOfTheWheelItOpens() throws Exception {
        logInNewGuest();
        AlveNixSpinActFragment tab = showSpinTab();
        await(() -> row(tab, 3).getTotal() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        int pos = tab.taskAdapter.getData().indexOf(row(tab, 3));

        button(tab, pos).performClick();
        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        // The row's button starts the wheel activity; it is built from the recorded intent.
        assertEquals(AlveNixSpinActActivity.class.getName(), opened.getComponent().getClassName());
        AlveNixSpinActActivity wheel = Robolectric.buildActivity(AlveNixSpinActActivity.class, opened).setup().get();
        MyApp.adManager.loadRewardedAd();
        // Waits until the last panel item has a title, meaning the wheel's prizes have loaded.
        await(() -> wheel.lucky_box_panel.item8.titleText.getText().length() > 0);
        for (int i = 0; i < AlveNixServer.TASK_TOTAL; i++) {
            wheel.btn_box_action.performClick();
            // The panel runs on its own thread and stops 2 s after the Activity/lp reply.
            for (int t = 0; t < 2000 && !wheel.btn_box_action.isClickable(); t++) {
                Thread.sleep(5);
                ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
            }
            assertTrue(wheel.btn_box_action.isClickable());
            // Each finished spin counts one on the task row.
            assertEquals(i + 1, row(tab, 3).getNum());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab.getString(R.string.str_claim), button(tab, pos).getText().toString());

        // Spins may pay coins of their own, so the claim is checked as an increase over the
        // balance at this point.
        int won = AlveNixConfig.alveNixInfo.getCoin();
        button(tab, pos).performClick();
        await(() -> AlveNixConfig.alveNixInfo.getCoin() == won + AlveNixServer.DAY_TASK_COIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab.getString(R.string.str_claimed), button(tab, pos).getText().toString());
    }

    @Test
    public void loginRewardOpensOnlyAfterTheAccountIsBound() throws Exception {
        logInNewGuest();
        AlveNixSpinActFragment tab = showSpinTab();
        // The login row is ready once its coin value has arrived.
        await(() -> row(tab, 4).getCoin() != null);
        shadowOf(Looper.getMainLooper()).idle();
        int pos = tab.taskAdapter.getData().indexOf(row(tab, 4));
        assertEquals(tab.getString(R.string.str_go), button(tab, pos).getText().toString());
        AppTestSupport.EventRecorder recorder = new AppTestSupport.EventRecorder();
        EventBus.getDefault().register(recorder);
        // A guest's tap posts exactly one GO_LOGIN event instead of claiming; the recorder is
        // registered only around this click.
        button(tab, pos).performClick();
        EventBus.getDefault().unregister(recorder);
        assertEquals(Arrays.asList(EventMessage.EventType.GO_LOGIN), recorder.types());

        // What the main screen does on a Google sign-in: bind the account, keep its login type, tell the tabs.
        AppTestSupport.MainScreenAnswers main = new AppTestSupport.MainScreenAnswers();
        new UserPresenter(main).thirdPartyLogin("2", "", "Player", "google-1");
        await(() -> main.loggedIn != null || main.failure != null);
        assertNull(main.failure);
        // The login type from the reply is copied onto the cached user before LOGIN_DONE is
        // posted. The row is expected to switch to claim once the looper runs.
        AlveNixConfig.alveNixInfo.setLogin_type(main.loggedIn.getData().getInfo().getLogin_type());
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.LOGIN_DONE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab.getString(R.string.str_claim), button(tab, pos).getText().toString());

        button(tab, pos).performClick();
        await(() -> AlveNixConfig.alveNixInfo.getCoin() == AlveNixServer.LOGIN_COIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab.getString(R.string.str_claimed), button(tab, pos).getText().toString());
        // The claim is also recorded in KvStore under coinOutLoginGetKey.
        assertTrue(KvStore.getInstance().getBoolean(AlveNixConfig.coinOutLoginGetKey, false));
    }

    @Test
    public void plainCardIsCreditedThenOffersToDoubleIt() throws Exception {
        logInNewGuest();
        AlveNixSpinActFragment tab = showSpinTab();
        MyApp.adManager.loadRewardedAd();
        // At least two cards are needed, since both the top card and the one under it are
        // scratched.
        await(() -> tab.cardAdapter.getData().size() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Cards come top first as the server lists them: a gift card, then a plain one.
        int cards = tab.cardAdapter.getData().size();
        // The top of the stack is the last item, so with 5 cards the gift card is at index 4 and
        // the plain card at index 3.
        AlveNixCardListBean.InfoBean gift = tab.cardAdapter.getData().get(cards - 1);
        AlveNixCardListBean.InfoBean plain = tab.cardAdapter.getData().get(cards - 2);
        assertEquals(1, gift.getType());
        assertEquals(0, plain.getType());
        scratchTopCard(tab);
        // The gift card is paid after its video, and the stack shrinks by one.
        await(() -> tab.cardAdapter.getData().size() == cards - 1 && AlveNixConfig.alveNixInfo.getCoin() == gift.getCoin());

        // The plain card is now on top. It gets no collect step, yet its coin is still credited
        // and a double offer opens for that same amount.
        assertEquals(plain, scratchTopCard(tab));
        await(() -> shown(tab.getChildFragmentManager(), AlveNixCardDoubleGetDialog.class) != null);
        assertEquals(gift.getCoin() + plain.getCoin(), AlveNixConfig.alveNixInfo.getCoin());
        assertEquals(plain.getCoin(), shown(tab.getChildFragmentManager(), AlveNixCardDoubleGetDialog.class).coin);
        // Both scratched cards have left the list.
        assertEquals(cards - 2, tab.cardAdapter.getData().size());
    }

    @Test
    public void newUserBoxCountsDownAndCannotBeClaimedYet() throws Exception {
        logInNewGuest();
        AlveNixSpinActFragment tab = showSpinTab();
        // The new-user row is ready once its coin value has arrived.
        await(() -> row(tab, 0).getCoin() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The box opens 24 hours after registration; until then the row counts down.
        long left = row(tab, 0).getTime();
        // The time is in seconds: 24 * 3600 is 86400, and the lower bound of 86340 allows up to a
        // minute between registration and this read.
        assertTrue(String.valueOf(left), left > 24 * 3600 - 60 && left <= 24 * 3600);
        int pos = tab.taskAdapter.getData().indexOf(row(tab, 0));
        // While counting down, the claim button is hidden and the countdown view is shown.
        assertEquals(View.GONE, button(tab, pos).getVisibility());
        assertEquals(View.VISIBLE, tab.taskAdapter.getViewByPosition(pos, R.id.cv_menu_countdown).getVisibility());
    }

    /** Scratches the card on top of the stack as a finger would, and collects a gift card's prize. */
    private static AlveNixCardListBean.InfoBean scratchTopCard(AlveNixSpinActFragment tab) {
        // The top of the stack is the last card of the list.
        int top = tab.cardAdapter.getData().size() - 1;
        // The card is read before scratching, since it leaves the list afterwards.
        AlveNixCardListBean.InfoBean card = tab.cardAdapter.getData().get(top);
        AlveNixScratchImageView scratch = (AlveNixScratchImageView) tab.cardAdapter.getViewByPosition(top, R.id.scratch_image);
        // The scratch layer is a copy of the card at the card's size.
        View face = tab.cardAdapter.getViewByPosition(top, R.id.relativeLayout);
        // The scratch layer's bitmap must match the card face in both width and height.
        assertEquals(face.getWidth(), scratch.scratchBitmap.getWidth());
        assertEquals(face.getHeight(), scratch.scratchBitmap.getHeight());
        swipe(scratch);
        // The full swipe must leave the view marked revealed.
        assertTrue(scratch.revealed);
        // The card slides out (1.5 s delay, 1 s run) before its prize is paid.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // Only a gift card (type 1) with a non-zero id gets the prize dialog; any other card
        // returns straight after the slide-out.
        if (card.getType() == 1 && card.getId() != 0) {
            // A gift card with a prize shows it and pays it after a video.
            AlveNixGetCoinSuccessDialog prize = shown(tab.getChildFragmentManager(), AlveNixGetCoinSuccessDialog.class);
            // Lookups go through the dialog window's decor view, where the prize text and the
            // collect button live.
            View dialog = prize.getDialog().getWindow().getDecorView();
            assertEquals(String.valueOf(card.getCoin()), ((TextView) dialog.findViewById(R.id.tv_get_box_coin)).getText().toString());
            // Collecting starts the video, after which the prize is paid.
            dialog.findViewById(R.id.but_get_coin).performClick();
        }
        return card;
    }

    private static TextView button(AlveNixSpinActFragment tab, int pos) {
        // The action view of the row at pos in taskAdapter.
        return (TextView) tab.taskAdapter.getViewByPosition(pos, R.id.btn_menu_get);
    }

    /**
     * Returns the first row with item type 1 whose task type matches. Items of other types are
     * skipped, and a missing task type fails the test.
     */
    private static AlveNixMakeMoneyMenuBean row(AlveNixSpinActFragment tab, int taskType) {
        for (AlveNixMakeMoneyMenuBean bean : tab.taskAdapter.getData()) {
            if (bean.getItemType() == 1 && bean.getTaskType() == taskType) {
                return bean;
            }
        }
        throw new AssertionError("no row of task type " + taskType);
    }
}
