/*
 * Robolectric tests for the invite tab and for the sign-in and new-user gift flows around it, run
 * against a server started fresh for each test. Each test creates guest accounts with newGuest and
 * picks the current user with runAs. It then hosts a screen or calls a presenter, and uses await
 * to poll until the asynchronous reply has landed. Assertions read widget fields of the fragment
 * and its dialogs directly. They compare them with the server's coin constants and with what
 * KvStore persisted. setUp and tearDown keep tests apart, so no user, screen or server outlives
 * the test that made it.
 */
package catI;

import static alvenix.bubble.shooter.AppTestSupport.await;
import static alvenix.bubble.shooter.AppTestSupport.newGuest;
import static alvenix.bubble.shooter.AppTestSupport.runAs;
import static alvenix.bubble.shooter.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import alvenix.bubble.shooter.MyApp;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixFriendListsBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;
import alvenix.bubble.shooter.AppLauncher;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catA.AlveNixFriendListAct;
import catA.AlveNixMainActivity;
import catG.AlveNixGetCoinSuccessDialog;
import catG.AlveNixInviteQrDialog;
import catG.AlveNixInviteTipsDialog;
import catH.AlveNixNewUserBindDialog;
import catH.AlveNixNewUserGiftDialog;
import catH.AlveNixOutLoginDialog;
import unnamed.AlveNixCallback;
import unnamed.AlveNixHelper;
import unnamed.ClickThrottle;
import unnamed.GoogleLoginUtil;
import unnamed.AlveNixConfig;
import unnamed.AlveNixInvitePresenter;
import unnamed.ApiResponse;
import unnamed.KvStore;
import unnamed.LoginListener;
import unnamed.OutLoginListener;
import unnamed.UserPresenter;

