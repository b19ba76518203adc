/*
 * Runs the invite screen: it shows the user's coin balance, their own invite code, the friend
 * count and a reward list, offers several share actions, and takes a friend's code to bind.
 * initView registers with EventBus, fills the views from the cached user info in
 * AlveNixHelper.getAlveNixInfo(), shows the hud and calls presenter.refresh(). Results come back
 * through the AlveNixCallback methods onInviteMyInfo and onBindFdCode; these and showError each
 * dismiss the hud. onBindFdCode writes the new coin total and parent id into
 * AlveNixConfig.alveNixInfo, saves it to KvStore, and posts COIN_UPDATED and FRIEND_BOUND. Because
 * this fragment is still registered, its own onEvent also receives that COIN_UPDATED.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import catA.AlveNixFriendListAct;

import catD.AlveNixInviteRewardLsitAdapter;

import catG.AlveNixInviteQrDialog;
import catG.AlveNixInviteTipsDialog;

import catH.AlveNixNewUserBindDialog;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseFragment;

import java.util.ArrayList;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiResponse;
import unnamed.Analytics;
import unnamed.ClipboardUtils;
import unnamed.KvStore;
import unnamed.CollectionUtils;
import unnamed.DecimalMath;
import unnamed.EventMessage;
import unnamed.AlveNixCallback;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.AlveNixInvitePresenter;
import unnamed.ToastUtils2;

/**
 * The type argument fixes the inherited presenter to AlveNixInvitePresenter; createPresenter
 * builds it with this fragment as its callback.
 */
public class AlveNixInviteActFragment extends AlveNixBaseFragment<AlveNixInvitePresenter> implements AlveNixCallback {

    @BindView(R.id.m_toolbar)
    public Toolbar m_toolbar;
    @BindView(R.id.rl_box_tx)
    public RelativeLayout rl_box_tx;
    @BindView(R.id.tv_box_num)
    public TextView tv_box_num;
    @BindView(R.id.iv_box_tip)
    public ImageView iv_box_tip;
    @BindView(R.id.tv_my_code)
    public TextView tv_my_code;
    @BindView(R.id.tv_copy_code)
    public TextView tv_copy_code;

    @BindView(R.id.tv_jl_num)
    public TextView tv_jl_num;
    @BindView(R.id.rv_jl)
    public RecyclerView rv_jl;

    @BindView(R.id.ll_box_share_facebook)
    public LinearLayout ll_box_share_facebook;
    @BindView(R.id.ll_box_share_more)
    public LinearLayout ll_box_share_more;
    @BindView(R.id.ll_box_share_link)
    public LinearLayout ll_box_share_link;
    @BindView(R.id.ll_box_share_qr_link)
    public LinearLayout ll_box_share_qr_link;

