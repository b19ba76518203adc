/*
 * Shows progress toward a target amount and lets the user watch a rewarded ad to submit that
 * amount for verification. initViews draws the starting state from the arguments set by
 * newInstance. Tapping the unlock button plays an ad; once it loads, a hud is shown and the
 * AmountPresenter submits the amount. onEstimateResult and onRequestError both close that hud.
 * onEstimateResult redraws the bar from the returned figures; on status 1 it posts PROFIT_VERIFIED
 * on EventBus and closes the dialog.
 */
package catH;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixEstimateBean;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.AmountPresenter;
import unnamed.AmountView;
import unnamed.Analytics;
import unnamed.ApiResponse;
import unnamed.DecimalMath;
import unnamed.DensityUtils2;
import unnamed.EventMessage;
import unnamed.RewardAdListener;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class AlveNixProfitVerificationDialog extends AlveNixBaseDialogFragment<AmountPresenter> implements AmountView {

    /**
     * Starting bar value from the arguments; exactly 100 selects the unlocked look in initViews.
     */
    public int progressValue;
    /**
     * Last percentage shown, kept as text. initViews displays it as given; onEstimateResult parses
     * it to compute the increase, then replaces it.
     */
    public String progressText;
    /**
     * Amount passed to submitAmount; an empty or null value makes initViews dismiss the dialog.
     */
    public String amountText;
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.but_box_go_get)
    public RelativeLayout but_box_go_get;
    @BindView(R.id.pro)
    public ProgressBar pro;
    @BindView(R.id.tv_box_pos)
    public TextView tv_box_pos;
    @BindView(R.id.tv_box_pro)
    public TextView tv_box_pro;
    @BindView(R.id.tv_box_lock_tip)
    public TextView tv_box_lock_tip;
    @BindView(R.id.tv_box_unlock)
    public TextView tv_box_unlock;
    @BindView(R.id.iv_box_video_icon)
    public ImageView iv_box_video_icon;

    public static AlveNixProfitVerificationDialog newInstance(int progressValue, String proText, String amount) {
        Bundle args = new Bundle();
        args.putInt("newPro", progressValue);
        args.putString("proText", proText);
        args.putString("amount", amount);
        AlveNixProfitVerificationDialog fragment = new AlveNixProfitVerificationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_profit_verification;
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        ToastUtils2.show(message);
        dismissHud();

    }

    @Override
    public void onEstimateResult(ApiResponse<AlveNixEstimateBean> bean, String url) {
        dismissHud();

        // The bar uses an integer percent of sy over amount, cut toward zero: sy 3.456 of amount
        // 10 gives 34. A sy of zero or below leaves it at 0.
        double target = bean.getData().getAmount();
        double proNow = bean.getData().getSy();
        int pro = 0;
        if (proNow > 0) {
            pro = (int) (proNow *100 / target);
        }
        // Only exactly 100 counts as done; 99.9 percent truncates to 99 and keeps the locked look.
        if (pro == 100) {
            tv_box_lock_tip.setText(AlveNixBaseApplication.getInstance().getString(R.string.profit_done_tip));
            but_box_go_get.setBackgroundResource(R.drawable.btn_bg_unlocked);
            tv_box_unlock.setText(AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
            iv_box_video_icon.setVisibility(View.GONE);
        } else {
            tv_box_lock_tip.setText(AlveNixBaseApplication.getInstance().getString(R.string.profit_lock_tip));
            but_box_go_get.setBackgroundResource(R.drawable.btn_bg_locked);
            tv_box_unlock.setText(AlveNixBaseApplication.getInstance().getString(R.string.profit_unlock));
            iv_box_video_icon.setVisibility(View.VISIBLE);
        }
        this.pro.setProgress(pro);
        // The two labels use the DecimalMath.divide2 ratio at scale 4, times 100, so they can show
        // decimals that the integer bar drops.
        double proText = DecimalMath.divide2(proNow, target, 4) * 100;
        tv_box_pro.setText(String.valueOf(proText + "%"));
        tv_box_pos.setText(proText + "/100");
        updateProgressLayout(pro);
        // Status 1 ends the flow: other screens learn of it through the event, and this dialog
        // closes without an increase toast.
        if (bean.getData().getStatus() == 1) {
            EventMessage eventMessage = new EventMessage(EventMessage.EventType.PROFIT_VERIFIED);
            EventBus.getDefault().post(eventMessage);
            dismiss();
        } else {
            double add = 0;
            try {
                // The increase is the new percentage minus the one shown before. A change below
                // 0.000001, including none or a drop, is reported as 0.000001. If progressText
                // does not parse, the exception is caught and no toast appears.
                add = DecimalMath.subtractSixPlaces(proText, Double.parseDouble(progressText));
                if (add < 0.000001)
                    ToastUtils2.show(String.format(AlveNixBaseApplication.getInstance().getString(R.string.profit_increase), "0.000001"));
                else
                    ToastUtils2.show(String.format(AlveNixBaseApplication.getInstance().getString(R.string.profit_increase), String.valueOf(add)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Must come after the increase step, so the next result is compared with this one and not
        // with the starting value.
        progressText = proText + "";
    }

    @Override
    public void adjustWindow() {
        // Skipped while no dialog exists; otherwise the window takes the full real screen width
        // and height.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getRealWidth();
            params.height = ScreenUtils.getRealHeight();
            window.setAttributes(params);

        }
    }


    @Override
    public void initViews() {
        Analytics.logEvent("show_sy_dialog", "", "");
        // Without arguments the fields keep their defaults of 0, null and null, and the null
        // amount then dismisses the dialog.
        Bundle bundle = getArguments();
        if (bundle != null) {
            progressValue = bundle.getInt("newPro");
            progressText = bundle.getString("proText", "");
            amountText = bundle.getString("amount", "");
        }
        // dismiss is only requested here; the rest of the method still runs and binds listeners
        // and texts.
        if (TextUtils.isEmpty(amountText)) dismiss();
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        but_box_go_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApp.adManager.isRewardedAdReady()) {
                    ToastUtils2.show(getString(R.string.ad_not_ready));
                    return;
                }
                MyApp.adManager.showBestAd(new RewardAdListener() {
                    @Override
                    public void onAdResult(boolean isload, boolean die, boolean rewardVerify) {
                        // Only a loaded ad starts the request; the die and rewardVerify flags are
                        // not checked.
                        if (isload) {
                            showHud();
                            presenter.submitAmount(amountText);
                        }
                    }
                });
            }
        });
        // Same done and locked branches as onEstimateResult, driven by the passed-in value instead
        // of a server result.
        if (progressValue == 100) {
            tv_box_lock_tip.setText(AlveNixBaseApplication.getInstance().getString(R.string.profit_done_tip));
            but_box_go_get.setBackgroundResource(R.drawable.btn_bg_unlocked);
            tv_box_unlock.setText(AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
            iv_box_video_icon.setVisibility(View.GONE);
        } else {
            tv_box_lock_tip.setText(AlveNixBaseApplication.getInstance().getString(R.string.profit_lock_tip));
            but_box_go_get.setBackgroundResource(R.drawable.btn_bg_locked);
            tv_box_unlock.setText(AlveNixBaseApplication.getInstance().getString(R.string.profit_unlock));
            iv_box_video_icon.setVisibility(View.VISIBLE);
        }
        pro.setProgress(progressValue);
        tv_box_pos.setText(progressText + "/100");
        tv_box_pro.setText(String.valueOf(progressText + "%"));
        updateProgressLayout(progressValue);
    }

    @Override
    public AmountPresenter createPresenter() {
        return new AmountPresenter(this);
    }

    /**
     * Moves the percent label along the bar by setting its left margin from pro. The 211 dp length
     * is scaled by pro/100, then 59 dp is taken off, and results at or below 59 dp become 0.
     * Taking the sizes as 211 and 59 pixels, pro 50 gives 105, minus 59 is 46, so the margin is
     * 56. Pro 20 gives 42, which becomes 0, so the margin is 10.
     */
    public final void updateProgressLayout(int pro) {

        int width = DensityUtils2.dp2px(211);
        int tbHeight = DensityUtils2.dp2px(59);

        double di = DecimalMath.divide2(pro, 100, 2);
        int newWidth = (int) DecimalMath.multiply2(di, width);
        if (newWidth > tbHeight) {
            newWidth = newWidth - tbHeight;
        } else {
            newWidth = 0;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_box_pro.getLayoutParams();
        params.leftMargin = newWidth + 10;
        tv_box_pro.setLayoutParams(params);
    }
}
