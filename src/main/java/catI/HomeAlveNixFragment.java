/*
 * Builds the home screen: a game list with a banner header, three entry boxes, an invite card, a
 * cash-out box and floating coin bubbles. initView must run first. It registers this fragment on
 * the default EventBus, wires every listener, seeds the bubbles and asks the presenter for the
 * user's info. Results then arrive through onGameListResult, onFeedbackResult and onRequestError,
 * and app-wide changes arrive through onEvent on the main thread. Coin totals are shared with the
 * rest of the app through AlveNixHelper, AlveNixConfig and KvStore, and navigation is done by
 * posting EventMessage events rather than by calling other screens.
 */
package catI;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import catA.AlveNixGameWebAct;

import catB.AlveNixSlotAct;

import catD.AlveNixGameListAdapter;
import catD.AlveNixGameTopTabAdapter;

import catE.AlveNixMainBannerAdapter;

import catG.AlveNixGetCoinSuccessDialog;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseFragment;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixHomeTopTabBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixMainBannerListBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixNewGameListsBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixRandomViewLayout;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.ToastUtils2;
import unnamed.RewardAdListener;
import unnamed.MyInfoPresenter;
import unnamed.ClickThrottle;
import unnamed.AnimationHelper;
import unnamed.GameListView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.EventMessage;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.DecimalMath;
import unnamed.CollectionUtils;
import unnamed.AlveNixHelper;
import com.scwang.smartrefresh.layout.listener.RefreshListener;
import unnamed.Analytics;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.ListWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Acts as the view for MyInfoPresenter through GameListView, and as the refresh listener for its
 * SmartRefreshLayout even though both refresh gestures are turned off in initView.
 */