/**
 * The invite tab against the local replacement server: two users, one binding the
 * other's invite code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class InviteTabTest {

    /**
     * Assigned in setUp and stopped in tearDown, so every test starts with an empty server of its
     * own.
     */
    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
        // The cached current user is cleared, so a test only ever sees the account it selects
        // through runAs.
        AlveNixConfig.alveNixInfo = null;
    }

    @After
    public void tearDown() {
        // Screens opened through AppLauncher, such as the main activity in newUserGiftCreditsOnce,
        // are closed before the server stops.
        AppLauncher.closeAll();
        server.stop();
    }

    /**
     * Hosts a new invite tab and returns only once its myInfo has arrived from the server. Callers
     * can then read the counts, invite URL and reward config without waiting again; the checked
     * exception comes from that wait.
     */
    static AlveNixInviteActFragment showInviteTab() throws InterruptedException {
        AlveNixInviteActFragment fragment = AlveNixInviteActFragment.newInstance();
        AppTestSupport.host(fragment);
        await(() -> fragment.myInfo != null);
        return fragment;
    }

    /** A tap; the tab's clicks are debounced until the main looper runs again. */
    static void tap(View view) {
        // The first idle drains anything already posted, so this click is not swallowed. The
        // second idle runs whatever the click itself posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindingFriendCodeCreditsCoinsAndShowsInviter() throws Exception {
        AlveNixInfoBean inviter = newGuest();
        // Two separate guests: the friend will enter the inviter's code.
        AlveNixInfoBean friend = newGuest();
        runAs(friend);
        AlveNixInviteActFragment tab = showInviteTab();
        assertEquals(View.VISIBLE, tab.ll_friend_code.getVisibility());
        // The hint names what entering the code pays.
        assertEquals(tab.getString(R.string.invite_code_hint, String.valueOf(AlveNixServer.INVITEE_COIN)), tab.et_code.getHint().toString());

        // The code is padded with spaces on both sides, so the success below also shows the tab
        // trims its input before binding.
        tab.et_code.setText(" " + inviter.getInvite_code() + " ");
        tap(tab.but_up_code);
        // The bind reply is asynchronous; the bind dialog appears in the tab's child fragment
        // manager once it lands, and the extra idle lets the dialog fill its text views.
        await(() -> shown(tab.getChildFragmentManager(), AlveNixNewUserBindDialog.class) != null);
        shadowOf(Looper.getMainLooper()).idle();

        AlveNixNewUserBindDialog dialog = shown(tab.getChildFragmentManager(), AlveNixNewUserBindDialog.class);
        assertEquals(inviter.getUsername(), dialog.tv_box_invite_user.getText().toString());
        assertEquals(String.valueOf(AlveNixServer.INVITEE_COIN), dialog.tv_box_frd_get.getText().toString());
        // A new guest holds no coins, so after binding the balance is exactly INVITEE_COIN, and
        // parent_id now names the inviter.
        assertEquals(AlveNixServer.INVITEE_COIN, AlveNixConfig.alveNixInfo.getCoin());
        assertEquals(inviter.getUser_id(), AlveNixConfig.alveNixInfo.getParent_id());
        assertEquals(String.valueOf(AlveNixServer.INVITEE_COIN), tab.tv_box_num.getText().toString());
        // Once bound, the code entry row is hidden, and the updated user is also written to
        // KvStore under userInfoKey, as the read below checks.
        assertEquals(View.GONE, tab.ll_friend_code.getVisibility());
        AlveNixInfoBean saved = (AlveNixInfoBean) KvStore.getInstance().getObject(AlveNixConfig.userInfoKey, AlveNixInfoBean.class);
        assertEquals(inviter.getUser_id(), saved.getParent_id());
    }

    /** The friend binds the inviter's code through the tab's presenter, as the bind button does. */
    static void bind(AlveNixInfoBean friend, AlveNixInfoBean inviter) throws InterruptedException {
        // Switches to the friend first, so the request goes out as the friend.
        runAs(friend);
        // A one-slot array lets the anonymous callback hand the reply out of its scope; the await
        // at the end polls that slot.
        final ApiResponse<?>[] answer = new ApiResponse<?>[1];
        new AlveNixInvitePresenter(new AlveNixCallback() {
            @Override public void onBindFdCode(ApiResponse<AlveNixBindFdCodeBean> bean) { answer[0] = bean; }
            @Override public void onInviteMyInfo(ApiResponse<AlveNixInviteMyInfoBean> bean) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showMessage(int resId) { }
            // An error reply becomes an AssertionError rather than being ignored.
            @Override public void onError(String message) { throw new AssertionError(message); }
            @Override public void onResult(ApiResponse<Object> response) { }
        }).bindFdCode(inviter.getInvite_code());
        // Returns once any bind reply has arrived; its body is not inspected here.
        await(() -> answer[0] != null);
    }

    @Test
    public void friendListShowsUsersBoundToThisOne() throws Exception {
        AlveNixInfoBean inviter = newGuest();
        AlveNixInfoBean ann = newGuest();
        AlveNixInfoBean bob = newGuest();
        // A fourth guest who never binds, so the counts below show that only users bound to the
        // inviter are listed.
        newGuest();
        bind(ann, inviter);
        bind(bob, inviter);
        runAs(inviter);
        AlveNixInviteActFragment tab = showInviteTab();
        // Only ann and bob bound the inviter's code, so the tab counts 2.
        assertEquals("2", tab.atv_box_fd_num.getText().toString());

        tap(tab.rootView.findViewById(R.id.ll_box_friend_list));
        // Robolectric records the intent the click started instead of launching it, and the test
        // then builds the list screen from that same intent.
        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AlveNixFriendListAct.class.getName(), opened.getComponent().getClassName());
        AlveNixFriendListAct list = Robolectric.buildActivity(AlveNixFriendListAct.class, opened).setup().get();
        // Three rows for two friends. The list's data holds one node more than there are friends,
        // and only the ListBean rows are collected below.
        await(() -> list.adapter.getData().size() == 3);

        assertEquals(tab.tv_box_num.getText().toString(), list.tv_friend_my_coin.getText().toString());
        assertEquals("2", list.tv_friend_fd_num.getText().toString());
        List<String> names = new ArrayList<>();
        for (BaseNode row : list.adapter.getData()) {
            if (row instanceof AlveNixFriendListsBean.ListBean) {
                names.add(((AlveNixFriendListsBean.ListBean) row).getUsername());
            }
        }
        // Friends appear in the order they bound: ann first, then bob.
        assertEquals(Arrays.asList(ann.getUsername(), bob.getUsername()), names);
        // A measure and a layout at a fixed 1080 by 1920 make the RecyclerView create its row
        // views. The child count then shows that all three rows are rendered, not just held as
        // data.
        list.rv_friend_list.measure(0, 0);
        list.rv_friend_list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.rv_friend_list.getChildCount());
    }

    @Test
    public void clipboardCodeBindsOnFirstOpen() throws Exception {
        AlveNixInfoBean inviter = newGuest();
        AlveNixInfoBean friend = newGuest();
        // The link the inviter's tab hands out opens a page that shows the code and puts it on
        // the clipboard.
        runAs(inviter);
        String page;
        // Fetches the invite URL that the inviter's tab received from the server and reads the
        // served page as UTF-8.
        try (java.io.InputStream in = new java.net.URL(showInviteTab().myInfo.getUrl()).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("<h1>" + inviter.getInvite_code() + "</h1>"));
        // The page writes the code behind a SpellWord: prefix, which is the form the clipboard
        // check below expects.
        assertTrue(page, page.contains("writeText(\"SpellWord:" + inviter.getInvite_code() + "\")"));
        runAs(friend);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The friend's clipboard is filled as if the page had been opened on the friend's device.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "SpellWord:" + inviter.getInvite_code()));

        // What the main screen does on its first focus (AlveNixMainActivity.onWindowFocusChanged).
        assertTrue(KvStore.getInstance().getBoolean(AlveNixConfig.firstOpenKey, true));
        // Reads the clipboard through the same helper the main screen uses.
        String message = AlveNixHelper.getClipboardText();
        assertTrue(message.contains("SpellWord:"));
        AppTestSupport.MainScreenAnswers main = new AppTestSupport.MainScreenAnswers();
        // substring(10) drops the ten characters of the SpellWord: prefix. For a clip of
        // SpellWord:ABC it leaves ABC, the bare invite code.
        new UserPresenter(main).bindFdCode(message.substring(10, message.length()));
        // Waits for either outcome, so a refusal shows up in the assertNull below instead of as a
        // timeout.
        await(() -> main.bound != null || main.failure != null);

        assertNull(main.failure);
        // The bind reply carries the friend's new balance and, in father_info, the inviter's id
        // and name.
        assertEquals(AlveNixServer.INVITEE_COIN, main.bound.getData().getCoin());
        assertEquals(inviter.getUser_id(), main.bound.getData().getFather_info().getId());
        assertEquals(inviter.getUsername(), main.bound.getData().getFather_info().getUsername());
        // The inviter's tab now counts the friend.
        runAs(inviter);
        assertEquals("1", showInviteTab().atv_box_fd_num.getText().toString());
    }

    /** A host that hands its results to the Google sign-in, as the main screen does. */
    public static class SignInHost extends AppCompatActivity {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            GoogleLoginUtil.getInstance().onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Test
    public void googleBindingChangesLoginType() throws Exception {
        runAs(newGuest());
        SignInHost host = Robolectric.buildActivity(SignInHost.class).setup().get();
        // The singleton is bound to this host before any startLogin, so the sign-in is started
        // from the host and its result comes back through onActivityResult above.
        GoogleLoginUtil.getInstance().init(host);
        AppTestSupport.MainScreenAnswers main = new AppTestSupport.MainScreenAnswers();
        AlveNixOutLoginDialog dialog = new AlveNixOutLoginDialog();
        // The main screen's listener (AlveNixMainActivity.showOutLoginDialog).
        dialog.setLoginListener(new OutLoginListener() {
            @Override public void onClose() { dialog.dismiss(); }
            @Override public void onFacebookLogin() { }
            @Override public void onGoogleLogin() {
                GoogleLoginUtil.getInstance().startLogin(new LoginListener() {
                    @Override public void onSuccess(String headUrl, String name, String id) {
                        // Login type "2" is sent with the account details, and the assertions
                        // below expect the server to keep it.
                        new UserPresenter(main).thirdPartyLogin("2", headUrl, name, id);
                    }
                    @Override public void onFailure(String msg) { main.failure = msg; }
                });
            }
        });
        dialog.showFragment(host.getSupportFragmentManager());
        // Idling lets the dialog create its views before rl_box_google_login is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.rl_box_google_login.performClick();

        // The sign-in is started for a result. Robolectric records it rather than showing a
        // picker, so the request code can be checked directly.
        ShadowActivity.IntentForResult signIn = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1000, signIn.requestCode);
        // The account picker hands the chosen account back.
        shadowOf(host).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        await(() -> main.loggedIn != null || main.failure != null);

        assertNull(main.failure);
        // The bound account keeps login type 2 and takes the name the sign-in returned.
        assertEquals("2", main.loggedIn.getData().getInfo().getLogin_type());
        assertEquals("Google Player", main.loggedIn.getData().getInfo().getUsername());
    }

    @Test
    public void newUserGiftCreditsOnce() throws Exception {
        runAs(newGuest());
        // The main screen opens the gift with the amount the activities tab was given.
        AppCompatActivity host = AppLauncher.open(AlveNixMainActivity.class, null);
        // The main activity opens the gift dialog by itself; the test only waits until it is
        // shown.
        await(() -> shown(host.getSupportFragmentManager(), AlveNixNewUserGiftDialog.class) != null);
        AlveNixNewUserGiftDialog gift = shown(host.getSupportFragmentManager(), AlveNixNewUserGiftDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(AlveNixServer.NEW_PEOPLE_WELFARE_COIN), gift.tv_box_new_user_coin.getText());
        // Reset so ClickThrottle does not treat this press as a repeat of an earlier tap.
        ClickThrottle.lastTapTime = 0;
        gift.but_box_get_gift.performClick();
        await(() -> shown(gift.getChildFragmentManager(), AlveNixGetCoinSuccessDialog.class) != null);

        assertEquals(AlveNixServer.NEW_PEOPLE_WELFARE_COIN, AlveNixConfig.alveNixInfo.getCoin());
        // The claim is also remembered locally under the getNewUserGift key.
        assertTrue(KvStore.getInstance().getBoolean("getNewUserGift", false));
        shadowOf(Looper.getMainLooper()).idle();
        AlveNixGetCoinSuccessDialog success = shown(gift.getChildFragmentManager(), AlveNixGetCoinSuccessDialog.class);
        assertEquals(String.valueOf(AlveNixServer.NEW_PEOPLE_WELFARE_COIN), ((TextView) success.rootView.findViewById(R.id.tv_get_box_coin)).getText().toString());

        // A second claim is refused: no coins, and the dialog closes.
        AlveNixNewUserGiftDialog again = AlveNixNewUserGiftDialog.newInstance("");
        // A second gift dialog, built with an empty amount, attempts the same claim again.
        again.showFragment(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        ClickThrottle.lastTapTime = 0;
        again.but_box_get_gift.performClick();
        // The refused claim dismisses the dialog, so !isAdded marks the moment the reply was
        // handled.
        await(() -> !again.isAdded());
        // Balance unchanged: the gift is paid only once.
        assertEquals(AlveNixServer.NEW_PEOPLE_WELFARE_COIN, AlveNixConfig.alveNixInfo.getCoin());
    }

    @Test
    public void shareActionsCarryTheServedInviteUrl() throws Exception {
        AlveNixInfoBean me = newGuest();
        runAs(me);
        AlveNixInviteActFragment tab = showInviteTab();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String url = tab.myInfo.getUrl();
        // The URL must point at this test server and carry the user's own invite code.
        assertTrue(url, url.startsWith(server.getBaseUrl()) && url.contains(me.getInvite_code()));

        // Share link copies the full URL, while copy code copies only the code.
        tap(tab.ll_box_share_link);
        assertEquals(url, AlveNixHelper.getClipboardText());
        tap(tab.tv_copy_code);
        assertEquals(me.getInvite_code(), AlveNixHelper.getClipboardText());

        tap(tab.ll_box_share_qr_link);
        // The extra idle lets the QR dialog build its image before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlveNixInviteQrDialog qr = shown(tab.getChildFragmentManager(), AlveNixInviteQrDialog.class);
        Bitmap image = ((BitmapDrawable) qr.iv_box_qr.getDrawable()).getBitmap();
        // Copies the ARGB pixels of the displayed bitmap for ZXing. ZXing binarizes them and
        // decodes with PURE_BARCODE, since the image holds only the generated code.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(scanned, java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());

        tap(tab.iv_box_tip);
        shadowOf(Looper.getMainLooper()).idle();
        AlveNixInviteTipsDialog tips = shown(tab.getChildFragmentManager(), AlveNixInviteTipsDialog.class);
        // The tips dialog shows the reward_rule text from the info the tab loaded.
        assertEquals(tab.myInfo.getReward_config().getReward_rule(), tips.tv_box_rules.getText().toString());
        // The tab's reward list ends up with four entries.
        assertEquals(4, tab.rewardAdapter.getData().size());
    }

    @Test
    public void refusedCodesLeaveTheUserUnbound() throws Exception {
        AlveNixInfoBean me = newGuest();
        runAs(me);
        AlveNixInviteActFragment tab = showInviteTab();

        // Empty or own code: refused before any request.
        tab.et_code.setText("   ");
        // Blank input, which trims to nothing, is refused.
        tap(tab.but_up_code);
        tab.et_code.setText(me.getInvite_code());
        // The user's own code is refused too.
        tap(tab.but_up_code);
        // After both refusals the progress hud is not showing.
        assertTrue(!tab.progressHud.isShowing());

        // A code nobody has: the server refuses, the hud closes, nothing changes.
        tab.et_code.setText("NOSUCHCODE");
        tap(tab.but_up_code);
        // This code does reach the server, so the test waits for the hud to close rather than
        // checking at once.
        await(() -> !tab.progressHud.isShowing());
        assertNull(shown(tab.getChildFragmentManager(), AlveNixNewUserBindDialog.class));
        assertEquals(0, AlveNixConfig.alveNixInfo.getCoin());
        // parent_id stays "0", the value an unbound new guest has.
        assertEquals("0", AlveNixConfig.alveNixInfo.getParent_id());
        assertEquals(View.VISIBLE, tab.ll_friend_code.getVisibility());
    }

    @Test
    public void cancelledGoogleSignInBindsNothing() throws Exception {
        runAs(newGuest());
        SignInHost host = Robolectric.buildActivity(SignInHost.class).setup().get();
        GoogleLoginUtil.getInstance().init(host);
        // Slot 0 receives the id on success and slot 1 the failure message, so both outcomes can
        // be checked.
        final String[] result = new String[2];
        GoogleLoginUtil.getInstance().startLogin(new LoginListener() {
            @Override public void onSuccess(String headUrl, String name, String id) { result[0] = id; }
            @Override public void onFailure(String msg) { result[1] = msg; }
        });
        ShadowActivity.IntentForResult signIn = shadowOf(host).getNextStartedActivityForResult();
        // A cancelled sign-in comes back with no data. The listener must then report a failure and
        // never a success.
        shadowOf(host).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);

        assertNull(result[0]);
        assertTrue(result[1], result[1].contains("12501"));
    }
}
