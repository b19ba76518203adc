/*
 * Hosts five tab pages behind a bottom navigation bar and runs a floating coin box whose available
 * count refills on a one-second background tick. initView resets daily counters when the stored
 * day changes, builds the tabs and their fragments, shows the floating box and starts
 * HeartBoxBeatThread. That thread reaches the box's views through static fields that initView
 * fills, and it posts EventBus messages that onEvent and other subscribers react to. Taps on the
 * box play a rewarded ad and then ask the presenter for user info. The request* overrides take
 * responses, store the new coin total and show reward dialogs, and game rewards end in
 * checkGameTimeSpinDialog, which turns stored play time into extra spins up to a daily cap.
 */
package catA;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import catG.GetGameAlveNixSpinDialog;
import catG.GetAlveNixVideoCoinSuccessDialog;
import catG.AlveNixBaseDialogFragment;
import catG.AlveNixDoubleGetCoinSuccessDialog;
import catG.AlveNixDoubleGetDialog;
import catG.AlveNixGetCoinSuccessDialog;
import catG.AlveNixInviteFriendsDialog;

import catH.AlveNixNewUserBindDialog;
import catH.AlveNixNewUserGiftDialog;
import catH.AlveNixOutLoginDialog;

import catI.HomeAlveNixFragment;
import catI.AlveNixActListFragment;
import catI.AlveNixInviteActFragment;
import catI.AlveNixSpinActFragment;
import catI.AlveNixTxFragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.Gson;
import com.imuxuan.floatingview.FloatingMagnetView;
import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixOutLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixVideoRewardInfoBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixRingProgressBar;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixStrokeTextView;
import alvenix.bubble.shooter.MyApp;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.AnimationHelper;
import unnamed.Analytics;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import unnamed.ClickThrottle;
import unnamed.DateUtils;
import unnamed.DecimalMath;
import unnamed.DensityUtils;
import unnamed.DensityUtils2;
import unnamed.DoubleGetListener;
import unnamed.EventMessage;
import com.imuxuan.floatingview.FloatingBoxHelper;
import com.imuxuan.floatingview.FloatingClickListener;
import unnamed.GoogleLoginUtil;
import unnamed.KvStore;
import unnamed.LoginListener;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.AlveNixRewardApi;
import unnamed.OutLoginListener;
import unnamed.RewardAdListener;
import unnamed.ScreenUtils;
import unnamed.Task2;
import unnamed.ToastUtils2;
import unnamed.ToolbarUtils;
import unnamed.UserPresenter;

/**
 * Implements the bar's tab listener so taps switch the shown page, and AlveNixRewardApi so the
 * request* methods below receive responses; the presenter is a UserPresenter built around this
 * activity.
 */
public class AlveNixMainActivity extends AlveNixBaseActivity<UserPresenter> implements BottomNavigationBar.OnTabSelectedListener, AlveNixRewardApi {
    @BindView(R.id.ll_box_fragment)
    public LinearLayout ll_box_fragment;
    @BindView(R.id.bottom_navigation_bar)
    public BottomNavigationBar bottom_navigation_bar;
    /**
     * Root pages in tab order: index i here matches the i-th item added to the bar and the
     * position passed to onTabSelected.
     */
    public SupportFragment[] fragments;

    /**
     * Created on first use in showOutLoginDialog and then kept, so later calls show the same
     * dialog with the same listener.
     */
    public AlveNixOutLoginDialog outLoginDialog;

    /**
     * Time of the last back press that only showed the exit toast; starting at 0 makes the first
     * press always show it.
     */
    public long lastBackPressTime = 0;

    @BindView(R.id.rl_box_anim_root)
    public RelativeLayout rl_box_anim_root;

    /**
     * Background tick source created and started in initView; onDestroy removes its queued tick.
     */
    public HeartBoxBeatThread heartBoxThread;

    public ImageView boxIcon;
    /**
     * Static so the static HeartBoxBeatThread can reach the box's views through the getters below;
     * they stay null until initView finds them in the floating box layout, which is why the tick
     * checks them for null.
     */
    public static AlveNixRingProgressBar heartBoxProgressBar;
    public static CoinBoxHandler coinBoxHandler;
    public AlveNixStrokeTextView tipText;
    public static TextView coinCountView;

    public boolean isInitialized = false;


