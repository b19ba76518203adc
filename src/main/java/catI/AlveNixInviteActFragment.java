package catI;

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
 * Invite screen: shows the coin balance and own invite code, lists invite rewards, offers share
 * actions and binds a friend's code. Presenter results arrive through onInviteMyInfo, onBindFdCode
 * and showError.
 */
public class AlveNixInviteActFragment extends AlveNixBaseFragment<AlveNixInvitePresenter> implements AlveNixCallback {

    @BindView(2131362450)
    public Toolbar m_toolbar;
    @BindView(2131362825)
    public RelativeLayout rl_box_tx;
    @BindView(2131363070)
    public TextView tv_box_num;
    @BindView(2131362321)
    public ImageView iv_box_tip;
    @BindView(2131363132)
    public TextView tv_my_code;
    @BindView(2131363093)
    public TextView tv_copy_code;

    @BindView(2131363115)
    public TextView tv_jl_num;
    @BindView(2131362860)
    public RecyclerView rv_jl;

    @BindView(2131362408)
    public LinearLayout ll_box_share_facebook;
    @BindView(2131362410)
    public LinearLayout ll_box_share_more;
    @BindView(2131362409)
    public LinearLayout ll_box_share_link;
    @BindView(2131362411)
    public LinearLayout ll_box_share_qr_link;

    @BindView(2131362314)
    public ImageView iv_box_cantx_hand;
    @BindView(2131362168)
    public EditText et_code;
    @BindView(2131362043)
    public Button but_up_code;

    @BindView(2131362412)
    public LinearLayout ll_box_share_whatsapp;
    @BindView(2131362320)
    public ImageView iv_box_share_01;

    @BindView(2131362415)
    public LinearLayout ll_friend_code;

    @BindView(2131361967)
    public TextView atv_box_fd_num;

    @BindView(2131363106)
    public TextView tv_get_cash;
    @BindView(2131362416)
    public LinearLayout ll_get_cash;

    public AlveNixInviteRewardLsitAdapter rewardAdapter;
    public AlveNixInviteMyInfoBean myInfo;

    public AlveNixInviteActFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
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

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_jl.setLayoutManager(mLinearLayoutManager);

        rewardAdapter = new AlveNixInviteRewardLsitAdapter(context, 2131558554);
        rv_jl.setAdapter(rewardAdapter);

        if (AlveNixHelper.getAlveNixInfo() != null){
            tv_box_num.setText(""+AlveNixHelper.getAlveNixInfo().getCoin());
            tv_my_code.setText(getString(2131886471) + AlveNixHelper.getAlveNixInfo().getInvite_code());

            // A parent id that is empty or "0" means no friend code is bound yet, so the entry box
            // stays visible. Any other value hides it.
            if (!TextUtils.isEmpty(AlveNixHelper.getAlveNixInfo().getParent_id()) &&
                    !AlveNixHelper.getAlveNixInfo().getParent_id().equals("0")){
                ll_friend_code.setVisibility(View.GONE);
            }else {
                ll_friend_code.setVisibility(View.VISIBLE);
            }

        }

        // The hud is closed by either onInviteMyInfo or showError, whichever answers the refresh.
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
        // Kept so showTipsDialog can read the reward rule. Until this first response, myInfo is
        // null and the tips icon does nothing.
        myInfo = data.getData();
        atv_box_fd_num.setText(data.getData().getInvitation_num());
        et_code.setHint(String.format(getString(2131886422),  data.getData().getInvited_reward()));

        // Stored in the shared config and overwritten on every refresh.
        AlveNixConfig.shareUrl = data.getData().getUrl();