public class HomeAlveNixFragment extends AlveNixBaseFragment<MyInfoPresenter> implements GameListView, RefreshListener {
    @BindView(R.id.red_box_point_tv)
    public TextView red_box_point_tv;
    @BindView(R.id.iv_okad_bg)
    public ImageView iv_okad_bg;
    @BindView(R.id.tv_box_my_true_menoy)
    public TextView tv_box_my_true_menoy;
    @BindView(R.id.tv_content_01)
    public TextView tv_content_01;
    @BindView(R.id.tv_box_content_02)
    public TextView tv_box_content_02;
    @BindView(R.id.tv_content_03)
    public TextView tv_content_03;
    @BindView(R.id.tv_box_invite_num)
    public TextView tv_box_invite_num;
    @BindView(R.id.tv_box_balance)
    public TextView tv_box_balance;
    @BindView(R.id.rv_box_ad_list)
    public RecyclerView rv_box_ad_list;
    @BindView(R.id.lod_view)
    public LinearLayout lod_view;
    @BindView(R.id.nsv_box_view)
    public NestedScrollView nsv_box_view;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.ll_box_01)
    public LinearLayout ll_box_01;
    @BindView(R.id.ll_box_02)
    public LinearLayout ll_box_02;
    @BindView(R.id.ll_box_03)
    public LinearLayout ll_box_03;

    @BindView(R.id.rl_box_invite)
    public RelativeLayout rl_box_invite;

    @BindView(R.id.rl_box_bubble_root)
    public AlveNixRandomViewLayout rl_box_bubble_root;
    @BindView(R.id.progress_box_02)
    public ProgressBar progress_box_02;
    @BindView(R.id.progress_box)
    public ProgressBar progress_box;

    @BindView(R.id.ll_box_ok_ad)
    public RelativeLayout ll_box_ok_ad;
    @BindView(R.id.ll_box_ok_ad02)
    public LinearLayout ll_box_ok_ad02;
    @BindView(R.id.ll_box_tx)
    public LinearLayout ll_box_tx;
    @BindView(R.id.fl_box_02)
    public FrameLayout fl_box_02;
    @BindView(R.id.ll_box_xstx)
    public LinearLayout ll_box_xstx;
    public AlveNixMainBannerAdapter mainBannerAdapter;
    public boolean isFirstResume = true;
    public AlveNixGameListAdapter gameListAdapter;
    public AlveNixGameTopTabAdapter topTabAdapter;
    /**
     * Holds the game list exactly as the server returned it, plus ad placeholders. It is filled in
     * onGameListResult but never handed to the adapter.
     */
    public List<AlveNixNewGameListsBean.GameListBean> gameList = new ArrayList<>();
    /**
     * Holds the reordered list that the adapter actually shows: items whose type matches first,
     * the rest after, one named game moved to the front, and ad placeholders inserted.
     */
    public List<AlveNixNewGameListsBean.GameListBean> gameList23 = new ArrayList<>();
    public CardView cardLeft;
    public CardView cardRight;
    public TextView tvRandomNum1;
    public TextView tvRandomNum2;
    /**
     * Banner that sits inside the list header; it is found in the inflated header view, not in the
     * fragment layout.
     */
    public Banner mainBanner;

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_fragment_main_home;
    }

    @Override
    public void initView() {
        // Registration happens here and is undone in onDestroy, so each created view subscribes
        // once and stops receiving events when the fragment is destroyed.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setEnableRefresh(false);  // 禁用下拉刷新
        smartrefreshlayout.setEnableLoadMore(false);  // 禁用上拉加载

        // Pulses the red dot between normal and 1.2 times size on a 1000 ms cycle. The dot stays
        // visible until the third box is tapped.
        AnimationHelper.startPulse(red_box_point_tv, 1f, 1.2f, 1000L);
        // When the feature is on, the invite card, the three helper texts and the ad box with its
        // spinning background are shown. When it is off, those are hidden, and only the cash-out
        // box and the money text remain.
        if (AlveNixHelper.isFeatureEnabled()) {
            ll_box_tx.setVisibility(VISIBLE);
            rl_box_invite.setVisibility(VISIBLE);
            fl_box_02.setVisibility(GONE);
            tv_content_01.setVisibility(VISIBLE);
            tv_box_content_02.setVisibility(VISIBLE);
            tv_content_03.setVisibility(VISIBLE);
            tv_box_my_true_menoy.setVisibility(VISIBLE);

            AnimationHelper.startSpin(iv_okad_bg, 0.5f);

        } else {
            ll_box_tx.setVisibility(VISIBLE);
            rl_box_invite.setVisibility(GONE);
            fl_box_02.setVisibility(GONE);
            tv_content_01.setVisibility(GONE);
            tv_box_content_02.setVisibility(GONE);
            tv_content_03.setVisibility(GONE);
            tv_box_my_true_menoy.setVisibility(VISIBLE);
            ll_box_ok_ad.setVisibility(GONE);
            ll_box_ok_ad02.setVisibility(GONE);
        }
        // Balance and invite total are filled only when user info is already cached; otherwise
        // they stay as the layout's defaults until a COIN_UPDATED event arrives.
        if (AlveNixHelper.getAlveNixInfo() != null) {
            tv_box_balance.setText(String.valueOf(AlveNixHelper.getAlveNixInfo().getCoin()));
            tv_box_invite_num.setText(AlveNixHelper.getAlveNixInfo().getInvite_reward_total_money());
        }
        // The game and gift boxes start dimmed to 30 percent with a spinner each. GAME_BOX_READY
        // and GIFT_BOX_READY restore them one by one.
        ll_box_02.setAlpha(0.3f);
        progress_box.setVisibility(VISIBLE);
        ll_box_03.setAlpha(0.3f);
        progress_box_02.setVisibility(VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gameListAdapter = new AlveNixGameListAdapter(context, new ArrayList<>());

        rv_box_ad_list.setLayoutManager(manager);


        // Inflating with the RecyclerView as parent but without attaching gives the header correct
        // layout params; the adapter adds it later as a header view.
        View head = getLayoutInflater().inflate(R.layout.alvenix_game_list_head, rv_box_ad_list, false);

        View headGames = getLayoutInflater().inflate(R.layout.alvenix_game_list_head02, rv_box_ad_list, false);

        GridLayoutManager manager1 = new GridLayoutManager(context, 2); // 2列布局

        List<String> lists = Arrays.asList(context.getResources().getStringArray(R.array.Job_important_array));

        List<AlveNixHomeTopTabBean> tabBeanList = new ArrayList<>();
        for (String str : lists) {
            tabBeanList.add(new AlveNixHomeTopTabBean(str, false));
        }
        if (tabBeanList.size() > 0) {
            tabBeanList.get(0).setClick(true);
        }

        cardLeft = head.findViewById(R.id.card_left);
        cardLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickThrottle.isDoubleClick();
            }
        });

        cardRight = head.findViewById(R.id.card_right);
        cardRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickThrottle.isDoubleClick();
            }
        });

        // 初始化随机数字 TextView
        tvRandomNum1 = head.findViewById(R.id.tv_random_num_1);
        tvRandomNum2 = head.findViewById(R.id.tv_random_num_2);
        Random random = new Random();
        // Each figure is drawn as nextInt(10000) plus 1000, so it lies from 1000 to 10999; for
        // example, a draw of 0 shows 1000.
        tvRandomNum1.setText(String.valueOf(random.nextInt(10000) + 1000));
        tvRandomNum2.setText(String.valueOf(random.nextInt(10000) + 1000));

        mainBanner = head.findViewById(R.id.main_banner);

