/*
 * Full-screen dialog that makes an action wait until a set number of rewarded ads have been
 * watched. Progress is kept per user in KvStore under "TxCondition_" plus the user id. initViews
 * reads the target count and a position from the arguments, shows how many ads remain and the
 * done/target ratio, and wires the button to show a rewarded ad. Each ad result with isCache true,
 * when pos is not negative, adds one to the stored count. Reaching the target posts
 * TX_CONDITION_COMPLETE on the default EventBus and closes the dialog; otherwise the two labels
 * refresh.
 */
package catH;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.R2;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import alvenix.bubble.shooter.MyApp;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.KvStore;
import unnamed.AlveNixHelper;
import unnamed.RewardAdListener;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class AlveNixTxConditionDialog extends AlveNixBaseDialogFragment {
    @BindView(R2.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R2.id.tv_box_condition)
    public TextView tv_box_condition;
    @BindView(R2.id.tv_box_video_num)
    public TextView tv_box_video_num;
    @BindView(R2.id.but_box_qd)
    public Button but_box_qd;


    @Override
    public void adjustWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getRealWidth();
            layoutParams.height = ScreenUtils.getRealHeight();
            window.setAttributes(layoutParams);
        }
    }

    /**
     * -1 means no position was passed, and the ad callback then leaves the stored count unchanged.
     */
    public int pos = -1;
    /**
     * Number of ads required; 0 when the argument is absent.
     */
    public int videoNum = 0;

    @Override
    public void initViews() {
        // Logged on every initViews call, before the arguments are read.
        Analytics.logEvent("show_fake_vide_ad", "", "");
        Bundle args = getArguments();
        if (args != null) {
            pos = args.getInt("pos", -1);
            videoNum = args.getInt("videoNum", 0);
            // Number of reward videos this user has already watched
            String userId = AlveNixHelper.getAlveNixInfo().getUser_id();
            // The same per-user key is written by the ad callback below, so progress carries over
            // between dialogs and sessions.
            int mCount = KvStore.getInstance().getInt("TxCondition_" + userId);
            // Example: videoNum 5 and mCount 2 show "3" as remaining and "2/5" as progress.
            tv_box_condition.setText(String.format(AlveNixBaseApplication.getInstance().getString(R.string.tx_condition), String.valueOf(videoNum - mCount)));
            tv_box_video_num.setText(mCount + "/" + videoNum);
        }
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        but_box_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking readiness first means a tap with no loaded ad only shows the
                // ad_not_ready toast.
                if (!MyApp.adManager.isRewardedAdReady()) {
                    ToastUtils2.show(getString(R.string.ad_not_ready));
                    return;
                }
                MyApp.adManager.showBestAd(new RewardAdListener() {
                    @Override
                    public void onAdResult(boolean isCache, boolean isLoad, boolean isClose) {
                        // Only isCache moves the count; isLoad and isClose are not read here.
                        if (isCache) {
                            if (pos >= 0) {
                                String userId = AlveNixHelper.getAlveNixInfo().getUser_id();
                                // Reads the stored value again instead of using mCount, so ads
                                // already counted in this dialog are included.
                                int count = KvStore.getInstance().getInt("TxCondition_" + userId);
                                KvStore.getInstance().putInt("TxCondition_" + userId, count + 1);
                                // Enough videos watched: notify listeners and close
                                if (count + 1 >= videoNum) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.TX_CONDITION_COMPLETE));
                                    dismiss();
                                } else {
                                    tv_box_condition.setText(String.format(AlveNixBaseApplication.getInstance().getString(R.string.tx_condition), String.valueOf(videoNum - (count + 1))));
                                    tv_box_video_num.setText((count + 1) + "/" + videoNum);
                                }
                            }
                        }
                    }
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_tx_condition;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void handleEvent(EventMessage eventMessage) {

    }
}
