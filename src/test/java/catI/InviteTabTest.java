package catI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixFriendListsBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;
import alvenix.server.AlveNixServer;
import catA.AlveNixFriendListAct;
import catH.AlveNixNewUserBindDialog;
import unnamed.AlveNixCallback;
import unnamed.AlveNixConfig;
import unnamed.AlveNixInvitePresenter;
import unnamed.AlveNixLoginPresenter;
import unnamed.ApiConfig;
import unnamed.ApiResponse;
import alvenix.bubble.shooter.AlveNix_bean.ConfigBean02;
import unnamed.KvStore;
import unnamed.LoginView;

/**
 * The invite tab (J16-J19) against the local replacement server: two users, one binding the
 * other's invite code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlveNixBaseApplication.class)
public class InviteTabTest {

    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = AlveNixServer.start(0);
        ApiConfig.baseUrl = server.getBaseUrl();
        AlveNixConfig.alveNixInfo = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lets the io thread work and runs what it posts to the main looper, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer arrived", done.getAsBoolean());
    }

    /** A new guest on the server, through the app's own login request. */
    static AlveNixInfoBean newGuest() throws InterruptedException {
        final AlveNixInfoBean[] info = new AlveNixInfoBean[1];
        new AlveNixLoginPresenter(new LoginView() {
            @Override public void onConfigLoaded(ApiResponse<ConfigBean02> response) { }
            @Override public void onLoginSuccess(ApiResponse<AlveNixLoginInfoBean> response) { info[0] = response.getData().getInfo(); }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showMessage(int resId) { }
            @Override public void onError(String message) { throw new AssertionError(message); }
            @Override public void onResult(ApiResponse<Object> response) { }
        }).requestLogin();
        await(() -> info[0] != null);
        return info[0];
    }

    /** The user the app runs as, saved as the app saves it after login. */
    static void runAs(AlveNixInfoBean user) {
        AlveNixConfig.alveNixInfo = user;
        KvStore.getInstance().putObject(AlveNixConfig.userInfoKey, user);
    }

    static AlveNixInviteActFragment showInviteTab() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlveNixInviteActFragment fragment = AlveNixInviteActFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.myInfo != null);
        return fragment;
    }

    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void bindingFriendCodeCreditsCoinsAndShowsInviter() throws Exception {
        AlveNixInfoBean inviter = newGuest();
        AlveNixInfoBean friend = newGuest();
        runAs(friend);
        AlveNixInviteActFragment tab = showInviteTab();
        assertEquals(View.VISIBLE, tab.ll_friend_code.getVisibility());

        tab.et_code.setText(" " + inviter.getInvite_code() + " ");
        tab.but_up_code.performClick();
        await(() -> shown(tab.getChildFragmentManager(), AlveNixNewUserBindDialog.class) != null);
        shadowOf(Looper.getMainLooper()).idle();

        AlveNixNewUserBindDialog dialog = shown(tab.getChildFragmentManager(), AlveNixNewUserBindDialog.class);
        assertEquals(inviter.getUsername(), dialog.tv_box_invite_user.getText().toString());
        assertEquals(String.valueOf(AlveNixServer.INVITEE_COIN), dialog.tv_box_frd_get.getText().toString());
        assertEquals(AlveNixServer.INVITEE_COIN, AlveNixConfig.alveNixInfo.getCoin());
        assertEquals(inviter.getUser_id(), AlveNixConfig.alveNixInfo.getParent_id());
        assertEquals(String.valueOf(AlveNixServer.INVITEE_COIN), tab.tv_box_num.getText().toString());
        assertEquals(View.GONE, tab.ll_friend_code.getVisibility());
        AlveNixInfoBean saved = (AlveNixInfoBean) KvStore.getInstance().getObject(AlveNixConfig.userInfoKey, AlveNixInfoBean.class);
        assertEquals(inviter.getUser_id(), saved.getParent_id());
    }

    /** The friend binds the inviter's code through the tab's presenter, as the bind button does. */
    static void bind(AlveNixInfoBean friend, AlveNixInfoBean inviter) throws InterruptedException {
        runAs(friend);
        final ApiResponse<?>[] answer = new ApiResponse<?>[1];
        new AlveNixInvitePresenter(new AlveNixCallback() {
            @Override public void onBindFdCode(ApiResponse<AlveNixBindFdCodeBean> bean) { answer[0] = bean; }
            @Override public void onInviteMyInfo(ApiResponse<AlveNixInviteMyInfoBean> bean) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showMessage(int resId) { }
            @Override public void onError(String message) { throw new AssertionError(message); }
            @Override public void onResult(ApiResponse<Object> response) { }
        }).bindFdCode(inviter.getInvite_code());
        await(() -> answer[0] != null);
    }

    @Test
    public void friendListShowsUsersBoundToThisOne() throws Exception {
        AlveNixInfoBean inviter = newGuest();
        AlveNixInfoBean ann = newGuest();
        AlveNixInfoBean bob = newGuest();
        newGuest();
        bind(ann, inviter);
        bind(bob, inviter);
        runAs(inviter);
        AlveNixInviteActFragment tab = showInviteTab();
        assertEquals("2", tab.atv_box_fd_num.getText().toString());

        tab.rootView.findViewById(2131362403).performClick();
        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AlveNixFriendListAct.class.getName(), opened.getComponent().getClassName());
        AlveNixFriendListAct list = Robolectric.buildActivity(AlveNixFriendListAct.class, opened).setup().get();
        await(() -> list.adapter.getData().size() == 3);

        assertEquals(tab.tv_box_num.getText().toString(), list.tv_friend_my_coin.getText().toString());
        assertEquals("2", list.tv_friend_fd_num.getText().toString());
        List<String> names = new ArrayList<>();
        for (BaseNode row : list.adapter.getData()) {
            if (row instanceof AlveNixFriendListsBean.ListBean) {
                names.add(((AlveNixFriendListsBean.ListBean) row).getUsername());
            }
        }
        assertEquals(Arrays.asList(ann.getUsername(), bob.getUsername()), names);
        list.rv_friend_list.measure(0, 0);
        list.rv_friend_list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.rv_friend_list.getChildCount());
    }
}