    @Override
    public boolean isTranslucentEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_main_activity;
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initView() {
        Analytics.logEvent("word_in_home", "", "");

        // Registered here and unregistered in onDestroy; onEvent and onEvent2 receive posts only
        // in between.
        EventBus.getDefault().register(this);

        ToolbarUtils.setTranslucentForView(this, 0, null);
        ToolbarUtils.setImmersive(this);
        GoogleLoginUtil.getInstance().init(this);

        // Runs the daily reset when the stored dayTime is not today; with nothing stored the
        // default 0 is not today either, so the very first launch resets too. Because dayTime is
        // rewritten below on every call, the reset runs once per new day.
        if (!DateUtils.isToday(KvStore.getInstance().getLongOrDefault("dayTime", 0))) {
            AlveNixHelper.saveTodayWatchedVideoCount(0);
            AlveNixHelper.saveCheckInVideoTarget(0);
            //重置看视频任务的状态

            KvStore.getInstance().putBoolean(AlveNixConfig.dayVideoFlagKey, false);
            //重置点喜欢的任务的状态
            KvStore.getInstance().putBoolean(AlveNixConfig.dayLpFlagKey, false);
            //重置分享任务的状态
            KvStore.getInstance().putBoolean(AlveNixConfig.dayShareFlagKey, false);
            //重置玩游戏任务的状态
            KvStore.getInstance().putBoolean(AlveNixConfig.dayPlayFlagKey, false);
            KvStore.getInstance().putBoolean("isShowYGift", false);
            KvStore.getInstance().putBoolean("menu1", true);
            KvStore.getInstance().putBoolean("menu2", true);
            KvStore.getInstance().putBoolean("menu3", true);

            KvStore.getInstance().putBoolean("isTask1", false);
            KvStore.getInstance().putBoolean("isTask2", false);
            KvStore.getInstance().putBoolean("isTask3", false);
            KvStore.getInstance().putBoolean("isTask4", false);
            KvStore.getInstance().putBoolean("isTask5", false);

            KvStore.getInstance().putInt("inGameNum", 0);
            KvStore.getInstance().putBoolean("GameShare", false);
            KvStore.getInstance().putInt("playGameNum", 0);


            // slotNumKey, gameSpinKey and gameSpinShowKey feed checkGameTimeSpinDialog, so spins
            // earned from play time count again from zero each day.
            KvStore.getInstance().putInt(AlveNixConfig.slotNumKey, 0);

            KvStore.getInstance().putInt(AlveNixConfig.gameSpinKey, 0);
            KvStore.getInstance().putInt(AlveNixConfig.gameSpinShowKey, 0);
            KvStore.getInstance().putBoolean(AlveNixConfig.todayStarKey, false);


        }
        // Written after the check so a later launch on the same day skips the reset.
        KvStore.getInstance().putLong("dayTime", System.currentTimeMillis());

        bottom_navigation_bar.setBarBackgroundColor(R.color.white);
        bottom_navigation_bar.setMode(1);

        bottom_navigation_bar.setInActiveColor(R.color.tab_un_selected_color).setActiveColor(R.color.tab_selected_color);

        // Sized to the five bar items added next.
        fragments = new SupportFragment[5];

        // Items are added in the same order as fragments; initialise() builds the tab views that
        // adjustTabTextAndIcon resizes afterwards.
        bottom_navigation_bar
                .addItem(new BottomNavigationItem(R.mipmap.tab_group_selected, getString(R.string.s30)).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tab_group_unselected)))
                .addItem(new BottomNavigationItem(R.mipmap.tab_spin_selected, "Spin").setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tab_spin_unselected)))
                .addItem(new BottomNavigationItem(R.mipmap.tab_friend_selected, getString(R.string.s31)).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tab_friend_unselected)))
                .addItem(new BottomNavigationItem(R.mipmap.tab_task_selected, getString(R.string.s32)).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tab_task_unselected)))
                .addItem(new BottomNavigationItem(R.mipmap.tab_me_selected, getString(R.string.s46)).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tab_me_unselected)))
                .initialise();

        // A found HomeAlveNixFragment means the pages were restored, so the existing instances are
        // looked up instead of adding a second set; otherwise all five are created and loaded with
        // index 0 shown first.
        SupportFragment firstFragment = findFragment(HomeAlveNixFragment.class);
        if (firstFragment == null) {
            fragments[0] = HomeAlveNixFragment.newInstance();
            fragments[1] = AlveNixSpinActFragment.newInstance();
            fragments[2] = AlveNixInviteActFragment.newInstance();
            fragments[3] = AlveNixActListFragment.newInstance();
            fragments[4] = AlveNixTxFragment.newInstance();

            loadMultipleRootFragment(R.id.ll_box_fragment, 0,
                    fragments[0],
                    fragments[1],
                    fragments[2],
                    fragments[3],
                    fragments[4]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            fragments[0] = firstFragment;
            fragments[1] = findFragment(AlveNixSpinActFragment.class);
            fragments[2] = findFragment(AlveNixInviteActFragment.class);
            fragments[3] = findFragment(AlveNixActListFragment.class);
            fragments[4] = findFragment(AlveNixTxFragment.class);
        }

        // Must run after initialise(), since the tab views it resizes exist only then; 7 and 21
        // give titles of sqrt(2) × (36 − 21 − 7) ≈ 11.3 dip and 21 dp icons.
        adjustTabTextAndIcon(7, 21);
        bottom_navigation_bar.setTabSelectedListener(this);

        // firstOpenKey is still true on the first launch because onWindowFocusChanged clears it
        // only later; the invite dialog is offered only on later launches and only when the
        // feature check passes.
        if (KvStore.getInstance().getBoolean(AlveNixConfig.firstOpenKey, true)) {
            Analytics.logEvent("first_open", "", "");
        } else {
            if(AlveNixHelper.isFeatureEnabled()){
                showInviteFriendsDialog();
            }

        }
        AlveNixHelper.isFeatureEnabled();

        // The box is configured before show(), and its child views are looked up only after
        // show(), once its content view exists.
        FloatingBoxHelper.getInstance().setIconRes(R.mipmap.icon);
        FloatingBoxHelper.getInstance().setLayoutRes(R.layout.alvenix_layout_coinbox);
        FloatingBoxHelper.getInstance().setLayoutParams(createCoinBoxLayoutParams());
        FloatingBoxHelper.getInstance().show();

        FrameLayout fl_box_root = (FrameLayout) FloatingBoxHelper.getInstance().getContentView().findViewById(R.id.fl_box_root);
        boxIcon = (ImageView) FloatingBoxHelper.getInstance().getContentView().findViewById(R.id.box_icon);
        AnimationHelper.startSpin(boxIcon, 0.5f);
        heartBoxProgressBar = (AlveNixRingProgressBar) FloatingBoxHelper.getInstance().getContentView().findViewById(R.id.halo_progress);

        ImageView iconView = (ImageView) FloatingBoxHelper.getInstance().getContentView().findViewById(butterknife.R.id.icon);
        tipText = (AlveNixStrokeTextView) FloatingBoxHelper.getInstance().getContentView().findViewById(R.id.tip_text);
        coinCountView = (TextView) FloatingBoxHelper.getInstance().getContentView().findViewById(R.id.tv_coin);

        // The badge shows the stored available count and is hidden, keeping its space, when that
        // count is 0 or less.
        int count = KvStore.getInstance().getInt(AlveNixConfig.videoRewardCanGetNumKey);
        if (count > 0) {
            coinCountView.setVisibility(View.VISIBLE);
            coinCountView.setText(String.valueOf(count));
        } else {
            coinCountView.setVisibility(View.INVISIBLE);
        }

        // Restores the last stored tip; an empty value leaves the layout's own text.
        String tip = KvStore.getInstance().getString(AlveNixConfig.videoRewardCoinKey, "");
        if (!TextUtils.isEmpty(tip))
            tipText.setText(tip);

        setupFloatingBox();
        // Created before the tick starts, so once the tick finds the count view the handler it
        // calls also exists.
        coinBoxHandler = new CoinBoxHandler(this);

        // The constructor starts the thread; scheduleBeat queues the first tick one second later,
        // and each tick queues the next.
        heartBoxThread = new HeartBoxBeatThread();
        heartBoxThread.scheduleBeat();
    }

    public final void showInviteFriendsDialog() {
        AlveNixInviteFriendsDialog dialog = AlveNixInviteFriendsDialog.newInstance();
        dialog.showFragment(getSupportFragmentManager());
    }

    /**
     * Replaces the box's click listener; onResume calls this again after attaching the box to the
     * activity.
     */
    public final void setupFloatingBox() {
        FloatingBoxHelper.getInstance().setClickListener(new FloatingClickListener() {
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // A tap caught by ClickThrottle does nothing at all, so it is not counted either.
                if (ClickThrottle.isDoubleClick())
                    return;

                // clickNuM is a lifetime tap count kept in storage; milestone events fire at 5,
                // 10, 20, 30, 40 and 50 taps and on every tap after 50, so the 51st and 52nd taps
                // each log coin_box_click_ex_50.
                int clickNum = KvStore.getInstance().getInt("clickNuM");
                clickNum++;
                KvStore.getInstance().putInt("clickNuM", clickNum);

                if (clickNum == 5) {
                    Analytics.logEvent("coin_box_click_5", "", "");
                } else if (clickNum == 10) {
                    Analytics.logEvent("coin_box_click_10", "", "");

                } else if (clickNum == 20) {
                    Analytics.logEvent("coin_box_click_20", "", "");
                } else if (clickNum == 30) {
                    Analytics.logEvent("coin_box_click_30", "", "");
                } else if (clickNum == 40) {
                    Analytics.logEvent("coin_box_click_40", "", "");
                } else if (clickNum == 50) {
                    Analytics.logEvent("coin_box_click_50", "", "");
                } else if (clickNum > 50) {
                    Analytics.logEvent("coin_box_click_ex_50", "", "");
                }

                Analytics.logEvent("click_coin_box", "", "");
                // limitNum is the count the background tick refills, nowNum the count stored by
                // requestVideoRewardInfo; the first must be above 0 before the second is checked,
                // and each failing check only shows a toast.
                int limitNum = KvStore.getInstance().getInt(AlveNixConfig.videoRewardCanGetNumKey);
                int nowNum = KvStore.getInstance().getInt(AlveNixConfig.videoRewardNumKey);
                if (limitNum <= 0) {
                    ToastUtils2.show(String.format(getString(R.string.s139), "2Min"));
                    return;
                }

                // Even with both counts positive the tap needs a loaded rewarded ad; only a
                // completed ad shows the loading state and asks the presenter for user info, while
                // an ad that is not completed gives nothing.
                if (nowNum > 0) {
                    if (!MyApp.adManager.isRewardedAdReady()) {
                        ToastUtils2.show(getString(R.string.s3));
                        return;
                    }
                    Analytics.logEvent("word_online_box_show_ad", "", "");

                    MyApp.adManager.showBestAd(new RewardAdListener() {
                        @Override
                        public void onAdResult(boolean isAdComplete, boolean isAdShow, boolean isButtonClick) {
                            if (isAdComplete) {
                                showLoading();
                                presenter.loadUserInfo();

                            }
                        }
                    });


                } else {
                    ToastUtils2.show(getString(R.string.s121));
                }

            }

        });
    }

    /**
     * Pins the box to the right edge, vertically centred, with 13-pixel side margins (setMargins
     * takes pixels) and the default top and bottom margins.
     */
    public final ViewGroup.LayoutParams createCoinBoxLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.setMargins(13, params.topMargin, 13, params.bottomMargin);
        return params;
    }

    /**
     * Read by the background tick; returns null until initView has run.
     */
    public static AlveNixRingProgressBar getHeartBoxProgressBar() {
        return heartBoxProgressBar;
    }

    public static TextView getCoinCountView() {
        return coinCountView;
    }

    public static CoinBoxHandler getCoinBoxHandler() {
        return coinBoxHandler;
    }

    /**
     * Plays the coin-scatter overlay: every child of the inflated layout first spreads to a random
     * offset, then converges on the target point while shrinking to nothing, and the overlay is
     * removed at the end.
     */
    public void startBoxFlyAnimation() {
        // Clearing canAddVideo makes onEvent ignore further fly events until the flag is set true
        // again elsewhere.
        AlveNixConfig.canAddVideo = false;
        int[] position = AlveNixConfig.rewardCounts;

        // Targets are translations measured from screen centre: with a 1080-pixel width,
        // rewardIndex 300 and dp(20) of 60 pixels, toXValue is −540 + 300 + 60 = −180. The y
        // target uses the second entry of rewardCounts, less dp(20).
        float toXValue = -ScreenUtils.getScreenWidth() / 2 + AlveNixConfig.rewardIndex + DensityUtils.dp(20.0f);
        float toYValue = -ScreenUtils.getScreenHeight() / 2 + position[1] - DensityUtils.dp(20.0f);
        Logger.d("目标的位置：x=" + position[0] + " y=" + position[1]);
        Logger.d("目标位置：x=" + toXValue + " y=" + toYValue);
        Logger.d("目标左边距：" + AlveNixConfig.rewardIndex);

        // Inflated without a parent and added at full size, so its children can move anywhere over
        // the root.
        final RelativeLayout whole = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.alvenix_layout_box_animation, null);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rl_box_anim_root.addView(whole, params2);

        int total = whole.getChildCount();

        // Scatter offsets stay within a third of the real screen width on each axis.
        final int widthCenter = ScreenUtils.getRealWidth() / 3;
        final List<Float> xList = new ArrayList<>();
        final List<Float> yList = new ArrayList<>();
        final List<Float> xToList = new ArrayList<>();
        final List<Float> yToList = new ArrayList<>();

        int quarter = total / 4;//圆点在每象限的个数

        // With 12 children quarter is 3: indices 0–3, 7 and 8 scatter right and the rest left,
        // while indices 0–6 move down (positive y) and 7–11 move up.
        for (int i = 0; i < total; i++) {
            boolean isXOut;
            if (i <= quarter || (i > (quarter * 2) && i < (quarter * 3))) {
                isXOut = true;//X轴向外扩散
            } else {
                isXOut = false;//X轴向里面靠拢
            }

            int article = i <= total / 2 ? 1 : -1;//Y轴正负方向判断
            // Math.random() is in [0, 1), so each offset is smaller in size than widthCenter; its
            // sign comes from isXOut and article.
            float tX = (float) (isXOut ? (Math.random() * widthCenter) : (-Math.random() * widthCenter));
            float tY = (float) (article * (Math.random() * widthCenter));

            xList.add(tX);
            yList.add(tY);

            if (i < 0) {

                xToList.add(0f);
                yToList.add(0f);
            } else {
                xToList.add(toXValue);
                yToList.add(toYValue);
            }

        }
        // Scatter phase: 1000 ms, slowing down as the coins spread.
        ValueAnimator animatorFly = ValueAnimator.ofFloat(0f, 1f);
        TimeInterpolator flyInterpolator = new DecelerateInterpolator();
        animatorFly.setInterpolator(flyInterpolator);
        animatorFly.setDuration(1000);
        animatorFly.addUpdateListener(animation -> applyFlyOutFrame(total, xList, yList, whole, animation));


        // Return phase: 600 ms, speeding up as the coins approach the target.
        ValueAnimator animatorFlyBack = ValueAnimator.ofFloat(0f, 1f);
        TimeInterpolator flyBackInterpolator = new AccelerateInterpolator();
        animatorFlyBack.setInterpolator(flyBackInterpolator);
        animatorFlyBack.setDuration(600);
        animatorFlyBack.addUpdateListener(animation -> applyFlyBackFrame(total, xList, xToList, yList, yToList, whole, animation));

        // before() chains the phases so the return starts only when the scatter ends; the end
        // listener therefore fires once, after both.
        final AnimatorSet set = new AnimatorSet();
        set.play(animatorFly).before(animatorFlyBack);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // COIN_UPDATED goes out only once the coins land; removeAllViews clears every
                // child of rl_box_anim_root, not only this overlay.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
                rl_box_anim_root.removeAllViews();
            }
        });


    }

    /**
     * Moves each child from its layout position toward its scatter offset in step with the
     * animated fraction and grows it from scale 0.8 to 1.0; at fraction 0.5 an offset of 200 gives
     * 100 and scale 0.9. Child i is paired with list entry i, so the lists hold one entry per
     * child.
     */
    public static void applyFlyOutFrame(int total, List<Float> xList, List<Float> yList, RelativeLayout whole, ValueAnimator animator) {
        final float percentOut = animator.getAnimatedFraction();
        for (int i = 0; i < total; i++) {
            final float vX = xList.get(i) * percentOut;
            final float vY = yList.get(i) * percentOut;
            final float scale = 0.8f + 0.2f * percentOut;

            final View view = whole.getChildAt(i);
            view.setTranslationX(vX);
            view.setTranslationY(vY);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * Linear interpolation from scatter offset to target while the scale falls from 1 to 0: going
     * from 100 toward −180, fraction 0.25 gives 100 + (−280 × 0.25) = 30 with scale 0.75, and at
     * fraction 1 every coin sits on the target at zero size.
     */
    public static void applyFlyBackFrame(int total, List<Float> fromXList, List<Float> toXList, List<Float> fromYList, List<Float> toYList, RelativeLayout whole, ValueAnimator animator) {
        final float percentBack = animator.getAnimatedFraction();

        for (int i = 0; i < total; i++) {
            final float vX = fromXList.get(i) + (toXList.get(i) - fromXList.get(i)) * percentBack;
            final float vY = fromYList.get(i) + (toYList.get(i) - fromYList.get(i)) * percentBack;
            final float scale = 1 - percentBack;

            final View view = whole.getChildAt(i);
            view.setTranslationX(vX);
            view.setTranslationY(vY);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * Logs the tab's own event, then makes fragments[position] the shown root page; positions
     * match the order the items were added.
     */
    @Override
    public void onTabSelected(int position) {

        if (position == 0) {
            Analytics.logEvent("word_click_home", "", "");
        } else if (position == 1) {
            Analytics.logEvent("word_home_click_spin", "", "");
        } else if (position == 2) {
            Analytics.logEvent("word_home_click_invite", "", "");
        } else if (position == 3) {
            Analytics.logEvent("word_click_activity", "", "");
        } else if (position == 4) {
            Analytics.logEvent("word_click_tx", "", "");
        }

        showHideFragment(fragments[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Forwards the result to GoogleLoginUtil first, so a Google sign-in started from the login
     * dialog can complete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GoogleLoginUtil.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Removes the queued tick from the heartbeat handler and stops EventBus delivery to this
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (heartBoxThread != null) {
            heartBoxThread.cancelBeat();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread whatever thread posts, so the handlers below may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {

        if (message.getType() == EventMessage.EventType.LOGIN_CHANGED
                || message.getType() == EventMessage.EventType.LOGOUT_DONE
                || message.getType() == EventMessage.EventType.SIGN_CHANGED
                || message.getType() == EventMessage.EventType.TASK_REFRESH)

        {
            // These events need no handling here.

        } else if (message.getType() == EventMessage.EventType.TAB_SELECT || message.getType() == EventMessage.EventType.SWITCH_TAB || message.getType() == EventMessage.EventType.TAB_SWITCH || message.getType() == EventMessage.EventType.DOLLAR_CLICK) {
            // The data must be an Integer tab index; indexes at or above the tab count are
            // ignored.
            int index = (int) message.getData();
            if (index < fragments.length) {
                bottom_navigation_bar.selectTab(index);
            }

        } else if (message.getType() == EventMessage.EventType.BOX_FLY_START || message.getType() == EventMessage.EventType.PLAY_ANIM) {
            if (AlveNixConfig.canAddVideo) {
                startBoxFlyAnimation();
            }

        } else if (message.getType() == EventMessage.EventType.SHOW_LOGIN || message.getType() == EventMessage.EventType.GO_LOGIN || message.getType() == EventMessage.EventType.OPEN_LOGIN) {
            // Several login-request events share one path; showOutLoginDialog itself decides
            // whether the user still needs to log in.
            showOutLoginDialog();
        } else if (message.getType() == EventMessage.EventType.PLAY_GAME_REWARD) {

            // Needs the feature check to pass. With an interstitial ready, the reward request is
            // sent from the ad's callback; otherwise no reward request is made and only the
            // play-time spin check runs.
            if (AlveNixHelper.isFeatureEnabled()) {
                if (MyApp.adManager.isInterstitialReady()) {
                    MyApp.adManager.showInterstitialAd(new Task2() {
                        @Override
                        public void execute() {
                            showLoading();
                            Analytics.logEvent("play_game_show_get", "", "");
                            Analytics.logEvent("play_game_get", "", "");
                            presenter.performAction("getinto");
                        }
                    });

                } else {
                    checkGameTimeSpinDialog();
                }
            }
        } else if (message.getType() == EventMessage.EventType.NEW_USER_GIFT || message.getType() == EventMessage.EventType.NEW_WELFARE_STARTED) {
            // The gift dialog is skipped once getNewUserGift is stored true; the event data is
            // cast to String, so it must carry one.
            boolean show = KvStore.getInstance().getBoolean("getNewUserGift", false);
            if (!show) {
                AlveNixBaseDialogFragment dialog = AlveNixNewUserGiftDialog.newInstance((String) message.getData());
                dialog.setOnDialogDismissListener(() -> {
                });
                dialog.showFragment(getSupportFragmentManager());
            }
        }

    }

    /**
     * Sticky and delivered on the posting thread: registering in initView still delivers the last
     * APP_STARTED posted before this activity existed, so rewarded and interstitial ads are
     * preloaded either way.
     */
    @Subscribe(sticky = true)
    public void onEvent2(EventMessage messageEvent) {
        if (messageEvent.getType() == EventMessage.EventType.APP_STARTED) {
            MyApp.adManager.loadRewardedAd();
            MyApp.adManager.loadInterstitialAd();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two presses within 2000 ms exit: a press at 10,000 ms shows the toast, one at 11,500 ms
        // (1,500 later) ends the activity and process, while one at 12,500 ms (2,500 later) only
        // shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), getString(R.string.double_click_exit), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                // System.exit ends the whole process, not only this activity.
                System.exit(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Attaches the floating box and sets its click listener again only if initView has already
     * created its content view; paired with the detach in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        AlveNixHelper.isFeatureEnabled();
        if (FloatingBoxHelper.getInstance().getContentView() != null) {
            FloatingBoxHelper.getInstance().attach(this);
            setupFloatingBox();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AlveNixHelper.isFeatureEnabled();
        if (FloatingBoxHelper.getInstance().getContentView() != null) {
            FloatingBoxHelper.getInstance().detach(this);
        }

    }

    // Resizes tab titles and icons through the bar's private tab container.
    public final void adjustTabTextAndIcon(int textSize, int iconSize) {
        // Works by reflection on the bar's own declared fields: every field is made accessible,
        // and only the one named mTabContainer is used, so without such a field nothing changes.
        Class barClass = bottom_navigation_bar.getClass();
        Field[] fields = barClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout tabContainer = (LinearLayout) field.get(bottom_navigation_bar);
                    for (int j = 0; j < tabContainer.getChildCount(); j++) {
                        View tabView = tabContainer.getChildAt(j);

                        TextView textView = tabView.findViewById(R.id.fixed_bottom_navigation_title);
                        // Text size depends on both arguments: sqrt(2) × (36 − iconSize −
                        // textSize) dip, so a larger icon shrinks the title; 21 and 7 give about
                        // 11.3 dip.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) ((Math.sqrt(2)) * (36.0f - iconSize - textSize)));
                        ImageView imageView = tabView.findViewById(R.id.fixed_bottom_navigation_icon);
                        // The icon becomes an iconSize-dp square, converted to pixels and centred
                        // in its frame.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils2.dpToPx(this, iconSize), DensityUtils2.dpToPx(this, iconSize));
                        params.gravity = Gravity.CENTER;
                        imageView.setLayoutParams(params);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the login dialog only when there is no stored user info or its login_type is "0"; any
     * other login type returns at once.
     */
    public void showOutLoginDialog() {
        if (AlveNixHelper.getAlveNixInfo() != null && !AlveNixHelper.getAlveNixInfo().getLogin_type().equals("0")) {
            return;
        }

        if (outLoginDialog == null) {
            outLoginDialog = new AlveNixOutLoginDialog();
            outLoginDialog.setLoginListener(new OutLoginListener() {
                @Override
                public void onClose() {
                    // Dismisses through the activity's stored dialog, which is the instance being
                    // built here.
                    getOutLoginDialog(AlveNixMainActivity.this).dismiss();
                }

                @Override
                public void onFacebookLogin() {

                }

                @Override
                public void onGoogleLogin() {
                    // A successful Google sign-in logs its event, shows loading and sends the
                    // account id, display name and image URL to the presenter with type "2".
                    GoogleLoginUtil.getInstance().startLogin(new LoginListener() {
                        @Override
                        public void onSuccess(String id, String displayName, String imgUrl) {
                            Analytics.logEvent("word_newuser_login_google_success", "", "");
                            showLoading();
                            presenter.thirdPartyLogin("2", id, displayName, imgUrl);
                        }

                        @Override
                        public void onFailure(String msg) {
                        }
                    });

                }
            });
        }
        outLoginDialog.showFragment(getSupportFragmentManager());

    }

    public static AlveNixOutLoginDialog getOutLoginDialog(AlveNixMainActivity activity) {
        return activity.outLoginDialog;

    }

    /**
     * Only used to show the count badge: the background tick calls handleMessage directly rather
     * than through this handler's queue, so the body moves the work to the UI thread with
     * runOnUiThread.
     */
    public class CoinBoxHandler extends Handler {

        public CoinBoxHandler(AlveNixRewardApi cs) {
            new WeakReference<>(cs);

        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlveNixMainActivity.getCoinCountView().setVisibility(View.VISIBLE);
                }
            });
        }

    }

    // Ticks once a second on its own thread to drive the coin box refill progress.
    public static class HeartBoxBeatThread extends HandlerThread {
        /**
         * Bound to this thread's looper, so heartBoxTask runs on this background thread rather
         * than the UI thread.
         */
        public final Handler heartBoxHandler;

        /**
         * start() must come before getLooper(), which only returns the looper of a started thread;
         * the handler is thus ready before scheduleBeat uses it.
         */
        public HeartBoxBeatThread() {
            super("HeartBoxBeatThread");
            start();
            heartBoxHandler = new Handler(this.getLooper());

        }

        /**
         * Each tick adds 1 to signState and signCount and, while canAddVideoNumFlag is set,
         * advances videoCount toward the next refill. It re-posts itself one second later at the
         * end of the try block, so an exception skips that re-post and the ticks stop.
         */
        public final Runnable heartBoxTask = new Runnable() {
            @Override
            public void run() {
                try {
                    AlveNixHelper.isFeatureEnabled();
                    AlveNixConfig.signState++;
                    AlveNixConfig.signCount += 1;
                    // signCount cycles from 0 to 59, so TICK_MINUTE goes out once every 60 ticks,
                    // about once a minute.
                    if (AlveNixConfig.signCount == 60) {
                        AlveNixConfig.signCount = 0;
                        AlveNixHelper.isFeatureEnabled();

                        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.TICK_MINUTE));

                    }
                    if (AlveNixConfig.canAddVideoNumFlag) {
                        AlveNixConfig.videoCount++;


                        int canLoop = KvStore.getInstance().getInt(AlveNixConfig.videoRewardCanGetNumKey);
                        int refreshNum = KvStore.getInstance().getInt(AlveNixConfig.videoRewardNumKey);
                        // Integer percent of the cooldown: with spinCooldown 120, videoCount 60
                        // gives 50 and videoCount 120 gives 100, which completes a cycle and
                        // restarts videoCount at 0.
                        int progress = AlveNixConfig.videoCount * 100 / AlveNixConfig.spinCooldown;

                        if (progress >= 100) {
                            if (getHeartBoxProgressBar() != null) {
                                getHeartBoxProgressBar().setProgress(0);
                            }
                            AlveNixConfig.videoCount = 0;
                            // No count is added when the stored refresh number is 0 or less or has
                            // already been reached; the canAddVideoNumKey flag is then stored
                            // false and cancelBeat is called.
                            if (refreshNum <= 0 || canLoop >= refreshNum) {
                                KvStore.getInstance().putBoolean(AlveNixConfig.canAddVideoNumKey, false);
                                if (getHeartBoxProgressBar() != null) {
                                    getHeartBoxProgressBar().setProgress(0);
                                }
                                cancelBeat();
                            } else {
                                // spinLimit caps the count as well: with canLoop 2, refreshNum 5
                                // and spinLimit 3 this cycle stores 3, and later cycles add
                                // nothing.
                                if (canLoop < AlveNixConfig.spinLimit) {
                                    canLoop += 1;
                                    KvStore.getInstance().putInt(AlveNixConfig.videoRewardCanGetNumKey, canLoop);
                                    if (getCoinCountView() != null) {
                                        // Called directly, so the badge is made visible through
                                        // the handler's runOnUiThread; the text set below and the
                                        // BOX_COUNT_CHANGED event carry the new count.
                                        getCoinBoxHandler().handleMessage(new Message());
                                        // The count view belongs to the UI thread, so its text is set there.
                                        final int count = canLoop;
                                        getCoinCountView().post(() -> getCoinCountView().setText(String.valueOf(count)));
                                        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.BOX_COUNT_CHANGED, canLoop));
                                    }
                                }
                            }
                        } else {
                            // The ring shows progress only while another count could still be
                            // added under both caps; otherwise it keeps its last value.
                            if (canLoop < refreshNum && canLoop < AlveNixConfig.spinLimit) {
                                if (getHeartBoxProgressBar() != null) {
                                    getHeartBoxProgressBar().setProgress(progress);
                                }
                            }
                        }
                    }
                    // Queues the next tick; the chain continues only as long as each run reaches
                    // this point.
                    if (getHeartBoxHandler() != null) {
                        getHeartBoxHandler().postDelayed(getHeartBoxTask(), 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        private Runnable getHeartBoxTask() {
            return heartBoxTask;
        }

        private Handler getHeartBoxHandler() {
            return heartBoxHandler;
        }


        /**
         * Queues the first tick one second from now; initView calls it once, and later ticks come
         * from the task re-posting itself.
         */
        public void scheduleBeat() {
            getHeartBoxHandler().postDelayed(getHeartBoxTask(), 1000);
        }

        /**
         * Removes any queued run of heartBoxTask from this thread's handler.
         */
        public void cancelBeat() {
            getHeartBoxHandler().removeCallbacks(getHeartBoxTask());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Acts only on focus gain. On the first open, clipboard text containing SpellWord: is
        // taken as an invite code and bound through the presenter, unless it equals the user's own
        // code or the feature check fails; firstOpenKey is then set false on every focus gain, so
        // the clipboard is read only once.
        if (hasFocus) {
            boolean first = KvStore.getInstance().getBoolean(AlveNixConfig.firstOpenKey, true);
            if (first) {
                String message = AlveNixHelper.getClipboardText();
                if (message.contains("SpellWord:")) {
                    // Drops the first 10 characters, the length of SpellWord:, so SpellWord:AB12
                    // at the start of the text yields AB12.
                    String spellWord = message.substring(10, message.length());
                    if (!TextUtils.isEmpty(spellWord)) {
                        if (spellWord.equals(AlveNixHelper.getAlveNixInfo().getInvite_code())) {
                            return;
                        }
                        if(!AlveNixHelper.isFeatureEnabled()){
                            return;
                        }
                        presenter.bindFdCode(spellWord);
                    }
                }
            }

            KvStore.getInstance().putBoolean(AlveNixConfig.firstOpenKey, false);

        }

    }

    /**
     * Closes the loading state and the login dialog, then copies the returned login type, avatar
     * URL and username into the stored user info, saves it and posts LOGIN_DONE and
     * PROFILE_UPDATED; with no data only the dialog is closed.
     */
    @Override
    public void requestLogoutInfo(ApiResponse<AlveNixOutLoginInfoBean> response) {
        hideLoading();
        if (outLoginDialog != null) {
            outLoginDialog.dismiss();
        }
        if (response.getData() != null) {
            AlveNixHelper.getAlveNixInfo().setLogin_type(response.getData().getInfo().getLogin_type());
            AlveNixHelper.getAlveNixInfo().setHead_img_url(response.getData().getInfo().getHead_img_url());
            AlveNixHelper.getAlveNixInfo().setUsername(response.getData().getInfo().getUsername());
            AlveNixHelper.saveAlveNixInfo(AlveNixHelper.getAlveNixInfo());
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.LOGIN_DONE));
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.PROFILE_UPDATED));

        }
    }

    /**
     * oldCoinValue holds the response's new total and videoRewardCoinValue the local total before
     * it is overwritten, so the dialog shows their difference, e.g. 1250 − 1200 = 50.
     */
    @Override
    public void requestVideoRewardInfo(ApiResponse<AlveNixVideoRewardInfoBean> response) {
        hideLoading();
        Analytics.logEvent("word_online_box_get_success", "", "");
        int oldCoinValue = response.getData().getCoin();
        int videoRewardCoinValue = AlveNixHelper.getAlveNixInfo().getCoin();
        // Restarts the refill cycle from zero, in step with the ring reset below.
        AlveNixConfig.videoCount = 0;
        if (AlveNixMainActivity.getHeartBoxProgressBar() != null) {
            AlveNixMainActivity.getHeartBoxProgressBar().setProgress(0);
        }
        AlveNixHelper.getAlveNixInfo().setCoin(response.getData().getCoin());
        AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
        // The response count becomes the nowNum the box's click handler checks, and the available
        // count drops by one: 3 becomes 2 and the badge shows 2, while 1 becomes 0, hiding the
        // badge with its text set to "0".
        KvStore.getInstance().putInt(AlveNixConfig.videoRewardNumKey, response.getData().getCount());
        int canLoop = KvStore.getInstance().getInt(AlveNixConfig.videoRewardCanGetNumKey);
        KvStore.getInstance().putInt(AlveNixConfig.videoRewardCanGetNumKey, canLoop - 1);

        if (canLoop - 1 <= 0) {
            coinCountView.setVisibility(View.INVISIBLE);
            coinCountView.setText("0");
        } else {
            if (getCoinCountView() != null) {
                getCoinCountView().setText(String.valueOf(canLoop - 1));
            }
        }

        int coinBoxNum = response.getData().getCount();
        GetAlveNixVideoCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(oldCoinValue, videoRewardCoinValue)))
                .showFragment(getSupportFragmentManager());
    }

    /**
     * Same new-total-minus-previous pattern as the box reward: the returned total replaces the
     * stored coin, the inviter's id becomes parent_id, the info is stored under userInfoKey, and
     * the dialog shows the inviter's avatar, name and the coins gained.
     */
    @Override
    public void requestBindFdCode(ApiResponse<AlveNixBindFdCodeBean> responseApi) {
        Analytics.logEvent("word_auto_invite", "", "");
        int loginCoinValue = responseApi.getData().getCoin();
        double previousCoinValue = AlveNixConfig.alveNixInfo.getCoin();
        AlveNixConfig.alveNixInfo.setCoin(responseApi.getData().getCoin());
        AlveNixConfig.alveNixInfo.setParent_id(responseApi.getData().getFather_info().getId());
        KvStore.getInstance().putObject(AlveNixConfig.userInfoKey, AlveNixConfig.alveNixInfo);
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.USER_BOUND));
        double loginCoinValue2 = DecimalMath.subtract2(loginCoinValue, previousCoinValue);
        AlveNixNewUserBindDialog.newInstance(responseApi.getData().getFather_info().getHead_img_url(), responseApi.getData().getFather_info().getUsername(), String.valueOf(loginCoinValue2)).showFragment(getSupportFragmentManager());
    }

    @Override
    public void requestSdkInit(ApiResponse<Object> baseBean) {
        // Cleared before parsing so it is reset whether or not the response parses.
        AlveNixConfig.isGettingGameReward = false;
        hideLoading();
        // The untyped data field is read by turning the whole response into JSON with Gson and
        // parsing it back; optString returns the data object's JSON text, and if data is absent
        // the empty string makes the parse throw, which falls through to checkGameTimeSpinDialog.
        String str = new Gson().toJson(baseBean);
        try {
            JSONObject file = new JSONObject(str);
            JSONObject data2 = new JSONObject(file.optString("data"));
            int gameRewardCoinValue = data2.optInt("coin");
            int loginCoinValue = AlveNixHelper.getAlveNixInfo().getCoin();
            AlveNixConfig.alveNixInfo.setCoin(gameRewardCoinValue);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
            double loginCoinValue2 = DecimalMath.subtract2(gameRewardCoinValue, loginCoinValue);
            // The gain is the new total less the stored coin, cast to int for the dialog. Every
            // exit from that dialog, doubled or not, shows a success dialog whose dismissal runs
            // the play-time spin check.
            AlveNixDoubleGetDialog dialog = AlveNixDoubleGetDialog.newInstance((int) (loginCoinValue2));
            dialog.setListener(new DoubleGetListener() {
                @Override
                public void onDoubleSuccess(String coin) {
                    AlveNixBaseDialogFragment dialog2 = AlveNixDoubleGetCoinSuccessDialog.newInstance(coin);
                    dialog2.setOnDialogDismissListener(() ->  {
                        checkGameTimeSpin(AlveNixMainActivity.this);
                    });
                    dialog2.showFragment(getSupportFragmentManager());

                }

                @Override
                public void onDoubleFailed() {
                    // Failure and close both fall back to the plain, undoubled gain.
                    double loginCoinValue2 = DecimalMath.subtract2(gameRewardCoinValue, loginCoinValue);
                    AlveNixBaseDialogFragment dialog2 = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(loginCoinValue2));
                    dialog2.setOnDialogDismissListener(() -> {
                        checkGameTimeSpin(AlveNixMainActivity.this);
                    });
                    dialog2.showFragment(getSupportFragmentManager());

                }

                @Override
                public void onClose() {
                    double loginCoinValue2 = DecimalMath.subtract2(gameRewardCoinValue, loginCoinValue);
                    AlveNixBaseDialogFragment dialog2 = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(loginCoinValue2));
                    dialog2.setOnDialogDismissListener(() ->  {
                        checkGameTimeSpin(AlveNixMainActivity.this);
                    });
                    dialog2.showFragment(getSupportFragmentManager());

                }

            });
            dialog.showFragment(getSupportFragmentManager());

        } catch (JSONException e) {
            e.printStackTrace();
            checkGameTimeSpinDialog();
        }
    }

    /**
     * Static bridge that the dismiss lambdas use to run the instance's spin check.
     */
    public static void checkGameTimeSpin(AlveNixMainActivity activity) {
        activity.checkGameTimeSpinDialog();
    }

    /**
     * Grants extra spins for play time once the daily slotNumKey count reaches maxVideoNum: the
     * stored GameTime is turned into whole minutes, and each full gameSpinLimit minutes earns one
     * spin.
     */
    public final void checkGameTimeSpinDialog() {

        Logger.v("开始检测是否增加次数");
        int count = KvStore.getInstance().getInt(AlveNixConfig.slotNumKey);
        if (count >= AlveNixConfig.maxVideoNum) {
            Logger.v("可以增加次数");
            long time = KvStore.getInstance().getLong("GameTime");
            // The stored milliseconds as whole minutes played: 3,900,000 ms gives min1 65.
            Long min1 = time / (60 * 1000);
            Logger.v("玩游戏时间==" + min1);
            //判断游戏时间来添加spin次数
            if (min1 >= AlveNixConfig.gameSpinLimit) {
                //计算添加多少次spin
                int trueNum = (int) (min1 / AlveNixConfig.gameSpinLimit);

                // trueNum counts whole blocks of gameSpinLimit minutes in the full stored
                // GameTime: 65 minutes with a limit of 30 gives 2. gameSpinKey holds the spins
                // granted today and gameSpinShowKey a second running total; both are raised by the
                // same amount.
                int isAdd = KvStore.getInstance().getInt(AlveNixConfig.gameSpinKey);
                int isAdd1 = KvStore.getInstance().getInt(AlveNixConfig.gameSpinShowKey);


                // slotLimit caps today's granted spins: with 4 already granted, a cap of 5 and
                // trueNum 2, trueNum drops to 1 and the total reaches 5; at or above the cap
                // nothing is stored and no dialog appears. Each call recomputes trueNum from the
                // full stored time, so only this cap bounds repeated calls.
                if (isAdd < AlveNixConfig.slotLimit) {

                    if (isAdd + trueNum > AlveNixConfig.slotLimit) {
                        trueNum = AlveNixConfig.slotLimit - isAdd;
                    }

                    Logger.v("应该添加的次数trueNum==" + trueNum);
                    Logger.v("应该添加的次数MyConfig.gameSpin==" + isAdd + trueNum);
                    Logger.v("应该添加的次数MyConfig.gameSpinShow==" + isAdd1 + trueNum);

                    KvStore.getInstance().putInt(AlveNixConfig.gameSpinKey, isAdd + trueNum);
                    KvStore.getInstance().putInt(AlveNixConfig.gameSpinShowKey, isAdd1 + trueNum);

                    //弹出对话框
                    GetGameAlveNixSpinDialog.newInstance(trueNum).showFragment(getSupportFragmentManager());
                }
            }

        }


    }

}
