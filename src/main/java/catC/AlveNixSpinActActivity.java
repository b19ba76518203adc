/*
 * Runs a lucky-spin screen that shows the stored coin balance and, after a rewarded ad, asks the
 * presenter for one spin result. showDetail turns the result key into a slot on the panel, spins
 * for two seconds and stops there. The panel's end callback saves the new total and posts
 * SPIN_FINISHED, which this same activity receives to fly coins toward a target point before it
 * refreshes the balance text. The action button's clickable state acts as the lock for this chain:
 * it is cleared just before the ad and set again when the spin ends, the ad gives no reward, or a
 * request fails.
 */
package catC;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import catG.AlveNixGetCoinSuccessDialog;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;
import com.orhanobut.logger.Logger;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixLpInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixLuckySlotPanelView;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiResponse;
import unnamed.RewardAdListener;
import unnamed.ClickThrottle;
import unnamed.DecimalMath;
import unnamed.DensityUtils2;
import unnamed.DigitCharacters;
import unnamed.EventMessage;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.AlveNixSpinView;
import unnamed.OnLuckPanEndListener;
import unnamed.SignedPresenter;
import unnamed.ToastUtils2;
import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.ScreenUtils;

/**
 * Serves as the AlveNixSpinView for the SignedPresenter that createPresenter builds around this
 * activity.
 */
public class AlveNixSpinActActivity extends AlveNixBaseActivity<SignedPresenter> implements AlveNixSpinView {

    @BindView(R.id.top_toolbar)
    public Toolbar top_toolbar;

    @BindView(R.id.ll_box_tx)
    public LinearLayout ll_box_tx;

    /**
     * Digit character lists are set in initViews so the ticker can scroll between old and new coin
     * values.
     */
    @BindView(R.id.tv_box_balance)
    public TickerView tv_box_balance;

    /**
     * Shows the coin count run through DecimalMath.divide2 with the info's fixed value and 2,
     * after "≈" and the currency symbol.
     */
    @BindView(R.id.tv_box_my_true_menoy)
    public TextView tv_box_my_true_menoy;

    @BindView(R.id.lucky_box_panel)
    public AlveNixLuckySlotPanelView lucky_box_panel;

    @BindView(R.id.btn_box_action)
    public Button btn_box_action;

    /**
     * Host for the coin animation: each playRewardAnimation adds one inflated group here, and
     * removeAllViews empties it when the animation ends.
     */
    @BindView(R.id.rl_box_anim_root)
    public RelativeLayout rl_box_anim_root;