// 初始化 Banner（只需要做一次）
        mainBanner.addBannerLifecycleObserver(this) // 监听生命周期
                .setIndicator(new CircleIndicator(context)) // 设置指示器
                .setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.theme_color_2)) // 已选中指示器颜色
                .setIndicatorNormalColor(ContextCompat.getColor(context, R.color.theme_color_3)) // 正常状态指示器颜色
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);

// 设置 Banner 适配器（只需要做一次）
        mainBannerAdapter = new AlveNixMainBannerAdapter(context, buildBannerList());
        mainBanner.setAdapter(mainBannerAdapter);

// 设置点击事件
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Taps that ClickThrottle reports as repeated are dropped before any navigation.
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                // Positions follow the order of buildBannerList. The first slide switches to tab 3
                // and also opens the slot activity, the second and third only switch to tab 3, and
                // the fourth does nothing.
                if (position == 0) {
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 3));

                    openActivity(AlveNixSlotAct.class, null);
                } else if (position == 1) {
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 3));
                } else if (position == 2) {
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 3));
                }
            }
        });


        rv_box_ad_list.hasFixedSize();
        rv_box_ad_list.setItemViewCacheSize(20);
        rv_box_ad_list.setDrawingCacheEnabled(true);
        rv_box_ad_list.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        AlveNixHelper.isFeatureEnabled();
        // The header takes adapter position 0, so the data index the click listeners receive is
        // one less than the adapter position. That is why they notify position + 1.
        gameListAdapter.addHeaderView(head);
        rv_box_ad_list.setAdapter(gameListAdapter);
        gameListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only items whose item type is 0 react. The ad placeholders inserted by
                // insertAdPlaceholders go through the same list and the same listeners.
                if (gameListAdapter.getData().get(position).getItemType() == 0) {
                    if (position == 0) {
                        KvStore.getInstance().putBoolean("isGameHead", true);
                        gameListAdapter.getData().get(position).setGameHead(true);
                        // Marks the first game as seen, both in storage and on the bean, then
                        // redraws its row with payload "1". The offset of one skips the header.
                        gameListAdapter.notifyItemChanged(position + 1, "1");
                    }
                    KvStore.getInstance().putInt("GameCoin", gameListAdapter.getData().get(position).getCoin());
                    Analytics.logEvent("home_click_game", "", "");
                    // Both branches open the same game with its play URL and number. They differ
                    // only in flipping the shared gameLaunchToggle, so on every other launch
                    // gameLaunchFlag is also cleared.
                    if (AlveNixConfig.gameLaunchToggle) {
                        AlveNixConfig.gameLaunchToggle = false;
                        AlveNixGameWebAct.launchGame(context, gameListAdapter.getData().get(position).getPlayUrl(), gameListAdapter.getData().get(position).getNum());
                    } else {
                        AlveNixConfig.gameLaunchToggle = true;
                        AlveNixConfig.gameLaunchFlag = false;
                        AlveNixGameWebAct.launchGame(context, gameListAdapter.getData().get(position).getPlayUrl(), gameListAdapter.getData().get(position).getNum());
                    }
                }
            }
        });
        gameListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Mirrors the item click, but a launch happens only when the tapped child is
                // ll_ad_game_head. Any other child only records the first-game flag.
                if (gameListAdapter.getData().get(position).getItemType() == 0) {
                    if (position == 0) {
                        KvStore.getInstance().putBoolean("isGameHead", true);
                        gameListAdapter.getData().get(position).setGameHead(true);
                        gameListAdapter.notifyItemChanged(position + 1, "1");
                    }

                    // Logs an extra play event before the same logging and launch sequence that a
                    // tap on the whole row uses.
                    if (view.getId() == R.id.ll_ad_game_head) {
                        Analytics.logEvent("home_click_game_play", "", "");
                        KvStore.getInstance().putInt("GameCoin", gameListAdapter.getData().get(position).getCoin());
                        Analytics.logEvent("home_click_game", "", "");
                        if (AlveNixConfig.gameLaunchToggle) {
                            AlveNixConfig.gameLaunchToggle = false;
                            AlveNixGameWebAct.launchGame(context, gameListAdapter.getData().get(position).getPlayUrl(), gameListAdapter.getData().get(position).getNum());
                        } else {
                            AlveNixConfig.gameLaunchToggle = true;
                            AlveNixConfig.gameLaunchFlag = false;
                            AlveNixGameWebAct.launchGame(context, gameListAdapter.getData().get(position).getPlayUrl(), gameListAdapter.getData().get(position).getNum());
                        }

                    }
                }


            }
        });


        // Each floating bubble is a rewarded-ad offer; collecting it needs a finished ad followed
        // by a server request.
        rl_box_bubble_root.setOnRandomItemClickListener(new AlveNixRandomViewLayout.OnRandomItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                Analytics.logEvent("click_coin_bubble", "", "");
                // With no ad loaded, the bubble is left in place and only a toast is shown, so the
                // user can tap it again later.
                if (!MyApp.adManager.isAnyAdReady()) {
                    Analytics.logEvent("bubble_ad_loding", "", "");
                    ToastUtils2.show(getString(R.string.text_loding));
                    return;
                }
                Analytics.logEvent("click_coin_bubble_show_ad", "", "");
                // The bubble is removed before the ad starts, so it is used up even if the ad
                // later fails.
                rl_box_bubble_root.removeRandomView(view);

                // 显示广告
                MyApp.adManager.setAdSource("bubble");
                // The ad source is set to "bubble" right before the show call, so the ad manager
                // can tell this placement apart from others.
                MyApp.adManager.showBestAd(new RewardAdListener() {
                    @Override
                    public void onAdResult(boolean success, boolean needRecreate, boolean noAdAvailable) {
                        // signState is reset to 0 on every ad result, success or not; only a
                        // successful view goes on to claim the reward.
                        AlveNixConfig.signState = 0;
                        // 广告播放回调
                        if (success) {
                            // 播放成功，要领取奖励
                            Logger.v("看完视频 领取气泡奖励");
                            showHud();
                            // The progress HUD shown here is closed in onFeedbackResult, which
                            // also applies the new coin total.
                            presenter.requestAction("balloon");
                        }
                    }
                });
            }
        });

        AlveNixHelper.isFeatureEnabled();
        // Seeds four bubbles only when the layout holds none. TICK_MINUTE later refills up to the
        // same cap of four.
        if (rl_box_bubble_root.getRandomViewListSize() == 0) {
            for (int i = 0; i < 4; i++) {
                View randomView = LayoutInflater.from(context).inflate(R.layout.coin_bubble_item, null);
                rl_box_bubble_root.addViewRandomly(randomView, "");
            }

        }

        // The loading view stays up until onGameListResult or onRequestError hides it.
        lod_view.setVisibility(VISIBLE);


        // Asks the presenter for the user's info; the rest of the screen is already wired by this
        // point, so any callback finds its views bound.
        presenter.requestMyInfo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {

    }

    public static HomeAlveNixFragment newInstance() {
        return new HomeAlveNixFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ll_box_ok_ad and ll_box_ok_ad02 are bound to this handler but fall through to the default
     * case, so taps on them do nothing here.
     */
    @OnClick({R.id.ll_box_01, R.id.ll_box_02, R.id.ll_box_03, R.id.ll_box_tx, R.id.rl_box_invite, R.id.ll_box_ok_ad, R.id.ll_box_ok_ad02})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_box_01:
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                Analytics.logEvent("word_click_missions", "", "");
                if (AlveNixHelper.isFeatureEnabled()) {
                    // The KvStore flag defaults to true, so with the feature on, the first tap
                    // ever shows the explanation dialog and clears the flag. Later taps post
                    // OPEN_MISSIONS directly. The same pattern uses menu2 and menu3 for the other
                    // two boxes.
                    if (KvStore.getInstance().getBoolean("menu1", true)) {
                        showMenuDialog("0");
                        KvStore.getInstance().putBoolean("menu1", false);
                    } else {
                        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_MISSIONS));
                    }
                } else {
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_MISSIONS));
                }

                break;
            case R.id.ll_box_02:
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                Analytics.logEvent("word_click_game", "", "");
                if (AlveNixHelper.isFeatureEnabled()) {
                    if (KvStore.getInstance().getBoolean("menu2", true)) {
                        showMenuDialog("1");
                        KvStore.getInstance().putBoolean("menu2", false);
                    } else {
                        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_GAMES));
                    }
                } else {
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_GAMES));
                }
                break;
            case R.id.ll_box_03:
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                Analytics.logEvent("word_click_gift", "", "");
                if (AlveNixHelper.isFeatureEnabled()) {
                    if (KvStore.getInstance().getBoolean("menu3", true)) {
                        showMenuDialog("2");
                        KvStore.getInstance().putBoolean("menu3", false);
                    } else {
                        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_GIFTS));
                    }
                } else {
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_GIFTS));
                }

                // Hides the red dot once the gift box is tapped; a SHOW_RED_POINT event brings it
                // back after five seconds.
                red_box_point_tv.setVisibility(GONE);
                break;
            case R.id.rl_box_invite:
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                Analytics.logEvent("word_click_yq_banner", "", "");
                // The invite card switches to tab 2, while the cash-out box below switches to tab
                // 4.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 2));
                break;
            case R.id.ll_box_tx:
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                Analytics.logEvent("word_click_dollar", "", "");
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 4));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
        }

    }


    /**
     * Runs on the main thread because every branch touches views, even when the event is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getType() == EventMessage.EventType.COIN_UPDATED) {
            // 更新金币
            if (AlveNixHelper.getAlveNixInfo() != null) {
                tv_box_balance.setText(String.valueOf(AlveNixHelper.getAlveNixInfo().getCoin()));
                // The money estimate is shown only when the fixed rate is above zero, so the
                // divide step never receives zero. It shows "≈", the currency symbol and
                // DecimalMath.divide2 of coin and fixed with 2 as its last argument.
                if (AlveNixHelper.getAlveNixInfo().getFixed() > 0) {
                    tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), AlveNixHelper.getAlveNixInfo().getFixed(), 2));

                }

            }
        } else if (event.getType() == EventMessage.EventType.GAME_BOX_READY) {

            // Restores full opacity and hides the spinner, which ends the dimmed state set in
            // initView.
            ll_box_02.setAlpha(1f);
            progress_box.setVisibility(GONE);
        } else if (event.getType() == EventMessage.EventType.GIFT_BOX_READY) {
            ll_box_03.setAlpha(1f);
            progress_box_02.setVisibility(GONE);
        } else if (event.getType() == EventMessage.EventType.IGNORED_ON_HOME) {

        } else if (event.getType() == EventMessage.EventType.MONEY_UPDATED) {
            if (AlveNixHelper.getAlveNixInfo() != null && AlveNixHelper.getAlveNixInfo().getFixed() > 0) {
                tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), AlveNixHelper.getAlveNixInfo().getFixed(), 2));

            }

        } else if (event.getType() == EventMessage.EventType.SHOW_RED_POINT) {
            // The dot reappears 5000 ms after the event, through a Handler on the current thread's
            // looper.
            new Handler().postDelayed(() -> showRedPoint(), 5000L);

        } else if (event.getType() == EventMessage.EventType.TICK_MINUTE) {
            // A fresh bubble view is inflated on each tick, but it is added only when fewer than
            // four bubbles are shown and no ad is playing.
            View randomView = LayoutInflater.from(context).inflate(R.layout.coin_bubble_item, null);
            rl_box_bubble_root.getRandomViewListSize();
            if (rl_box_bubble_root.getRandomViewListSize() < 4 && !MyApp.adManager.adPlaying) {
                Logger.v("显示气泡");
                if (rl_box_bubble_root != null) {
                    double interstitialCpm = MyApp.adManager.lastInterstitialRevenue;
                    double rewardedCpm = MyApp.adManager.lastRewardRevenue;
                    rl_box_bubble_root.addViewRandomly(randomView, "");
                }

            }
        } else if (event.getType() == EventMessage.EventType.GAME_FINISHED) {

            // The event data must be an Integer. Values 1 to 5 each post PLAY_GAME_REWARD, and any
            // other value posts nothing.
            int coin = (int) event.getData();
            KvStore.getInstance().getInt("GameCoin");
            if (coin == 1) {
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.PLAY_GAME_REWARD));
            } else if (coin == 2) {
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.PLAY_GAME_REWARD));

            } else if (coin == 3) {
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.PLAY_GAME_REWARD));

            } else if (coin == 4) {
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.PLAY_GAME_REWARD));

            } else if (coin == 5) {
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.PLAY_GAME_REWARD));

            }

        }

    }

    @Subscribe(sticky = true)
    public void onEvent2(EventMessage event) {
        if (event.getType() == EventMessage.EventType.STICKY_CHECK) {
        }
    }


    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onGameListResult(ApiResponse<AlveNixNewGameListsBean> result) {
        lod_view.setVisibility(GONE);
        // An empty or missing game list changes nothing, so the adapter keeps its previous rows;
        // only the loading view is hidden.
        if (!CollectionUtils.isEmpty(result.getData().getGameList())) {
            gameList.clear();
            gameList.addAll(result.getData().getGameList());
            // If a tab adapter has been set, the first tab is selected and the second, if any, is
            // cleared, each with a single-item redraw.
            if (topTabAdapter!=null){
                topTabAdapter.getData().get(0).setClick(true);
                topTabAdapter.notifyItemChanged(0);
                if (topTabAdapter.getData().size() > 1) {
                    topTabAdapter.getData().get(1).setClick(false);
                    topTabAdapter.notifyItemChanged(1);
                }
            }
            // Any exception in the reordering, for example a list with fewer than two games, which
            // makes the insert at index 2 fail, falls back to showing the server list unchanged.
            try {
                gameList23.clear();
                List<AlveNixNewGameListsBean.GameListBean> filteredData = new ArrayList<>();

                for (AlveNixNewGameListsBean.GameListBean item : result.getData().getGameList()) {

                    // Items whose type string contains this character form the first group of the
                    // shown list.
                    if (item.getType().contains("消")) {
                        filteredData.add(item);
                    }
                }

                // On API 24 and up, duplicates in the first group are removed with
                // Stream.distinct, which uses the bean's equals. Older versions keep them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    List<AlveNixNewGameListsBean.GameListBean> distinctList = filteredData.stream()
                            .distinct()
                            .collect(Collectors.toList());
                    gameList23.addAll(distinctList);
                } else {
                    gameList23.addAll(filteredData);
                }

                // The rest of the list is every game not in the first group; its order comes from
                // a HashSet, so it can differ from the server order on each call.
                List<AlveNixNewGameListsBean.GameListBean> gaPl2 = excludeGames(result.getData().getGameList(), filteredData);

                new ListWrapper<>(gaPl2);


                gameList23.addAll(gaPl2);
                // 把 "jelly crush " 移到列表最前面
                for (int i = 0; i < gameList23.size(); i++) {
                    // Matches the name exactly, including the trailing space. Only the first match
                    // is moved to index 0, and the rest keep their relative order.
                    if (gameList23.get(i).getName().equals("jelly crush ")) {
                        gameList23.add(0, gameList23.remove(i));
                        break;

                    }
                }


                // Placeholders go into the shown list after the reordering, so the front game
                // keeps index 0 and the first placeholder lands at index 2.
                insertAdPlaceholders(gameList23);

                insertAdPlaceholders(gameList);
                // The stored first-game flag defaults to false, so the highlight state survives
                // restarts; it is applied to whichever game now sits first.
                boolean isHEad = KvStore.getInstance().getBoolean("isGameHead", false);
                gameList23.get(0).setGameHead(isHEad);
                gameListAdapter.setList(gameList23);
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback path: the raw list is shown without placeholders or reordering.
                gameListAdapter.setList(result.getData().getGameList());
            }
        }
    }

    /**
     * Returns the games of gamesList that are not in gamesToExclude, matched with the bean's
     * equals and hashCode. Building a HashSet also merges equal entries and drops the input order.
     * For example, with [A, B, C, B] and exclusion [B], the result holds A and C once each, in set
     * order.
     */
    public static List<AlveNixNewGameListsBean.GameListBean> excludeGames(
            List<AlveNixNewGameListsBean.GameListBean> gamesList,
            List<AlveNixNewGameListsBean.GameListBean> gamesToExclude) {
        // 将 gamesToExclude 转换为一个 HashSet 以提高查找效率
        Set<AlveNixNewGameListsBean.GameListBean> excludeSet = new HashSet<>(gamesToExclude);

        // 使用 HashSet 创建 gamesList 的可变副本
        Set<AlveNixNewGameListsBean.GameListBean> listSet = new HashSet<>(gamesList);

        // 从 listSet 中删除所有在 excludeSet 中的元素
        listSet.removeAll(excludeSet);

        // 将 listSet 转换回 List
        List<AlveNixNewGameListsBean.GameListBean> resultList = new ArrayList<>();
        // A new ArrayList is returned, so the caller can add to it freely without touching either
        // input list.
        resultList.addAll(listSet);

        return resultList;
    }


    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        lod_view.setVisibility(GONE);
    }

    @Override
    public MyInfoPresenter createPresenter() {
        return new MyInfoPresenter(this);
    }

    /**
     * Inserts a placeholder bean, built with 1, at index 2 and then at index 8 and every fourth
     * index after it. The loop reads the growing size, and each insert shifts the following items,
     * so three games sit between placeholders. For example, 10 games become 11 items after the
     * first insert, and the loop adds one more at 8, giving 12 items. The list must hold at least
     * two items, or the first insert throws.
     */
    public final void insertAdPlaceholders(List<AlveNixNewGameListsBean.GameListBean> gameList23) {
        // 添加广告位置 2
        gameList23.add(2, new AlveNixNewGameListsBean.GameListBean(1));

// 从第 8 位开始，每隔 4 个位置插入一个广告
        int adPosition = 0;
        // Index 4 only sets the first target to 8; after each insert the target moves on by 4. The
        // loop ends when the index reaches the current size.
        for (int i = 4; i < gameList23.size(); i++) {
            if (i == 4) {
                adPosition = i + 4;
            } else if (i == adPosition) {
                adPosition = i + 4;
                gameList23.add(i, new AlveNixNewGameListsBean.GameListBean(1));
            }
        }
    }

    @Override
    public void onFeedbackResult(ApiResponse<Object> result) {
        Analytics.logEvent("get_coin_bubble_success", "", "");
        dismissHud();
        Gson gson = new Gson();
        // The response is turned back into JSON with Gson so that the untyped data field can be
        // read as a JSON object.
        String json = gson.toJson(result);
        try {
            JSONObject res = new JSONObject(json);
            // If the data field is missing or is not an object, the JSONObject constructor throws.
            // The catch then leaves the balance unchanged and shows no dialog.
            String data = res.optString("data");
            JSONObject data1 = new JSONObject(data);
            int code = data1.optInt("coin");
            // The old total is read before the store is overwritten, so the difference shown later
            // is the amount just earned.
            int uCoin = AlveNixHelper.getAlveNixInfo().getCoin();

            // The coin value from the response replaces the stored total, and a missing coin field
            // reads as 0. The object is then saved through AlveNixHelper.
            AlveNixConfig.alveNixInfo.setCoin(code);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

            // Posting COIN_UPDATED refreshes this screen's balance and money text through onEvent,
            // and any other subscriber as well.
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
            String txt = String.valueOf(DecimalMath.subtract2(code, uCoin));
            // The dialog shows DecimalMath.subtract2 of the new and old totals, attached through
            // the child fragment manager.
            AlveNixGetCoinSuccessDialog.newInstance(txt)
                    .showFragment(getChildFragmentManager());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the four banner slides in the order that OnBannerClick relies on. Each slide holds an
     * icon, a title, a prize text and a caption; only the second slide's prize text is computed,
     * by AlveNixHelper.getPrizeText.
     */
    public final List<AlveNixMainBannerListBean> buildBannerList() {
        List<AlveNixMainBannerListBean> beasBeanList = new ArrayList<>();
        beasBeanList.add(new AlveNixMainBannerListBean(R.mipmap.alvenix_isb_icon_1, AlveNixBaseApplication.getInstance().getString(R.string.alvenix_title_text04), "500", AlveNixBaseApplication.getInstance().getString(R.string.alvenix_txt_07)));
        beasBeanList.add(new AlveNixMainBannerListBean(R.mipmap.alvenix_isb_icon_2, AlveNixBaseApplication.getInstance().getString(R.string.alvenix_title_text03), AlveNixHelper.getPrizeText(), AlveNixBaseApplication.getInstance().getString(R.string.alvenix_txt_20)));
        beasBeanList.add(new AlveNixMainBannerListBean(R.mipmap.alvenix_isb_icon_3, AlveNixBaseApplication.getInstance().getString(R.string.alvenix_title_text), "MacBook", AlveNixBaseApplication.getInstance().getString(R.string.alvenix_txt_08)));
        beasBeanList.add(new AlveNixMainBannerListBean(R.mipmap.alvenix_isb_icon_4, AlveNixBaseApplication.getInstance().getString(R.string.alvenix_title_text02), "10000", AlveNixBaseApplication.getInstance().getString(R.string.alvenix_txt_20)));
        return beasBeanList;
    }

    /**
     * Runs through the delayed Handler post from SHOW_RED_POINT.
     */
    private void showRedPoint() {
        red_box_point_tv.setVisibility(VISIBLE);
    }

    /**
     * Shows a one-time explanation dialog. Its only button posts the same navigation event as the
     * matching box, so closing the dialog without the button posts nothing, and the stored flag is
     * already cleared by then.
     */
    public final void showMenuDialog(String tag) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.alvenix_title_text25)
                .setMessage(R.string.alvenix_title_text26)
                .setPositiveButton(R.string.alvenix_title_text27,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tags "0", "1" and "2" map to missions, games and gifts; any other tag
                        // posts nothing.
                        if (tag.equals("0")) {
                            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_MISSIONS));
                        } else if (tag.equals("1")) {
                            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_GAMES));
                        } else if (tag.equals("2")) {
                            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_GIFTS));
                        }
                    }
                })
                .show();
    }
}