    @BindView(R.id.iv_box_cantx_hand)
    public ImageView iv_box_cantx_hand;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.but_up_code)
    public Button but_up_code;

    @BindView(R.id.ll_box_share_whatsapp)
    public LinearLayout ll_box_share_whatsapp;
    @BindView(R.id.iv_box_share_01)
    public ImageView iv_box_share_01;

    @BindView(R.id.ll_friend_code)
    public LinearLayout ll_friend_code;

    @BindView(R.id.atv_box_fd_num)
    public TextView atv_box_fd_num;

    @BindView(R.id.tv_get_cash)
    public TextView tv_get_cash;
    @BindView(R.id.ll_get_cash)
    public LinearLayout ll_get_cash;

    /**
     * Created in initView and refilled by onInviteMyInfo whenever the server's reward list is
     * non-empty.
     */
    public AlveNixInviteRewardLsitAdapter rewardAdapter;
    /**
     * Null until the first onInviteMyInfo. showTipsDialog returns early while it is null, so the
     * tip icon does nothing until data arrives.
     */
    public AlveNixInviteMyInfoBean myInfo;

    public AlveNixInviteActFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. EventBus rejects registering the same object
        // twice, so initView must run only once per instance before onDestroy.
        EventBus.getDefault().register(this); // Register with EventBus here

        if (AlveNixHelper.isFeatureEnabled()){
            iv_box_tip.setVisibility(View.VISIBLE);
            tv_get_cash.setVisibility(View.VISIBLE);
            ll_get_cash.setVisibility(View.VISIBLE);
        }else {
            iv_box_tip.setVisibility(View.VISIBLE);
            tv_get_cash.setVisibility(View.VISIBLE);
            ll_get_cash.setVisibility(View.VISIBLE);
        }

        // The reward rows are stacked vertically in rv_jl.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_jl.setLayoutManager(mLinearLayoutManager);

        rewardAdapter = new AlveNixInviteRewardLsitAdapter(context, R.layout.alvenix_item_invite_reward);
        rv_jl.setAdapter(rewardAdapter);

        // When no cached info exists, the coin, code and friend-code views keep their layout
        // defaults until later updates.
        if (AlveNixHelper.getAlveNixInfo() != null){
            tv_box_num.setText(""+AlveNixHelper.getAlveNixInfo().getCoin());
            tv_my_code.setText(getString(R.string.my_invite_code) + AlveNixHelper.getAlveNixInfo().getInvite_code());

            // An empty parent id, or "0", keeps the friend-code entry visible; any other value,
            // e.g. "57", hides it. onBindFdCode sets this id and hides the same entry.
            if (!TextUtils.isEmpty(AlveNixHelper.getAlveNixInfo().getParent_id()) &&
                    !AlveNixHelper.getAlveNixInfo().getParent_id().equals("0")){
                ll_friend_code.setVisibility(View.GONE);
            }else {
                ll_friend_code.setVisibility(View.VISIBLE);
            }

        }

        // The hud stays up until the refresh result reaches onInviteMyInfo or showError.
        showHud();
        presenter.refresh();
    }

    @Override
    public AlveNixInvitePresenter createPresenter() {
        return new AlveNixInvitePresenter(this);
    }

    public static AlveNixInviteActFragment newInstance() {
        return new AlveNixInviteActFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); // Unregister from EventBus here
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // Ensure the call is made on the UI thread
    public void onEvent(EventMessage event){
        // Unlike initView, this assumes getAlveNixInfo() is non-null when a COIN_UPDATED event
        // arrives.
        if (event.getType() == EventMessage.EventType.COIN_UPDATED) {
            tv_box_num.setText(""+AlveNixHelper.getAlveNixInfo().getCoin());
        }
    }

    @Override
    public void onInviteMyInfo(ApiResponse<AlveNixInviteMyInfoBean> data) {
        dismissHud();
        myInfo = data.getData();
        atv_box_fd_num.setText(data.getData().getInvitation_num());
        et_code.setHint(String.format(getString(R.string.invite_code_hint),  data.getData().getInvited_reward()));

        // Overwrites the static share URL on every refresh, so the last response wins.
        AlveNixConfig.shareUrl = data.getData().getUrl();

        // A null or empty reward list leaves any rows already in the adapter in place.
        if (!CollectionUtils.isEmpty(data.getData().getReward_config().getReward_content())) {
            rewardAdapter.setList(data.getData().getReward_config().getReward_content());

        }

        if (data.getData().getSub_user_reward() != null){
            if (!KvStore.getInstance().getBoolean("isShowYGift", false)) {
                data.getData().getSub_user_reward().getCoin();
            }
        }
    }

    @Override
    public void showError(String message) {
        // Dismissing the hud here stops a failed refresh or a failed bind from leaving the hud on
        // screen.
        super.showError(message);
        dismissHud();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_fragment_invite;
    }

    /**
     * R.id.ll_box_friend_list has no bound field. It is reached only through the listener set up in the view
     * binding.
     */
    @OnClick({R.id.rl_box_tx, R.id.ll_box_friend_list, R.id.iv_box_tip, R.id.tv_copy_code, R.id.ll_box_share_facebook, R.id.ll_box_share_more, R.id.ll_box_share_link,
            R.id.ll_box_share_qr_link, R.id.but_up_code, R.id.ll_box_share_whatsapp
    })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each of the ten ids in @OnClick has a case here,
        // and the binding class attaches a listener to those same ten views.
        switch (view.getId()) {
            // Every share channel passes AlveNixHelper.getCachedId() as the content to share or
            // copy.
            case R.id.ll_box_share_facebook:
                Analytics.logEvent("word_invite_click_fb", "","");
                // When the checked app package is not installed, the mobile web page is opened
                // instead through AlveNixHelper.openLink.
                if (AlveNixHelper.isPackageInstalled(context, "com.facebook.katana")) {
                    AlveNixHelper.shareToFacebook(context, AlveNixHelper.getCachedId());
                } else {
                    AlveNixHelper.openLink(context, "https://m.facebook.com/");
                }
                break;
            case R.id.ll_box_share_more:
                Analytics.logEvent("word_invite_click_more", "","");
                AlveNixHelper.shareText(context, AlveNixHelper.getCachedId());
                break;
            case R.id.ll_box_share_link:
                Analytics.logEvent("word_invite_click_copy_link", "","");
                ClipboardUtils.copy(AlveNixHelper.getCachedId());
                ToastUtils2.show(getString(R.string.copy_success));
                break;
            case R.id.ll_box_share_qr_link:
                Analytics.logEvent("word_invite_click_qr", "","");
                showQrDialog();
                break;
            case R.id.ll_box_share_whatsapp:
                Analytics.logEvent("word_invite_click_whatsapp", "","");
                AlveNixHelper.shareToWhatsApp(context, AlveNixHelper.getCachedId());
                break;
            case R.id.rl_box_tx:
                // Onclick Cash
                Analytics.logEvent("word_click_dollar", "","");
                // Sends TAB_SWITCH with the value 4 and leaves the actual switch to whichever
                // subscriber handles that event type.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.TAB_SWITCH,4));
                break;
            case R.id.iv_box_tip:
                showTipsDialog();
                break;
            case R.id.tv_copy_code:
                Analytics.logEvent("word_invite_copy_code", "","");
                // Reads the invite code from the cached info without a null check.
                ClipboardUtils.copy(AlveNixHelper.getAlveNixInfo().getInvite_code());
                ToastUtils2.show(getString(R.string.copy_success));
                break;
            case R.id.but_up_code:
                // The input is trimmed first, so "   " counts as empty and sends no request.
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastUtils2.show(getString(R.string.invite_code_empty));
                    return;
                }
                //My code
                if (AlveNixHelper.getAlveNixInfo() != null && et_code.getText().toString().trim().equals(AlveNixHelper.getAlveNixInfo().getInvite_code())){
                    ToastUtils2.show(getString(R.string.invite_own_code));
                    return;
                }
                // Reached with trimmed input that differs from the user's own code, e.g. own code
                // "ABC" with input " ABC " is rejected above. If the cached info is null, the
                // self-check is skipped. The hud shown here is cleared by onBindFdCode or
                // showError.
                Analytics.logEvent("word_invite_write_code", "","");
                showHud();
                presenter.bindFdCode(et_code.getText().toString().trim());
                break;
            case R.id.ll_box_friend_list:
                Analytics.logEvent("word_intive_click_f_list", "","");
                Bundle b = new Bundle();
                // Assumes getAlveNixInfo() is non-null. The friend count is copied from the label
                // as displayed.
                b.putString("myCoin", ""+AlveNixHelper.getAlveNixInfo().getCoin());
                b.putString("fdNum", atv_box_fd_num.getText().toString().trim());
                openActivity(AlveNixFriendListAct.class, b);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindFdCode(ApiResponse<AlveNixBindFdCodeBean> data) {
        dismissHud();
        Analytics.logEvent("word_invite_write_code_success", "","");
        // currentCoins must be read before setCoin replaces it. For example, with an old balance
        // of 150 and a response of 250, the dialog gets DecimalMath.subtract2(250, 150) instead of
        // two equal values.
        int boundCoins = data.getData().getCoin();
        // Uses AlveNixConfig.alveNixInfo directly and assumes it is non-null.
        double currentCoins = AlveNixConfig.alveNixInfo.getCoin();
        AlveNixConfig.alveNixInfo.setCoin(data.getData().getCoin());
        AlveNixConfig.alveNixInfo.setParent_id(data.getData().getFather_info().getId());
        ll_friend_code.setVisibility(View.GONE);

        // Saves the updated info under userInfoKey so the stored copy matches the new coin total
        // and parent id.
        KvStore.getInstance().putObject(AlveNixConfig.userInfoKey, AlveNixConfig.alveNixInfo);
        tv_box_num.setText("" + AlveNixHelper.getAlveNixInfo().getCoin());
        // Post a message to notify that coins have been changed
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
        // Post a message to notify that a friend code has been bound
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.FRIEND_BOUND));

        // Shows the new parent's head image, username and gained amount in a dialog attached to
        // this fragment's child fragment manager.
        AlveNixNewUserBindDialog.newInstance(data.getData().getFather_info().getHead_img_url(),
                        data.getData().getFather_info().getUsername(),
                        String.valueOf(DecimalMath.subtract2(boundCoins, currentCoins)))
                .showFragment(getChildFragmentManager());
    }

    /**
     * Needs no server data, unlike showTipsDialog.
     */
    public final void showQrDialog() {
        AlveNixInviteQrDialog.newInstance().showFragment(getChildFragmentManager());
    }

    public final void showTipsDialog() {
        // Before the first onInviteMyInfo there are no rules to show, so the tap is ignored.
        if (myInfo == null) {
            return;
        }
        AlveNixInviteTipsDialog dialog = AlveNixInviteTipsDialog.newInstance();
        dialog.setTips(myInfo.getReward_config().getReward_rule());
        dialog.showFragment(getChildFragmentManager());
    }
}