    @BindView(R.id.native_fl)
    public FrameLayout native_fl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alvenix_spin_rewards;
    }

    @Override
    public SignedPresenter createPresenter() {
        return new SignedPresenter(this);
    }

    @Override
    public void initViews() {
        // ✅ 注册 EventBus
        EventBus.getDefault().register(this);

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order
        // keeps the next-but-one call from failing.
        setSupportActionBar(top_toolbar);
        top_toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tv_box_balance.setCharacterLists(DigitCharacters.getDigits());
        tv_box_balance.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        // Without stored info both balance views keep their layout text until the first reward
        // animation ends.
        if (AlveNixHelper.getAlveNixInfo() != null) {
            tv_box_balance.setText("" + AlveNixHelper.getAlveNixInfo().getCoin());
            tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), AlveNixHelper.getAlveNixInfo().getFixed(), 2));
        }
        // The list is requested here on open and again after every spin result and every error.
        presenter.fetchList();
        AlveNixHelper.incrementShareCount();


        MyApp.adManager.loadNativeAd(native_fl);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    /**
     * Runs on the main thread because it touches views; this activity's own panel end callback
     * posts SPIN_FINISHED, so each finished spin plays one coin animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getType() == EventMessage.EventType.SPIN_FINISHED) {
            playRewardAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus holds no reference to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showList(ApiResponse<AlveNixAlveNixActListInfoBean> response) {
        if (response.getData().getLpList() != null) {
            List<String> imgUrls = response.getData().getLpList().getLplist().getLpList();
            if (!CollectionUtils.isEmpty(response.getData().getLpList().getLplist().getLpList())) {
                // Copies the first image to index 5 and then to index 7, which are items 6 and 8
                // in showDetail. For example, [A,B,C,D,E,F,G] becomes [A,B,C,D,E,A,F,G] and then
                // [A,B,C,D,E,A,F,A,G]. The second insert needs at least six images in the list
                // from the server.
                imgUrls.add(5, imgUrls.get(0));
                imgUrls.add(7, imgUrls.get(0));
                lucky_box_panel.setGiftImgList(imgUrls);
            }
        }

    }

    @Override
    public void showDetail(ApiResponse<AlveNixLpInfoBean> response) {
        // The list is requested on every result, whether or not a spin starts below.
        presenter.fetchList();
        // Key k names item k. Key 1's image also shows on items 6 and 8, so key 1 is spread at
        // random over items 1, 6 and 8. Every other key stops where the server says.
        int mResult = response.getData().getLpkey();
        int[] numberArray = {1, 6, 8};
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2 with equal chance, so key 1 becomes 1, 6 or 8. For example,
        // index 2 gives 8.
        int index = random.nextInt(numberArray.length);
        int randomNumber = numberArray[index];
        if (mResult == 1) {
            mResult = randomNumber;
        }
        // While the panel is already running no new spin starts, but fetchList and the LUCKY_SPIN_DONE
        // event still run.
        if (!lucky_box_panel.isGameRunning()) {
            lucky_box_panel.startGame();
            // The listener captures this response, so the dialog and the saved total come from the
            // result that started this spin.
            lucky_box_panel.setLuckPanEndInterface(new OnLuckPanEndListener() {
                @Override
                public void onLuckPanEnd() {
                    Analytics.logEvent("word_show_luck_pan_get", "", "");
                    AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(response.getData().getCoin())).showFragment(getSupportFragmentManager());
                    // The server's total goes into the shared info and is saved before
                    // SPIN_FINISHED is posted. This order lets the animation's end read the new
                    // balance.
                    AlveNixConfig.alveNixInfo.setCoin(response.getData().getTotal_coin());
                    AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SPIN_FINISHED));

                    // Clearing the flag lets the next showDetail start a spin. Until then, later
                    // results only refresh the list and post events.
                    lucky_box_panel.setIsGameRunning(false);
                    btn_box_action.setClickable(true);
                }
            });
            // The panel spins for 2 s before stopping on the item's slot on the ring.
            int finalMResult = lucky_box_panel.slotOf(mResult);
            startCountdown(2, finalMResult);
            Logger.e("LuckyMonkeyPanelView=====" + finalMResult);
        }

        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.LUCKY_SPIN_DONE));
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // Re-enables the button that onViewClicked turned off, so a failed request does not leave
        // the spin locked.
        btn_box_action.setClickable(true);
        presenter.fetchList();
    }

    /**
     * Waits seconds × 1000 ms with one-second ticks that do nothing, then stops the panel at the
     * given slot. For example, 2 gives a 2000 ms wait.
     */
    public final void startCountdown(long seconds, int finalMResult2) {
        CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                lucky_box_panel.stopAt(finalMResult2);
            }
        };
        countDownTimer.start();
    }

    // The panel keeps counting ticks across spins; from 0 each spin starts slow and speeds up again.
    public void resetSpinState() {
        lucky_box_panel.spinCount = 0;
    }

    //动画执行完毕要增加虚拟币
    public void playRewardAnimation() {
        // Clears the shared pending flag as soon as the animation begins.
        AlveNixConfig.coinAnimPending = false;
        // 目标点的位置
        // 定义一个目标点所在的数组。其起始的索引 0 和 1 用于获取目标点的坐标
        int[] rewardCounts = AlveNixConfig.rewardCounts;
        // Half the screen size is subtracted so the target is measured from the screen centre. The
        // x value uses rewardIndex plus 20 dp, and the y value uses rewardCounts[1] minus 20 dp.
        // For example, with width 1080, rewardIndex 100 and 20 dp = 60 px, targetX is -540 + 100 +
        // 60 = -380.
        float targetX = -ScreenUtils.getScreenWidth() / 2 + AlveNixConfig.rewardIndex + DensityUtils2.dpToPx(20.0f);
        float targetY = -ScreenUtils.getScreenHeight() / 2 + rewardCounts[1] - DensityUtils2.dpToPx(20.0f);
        Logger.d("目标的位置：" + "x=" + rewardCounts[0] + " " + "y=" + rewardCounts[1]);
        Logger.d("目标位置：" + "x=" + targetX + " " + "y=" + targetY);
        Logger.d("目标左边距：" + AlveNixConfig.rewardIndex);
        // 动画容器
        final LayoutInflater inflater = LayoutInflater.from(this);
        final RelativeLayout group = (RelativeLayout) inflater.inflate(R.layout.dialog_reward_anim, null);
        final FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(-1, -1);
        rl_box_anim_root.addView(group, layoutParam);

        // Each child of the inflated group is one coin, and total sizes all four offset lists.
        final int total = group.getChildCount();
        // 差值的偏移量上限
        final int limit = ScreenUtils.getRealWidth() / 3;
        // With 8 coins, quarter is 2: x is positive for indexes 0, 1, 2 and 5, and y is positive
        // for indexes 0 through 4. This spreads the coins into different directions.
        final int quarter = total / 4;
        // 随机数，散开阶段的扇形偏移量
        final List<Float> offsetsX = new ArrayList<>();
        final List<Float> offsetsY = new ArrayList<>();
        // 集合阶段的偏移量
        final List<Float> collectX = new ArrayList<>();
        final List<Float> collectY = new ArrayList<>();
        for (int index = 0; index < total; index++) {
            // X偏移正负
            boolean xFlag = index <= quarter || (index > quarter * 2 && index < quarter * 3);
            // The scatter distance on each axis is a random value from 0 up to, but not including,
            // a third of the real screen width.
            float offsetX = (float) ((xFlag ? 1 : -1) * (Math.random() * limit));
            double random1 = Math.random();
            // Y偏移正负
            boolean yFlag = index <= total / 2;
            float offsetY = (float) ((yFlag ? 1 : -1) * (random1 * limit));
            offsetsX.add(offsetX);
            offsetsY.add(offsetY);
            if (index < 0) {
                collectX.add((float) 0);
                collectY.add((float) 0);
            } else {
                collectX.add(Float.valueOf(targetX));
                collectY.add(Float.valueOf(targetY));
            }
        }
        // 散开动画
        final ValueAnimator scatterAnim = ValueAnimator.ofFloat(0, 1.0f);
        scatterAnim.setInterpolator(new DecelerateInterpolator());
        scatterAnim.setDuration(1000);
        // The scatter runs 1000 ms and decelerates, so the coins burst out fast and settle.
        scatterAnim.addUpdateListener((ValueAnimator anim) ->
                AlveNixSpinActActivity.updateSpreadFrame(total, offsetsX, offsetsY, group, anim));
        // 集合动画
        final ValueAnimator collectAnim = ValueAnimator.ofFloat(0, 1.0f);
        collectAnim.setInterpolator(new AccelerateInterpolator());
        collectAnim.setDuration(600);
        collectAnim.addUpdateListener((ValueAnimator anim) ->
                AlveNixSpinActActivity.updateCollapseFrame(total, offsetsX, collectX, offsetsY, collectY, group, anim));
        // 组合动画
        final AnimatorSet animSet = new AnimatorSet();
        // The collect animation starts only after the scatter ends, so it starts from the full
        // scatter offsets that updateCollapseFrame expects.
        animSet.play(scatterAnim).before(collectAnim);

        animSet.start();
        // Adding the listener after start still catches the end, which comes about 1600 ms later.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    // Shows the balance saved in showDetail. If this throws, the error is logged
                    // and the coin container stays attached.
                    tv_box_balance.setText(String.valueOf(AlveNixHelper.getAlveNixInfo().getCoin()));
                    tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), AlveNixHelper.getAlveNixInfo().getFixed(), 2));

                    // removeAllViews removes every child of the host, not only this group.
                    rl_box_anim_root.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 更新散开动画，关联所有的金币
    public static void updateSpreadFrame(int total, List<Float> offsetsX, final List<Float> offsetsY, final RelativeLayout group, final ValueAnimator anim) {
        // offset范围是0到1
        float offset = anim.getAnimatedFraction();
        // 变换所有金币的位置
        for (int index = 0; index < total; index++) {
            // The fraction moves each coin from 0 to its full scatter offset and scales it from
            // 0.8 to 1.0. For example, at 0.5 an offset of 200 px gives 100 px and scale 0.9.
            float offsetX = offsetsX.get(index) * offset;
            float offsetY = offsetsY.get(index) * offset;
            float scale = offset * 0.2f + 0.8f;

            // Child order must match the offset lists, since index i reads entry i of each list.
            View goldView = group.getChildAt(index);
            goldView.setTranslationX(offsetX);
            goldView.setTranslationY(offsetY);
            goldView.setScaleX(scale);
            goldView.setScaleY(scale);
        }
    }

    // 控制金币到指定目标位置
    public static void updateCollapseFrame(final int total, final List<Float> offsetSX, final List<Float> targetX, final List<Float> offsetsY, final List<Float> targetY, final RelativeLayout group, final ValueAnimator anim) {
        float offset = anim.getAnimatedFraction();
        for (int index = 0; index < total; index++) {
            // Blends linearly from the scatter offset to the target. For example, offset 200 and
            // target -380 at 0.25 give 200 + (-580 × 0.25) = 55. The scale falls from 1 to 0, so
            // the coins shrink away as they arrive.
            float offsetX = offsetSX.get(index) + (targetX.get(index) - offsetSX.get(index)) * offset;
            float offsetY = offsetsY.get(index) + (targetY.get(index) - offsetsY.get(index)) * offset;
            float scale = 1.0f - offset;
            View goldView = group.getChildAt(index);
            goldView.setTranslationX(offsetX);
            goldView.setTranslationY(offsetY);
            goldView.setScaleX(scale);
            goldView.setScaleY(scale);
        }
    }

    @OnClick({R.id.ll_box_tx, R.id.btn_box_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_box_tx:
                Analytics.logEvent("word_click_dollar", "", "");
                // The payload 4 is passed as is to DOLLAR_CLICK subscribers. The screen closes, so
                // the tab the main screen switches to shows.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.DOLLAR_CLICK, Integer.valueOf(4)));
                // The screen closes right after posting, so the event's receivers act without this
                // screen on top.
                finish();
                break;
            case R.id.btn_box_action:
                // The button is made clickable first, so a throttled tap or a tap with no ad ready
                // leaves it usable.
                btn_box_action.setClickable(true);
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                if (!MyApp.adManager.isAnyAdReady()) {
                    ToastUtils2.show(getString(R.string.has_full_tips));
                    return;
                }
                // From here the button stays off until the ad gives no reward, the request fails,
                // or the spin ends.
                btn_box_action.setClickable(false);
                Analytics.logEvent("word_luckyspin_click_go", "", "");
                MyApp.adManager.showBestAd(new RewardAdListener() {
                    @Override
                    public void onAdResult(final boolean isEarnedReward, final boolean isShow, final boolean isClick) {
                        if (isEarnedReward) {
                            // 领取了视频奖励
                            Logger.v("看完视频 领取转盘");

                            // The tick count is reset before the result is fetched, so the coming
                            // spin starts slow from tick 0.
                            resetSpinState();
                            presenter.fetchDetail();
                        } else {
                            btn_box_action.setClickable(true);
                        }
                    }
                });
                break;
        }
    }
}