        // The list is replaced only when the new content is non-empty, so an empty response keeps
        // the rows already shown. getReward_config() is assumed non-null.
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
        super.showError(message);
        dismissHud();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 2131558541;
    }

    /**
     * 2131362403 has no bound field. It is reached only through the listener set up in the view
     * binding.
     */
    @OnClick({2131362825, 2131362403, 2131362321, 2131363093, 2131362408, 2131362410, 2131362409,
            2131362411, 2131362043, 2131362412
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131362408:
                Analytics.logEvent("word_invite_click_fb", "","");
                // Shares through the Facebook app when it is installed. Otherwise it falls back to
                // opening the mobile web page.
                if (AlveNixHelper.isPackageInstalled(context, "com.facebook.katana")) {
                    AlveNixHelper.shareToFacebook(context, AlveNixHelper.getCachedId());
                } else {
                    AlveNixHelper.openLink(context, "https://m.facebook.com/");
                }
                break;
            case 2131362410:
                Analytics.logEvent("word_invite_click_more", "","");
                AlveNixHelper.shareText(context, AlveNixHelper.getCachedId());
                break;
            case 2131362409:
                Analytics.logEvent("word_invite_click_copy_link", "","");
                ClipboardUtils.copy(AlveNixHelper.getCachedId());
                ToastUtils2.show(getString(2131886393));
                break;
            case 2131362411:
                Analytics.logEvent("word_invite_click_qr", "","");
                showQrDialog();
                break;
            case 2131362412:
                Analytics.logEvent("word_invite_click_whatsapp", "","");
                AlveNixHelper.shareToWhatsApp(context, AlveNixHelper.getCachedId());
                break;
            case 2131362825:
                // Onclick Cash
                Analytics.logEvent("word_click_dollar", "","");
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.TAB_SWITCH,4));
                break;
            case 2131362321:
                showTipsDialog();
                break;
            case 2131363093:
                Analytics.logEvent("word_invite_copy_code", "","");
                ClipboardUtils.copy(AlveNixHelper.getAlveNixInfo().getInvite_code());
                ToastUtils2.show(getString(2131886393));
                break;
            case 2131362043:
                // Empty or whitespace-only input shows a toast and sends no request.
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastUtils2.show(getString(2131886568));
                    return;
                }
                //My code
                if (AlveNixHelper.getAlveNixInfo() != null && et_code.getText().toString().trim().equals(AlveNixHelper.getAlveNixInfo().getInvite_code())){
                    ToastUtils2.show(getString(2131886399));
                    return;
                }
                Analytics.logEvent("word_invite_write_code", "","");
                showHud();
                // The trimmed text sent here is the same value the two checks above tested.
                presenter.bindFdCode(et_code.getText().toString().trim());
                break;
            case 2131362403:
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
        // boundCoins is the new total after binding. currentCoins must be read before setCoin
        // overwrites it; otherwise the reward shown below would be zero. Example: 100 before and
        // 150 after show a reward of 50.
        int boundCoins = data.getData().getCoin();
        double currentCoins = AlveNixConfig.alveNixInfo.getCoin();
        AlveNixConfig.alveNixInfo.setCoin(data.getData().getCoin());
        // A non-empty parent id now makes initView hide the friend-code box on later visits.
        AlveNixConfig.alveNixInfo.setParent_id(data.getData().getFather_info().getId());
        ll_friend_code.setVisibility(View.GONE);

        // Persisted so the cached user info carries the new coin total and parent id.
        KvStore.getInstance().putObject(AlveNixConfig.userInfoKey, AlveNixConfig.alveNixInfo);
        tv_box_num.setText("" + AlveNixHelper.getAlveNixInfo().getCoin());
        // Post a message to notify that coins have been changed
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
        // Post a message to notify that a friend code has been bound
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.FRIEND_BOUND));

        AlveNixNewUserBindDialog.newInstance(data.getData().getFather_info().getHead_img_url(),
                        data.getData().getFather_info().getUsername(),
                        String.valueOf(DecimalMath.subtract2(boundCoins, currentCoins)))
                .showFragment(getChildFragmentManager());
    }

    /**
     * Uses the child fragment manager so the dialog belongs to this fragment.
     */
    public final void showQrDialog() {
        AlveNixInviteQrDialog.newInstance().showFragment(getChildFragmentManager());
    }

    /**
     * No-op until onInviteMyInfo has stored myInfo.
     */
    public final void showTipsDialog() {
        if (myInfo == null) {
            return;
        }
        AlveNixInviteTipsDialog dialog = AlveNixInviteTipsDialog.newInstance();
        dialog.setTips(myInfo.getReward_config().getReward_rule());
        dialog.showFragment(getChildFragmentManager());
    }
}
