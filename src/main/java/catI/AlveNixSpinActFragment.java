/*
 * Drives a rewards screen with a coin balance, a list of daily tasks and a swipeable stack of gift
 * cards. initViews builds the task rows in menuItems, wires the task and card adapters, registers
 * on EventBus and then asks the SpinPresenter for the activity list and the card list. The
 * presenter answers through requestActList and requestCardList, and each claim comes back through
 * requestRedeem, requestWithdraw, requestCoinBalance or requestReport. Those callbacks parse the
 * new coin total, save it in the shared AlveNixConfig.alveNixInfo, update the matching task row
 * and show a reward dialog. EventBus messages from other screens advance task progress until
 * onDestroy unregisters the fragment.
 */
package catI;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import catC.AlveNixSpinActActivity;

import catD.AlveNixCardAdapter;

import catE.AlveNixMakeMenoyMenuAdapter;

import catG.AlveNixCardDoubleGetDialog;
import catG.AlveNixDoubleGetCoinSuccessDialog;
import catG.AlveNixGetCoinSuccessDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseFragment;
import com.orhanobut.logger.Logger;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardListBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixMakeMoneyMenuBean;
import alvenix.bubble.shooter.AlveNix_utils.AlveNixCardLayoutManager;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.RewardAdListener;
import unnamed.DigitCharacters;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.EventMessage;
import unnamed.DecimalMath;
import unnamed.CollectionUtils;
import unnamed.AlveNixHelper;
import unnamed.DoubleGetListener;
import unnamed.Analytics;
import unnamed.SpinPresenter;
import unnamed.KvStore;
import unnamed.AlveNixTaskApi;
import unnamed.AlveNixConfig;

public class AlveNixSpinActFragment extends AlveNixBaseFragment<SpinPresenter> implements AlveNixTaskApi {
    @BindView(R.id.ll_box_tx)
    public LinearLayout ll_box_tx;
    @BindView(R.id.tv_card_tips)
    public TextView tv_card_tips;
    @BindView(R.id.tv_box_balance)
    public TickerView tv_box_balance;
    @BindView(R.id.tv_box_my_true_menoy)
    public TextView tv_box_my_true_menoy;
    @BindView(R.id.rv_box_menu)
    public RecyclerView rv_box_menu;
    @BindView(R.id.rv_card)
    public RecyclerView rv_card;
    @BindView(R.id.iv_card_head)
    public ImageView iv_card_head;
    @BindView(R.id.tv_no_card)
    public TextView tv_no_card;
    @BindView(R.id.nsv_box_view)
    public NestedScrollView nsv_box_view;

    /**
     * Adapter for the gift-card stack. Both the open handler and the removal steps always drop the
     * last element of its data, not the opened position.
     */
    public AlveNixCardAdapter cardAdapter;
    /**
     * Adapter over the task rows. The markTaskGot, addTaskProgress and enableTaskGet helpers look
     * up rows by task type in its data, not by fixed index.
     */
    public AlveNixMakeMenoyMenuAdapter taskAdapter;
    /**
     * Rows built in initViews. Index 0 is always the header row (item type 0). The 24-hour row
     * (task type 0) sits at index 1 only while coin24GetKey is unset. Task types 1, 2 and 3
     * follow, then task 4 if it was added, then task 5.
     */
    public List<AlveNixMakeMoneyMenuBean> menuItems = new ArrayList<>();

    public static AlveNixSpinActFragment newInstance() {
        return new AlveNixSpinActFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_fragment_spin_box;
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onRequestFail(String msg) {
        super.onRequestFail(msg);
        hideLoading();
    }

    @Override
    public SpinPresenter createPresenter() {
        return new SpinPresenter(this);
    }

    @Override
    public void requestActList(ApiResponse<AlveNixAlveNixActListInfoBean> res) {
        // Copies the server's conversion rate and sign-in and welfare timers into the shared info
        // object, then persists it, so later reads through AlveNixHelper see the same values.
        AlveNixConfig.alveNixInfo.setFixed(res.getData().getInfo().getFixed());
        AlveNixConfig.alveNixInfo.setSign7_day(res.getData().getInfo().getSign7_day());
        AlveNixConfig.alveNixInfo.setSign7_time(res.getData().getInfo().getSign7_time());
        AlveNixConfig.alveNixInfo.setNew_welfare24_time(res.getData().getInfo().getNew_welfare24_time());
        AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

        //总数
        KvStore.getInstance().putInt(AlveNixConfig.videoRewardNumTolKey, res.getData().getWatch_videos().getCount());
        KvStore.getInstance().putString(AlveNixConfig.videoRewardCoinKey, res.getData().getWatch_videos().getCoin());
        //video任务总数量-第一次进来是多少
        if (KvStore.getInstance().getBoolean("isFCount", true)) {
            KvStore.getInstance().putBoolean("isFCount", false);
            KvStore.getInstance().putInt(AlveNixConfig.videoRewardNumKey, res.getData().getWatch_videos().getCount());
        }
        //保存排行榜数据
        if (!CollectionUtils.isEmpty(res.getData().getBxhd())) {
            AlveNixHelper.saveRankingList(res.getData().getBxhd());
        }
        TextUtils.isEmpty(res.getData().getNew_welfare());
        tv_box_balance.setText(String.valueOf(AlveNixHelper.getAlveNixInfo().getCoin()));
        // The estimate is the balance divided by the fixed rate, rounded to 2 places. For example,
        // 5000 coins with a fixed value of 10000 shows about 0.5 after the currency symbol.
        tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), res.getData().getInfo().getFixed(), 2));


        // The same key guards the add of the 24-hour row at index 1 in initViews. When it is
        // unset, menuItems.get(1) is that row. requestRedeem sets the key before the row is
        // removed.
        if (!KvStore.getInstance().getBoolean(AlveNixConfig.coin24GetKey, false)) {
            menuItems.get(1).setCoin(res.getData().getNew_welfare24());
            menuItems.get(1).setTime(res.getData().getInfo().getNew_welfare24_time());
        }


        if (res.getData().getVideo() != null) {
            // Progress is capped at the total. A video_num of 7 against a total of 5 is stored as
            // 5 of 5, so the row shows complete, not overflowing.
            if (res.getData().getVideo().getVideo_num() > res.getData().getVideo().getTotal()) {
                updateTaskItem(1, new AlveNixMakeMoneyMenuBean(1, 1, String.valueOf(res.getData().getVideo().getCoin()), res.getData().getVideo().getTotal(), res.getData().getVideo().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayVideoFlagKey, false)));
            } else {
                updateTaskItem(1, new AlveNixMakeMoneyMenuBean(1, 1, String.valueOf(res.getData().getVideo().getCoin()), res.getData().getVideo().getVideo_num(), res.getData().getVideo().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayVideoFlagKey, false)));
            }
        }
        if (res.getData().getLpList() != null) {
            if (res.getData().getLpList().getLp_num() > res.getData().getLpList().getTotal()) {
                updateTaskItem(3, new AlveNixMakeMoneyMenuBean(1, 3, String.valueOf(res.getData().getLpList().getCoin()), res.getData().getLpList().getTotal(), res.getData().getLpList().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayLpFlagKey, false)));
            } else {
                updateTaskItem(3, new AlveNixMakeMoneyMenuBean(1, 3, String.valueOf(res.getData().getLpList().getCoin()), res.getData().getLpList().getLp_num(), res.getData().getLpList().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayLpFlagKey, false)));
            }

            // Requires at least five entries before the first insert. Copies of the first entry go
            // to index 5 and then to index 7 of the grown list. For example, a..h becomes
            // a,b,c,d,e,a,f,a,g,h.
            List<String> lpList = res.getData().getLpList().getLplist().getLpList();
            if (!CollectionUtils.isEmpty(res.getData().getLpList().getLplist().getLpList())) {
                //再添加两个
                lpList.add(5, lpList.get(0));
                lpList.add(7, lpList.get(0));
            }
        }
        if (res.getData().getShare() != null) {

            // Share progress comes from the locally stored "shareNum" counter, not from the server
            // response. It is capped at the server count in the same way as the video task.
            int shareNum = KvStore.getInstance().getInt("shareNum");
            if (shareNum > res.getData().getShare().getCount()) {
                updateTaskItem(2, new AlveNixMakeMoneyMenuBean(1, 2, String.valueOf(res.getData().getShare().getCoin()), res.getData().getShare().getCount(), res.getData().getShare().getCount(), KvStore.getInstance().getBoolean(AlveNixConfig.dayShareFlagKey, false)));
            } else {
                updateTaskItem(2, new AlveNixMakeMoneyMenuBean(1, 2, String.valueOf(res.getData().getShare().getCoin()), shareNum, res.getData().getShare().getCount(), KvStore.getInstance().getBoolean(AlveNixConfig.dayShareFlagKey, false)));
            }
        }
        // The login row (task type 4) is refreshed from login_type only while its reward is
        // unclaimed. Once coinOutLoginGetKey is set, the row keeps its fixed claimed flags.
        // Without stored info or with an empty login_type, the row is left as it was.
        if (!KvStore.getInstance().getBoolean(AlveNixConfig.coinOutLoginGetKey, false)) {
            if (AlveNixHelper.getAlveNixInfo() != null) {
                String login_type = AlveNixHelper.getAlveNixInfo().getLogin_type();
                if (!TextUtils.isEmpty(login_type)) {
                    if (login_type.equals("0")) {
                        updateTaskItem(4, new AlveNixMakeMoneyMenuBean(1, 4, res.getData().getLogin_coin(), 0, 0, false, false));
                    } else {
                        updateTaskItem(4, new AlveNixMakeMoneyMenuBean(1, 4, res.getData().getLogin_coin(), 0, 0, true, true));
                    }
                }
            }
        } else {
            updateTaskItem(4, new AlveNixMakeMoneyMenuBean(1, 4, res.getData().getLogin_coin(), 0, 0, true, false));
        }

        if (res.getData().getVideo_wjcyx() != null) {
            // Played-game progress also comes from a local counter ("playGameNum"), capped at the
            // server count.
            int playGameNum = KvStore.getInstance().getInt("playGameNum");
            if (playGameNum > res.getData().getVideo_wjcyx().getCount()) {
                updateTaskItem(5, new AlveNixMakeMoneyMenuBean(1, 5, String.valueOf(res.getData().getVideo_wjcyx().getCoin()), res.getData().getVideo_wjcyx().getCount(), res.getData().getVideo_wjcyx().getCount(), KvStore.getInstance().getBoolean(AlveNixConfig.dayPlayFlagKey, false)));
            } else {
                updateTaskItem(5, new AlveNixMakeMoneyMenuBean(1, 5, String.valueOf(res.getData().getVideo_wjcyx().getCoin()), playGameNum, res.getData().getVideo_wjcyx().getCount(), KvStore.getInstance().getBoolean(AlveNixConfig.dayPlayFlagKey, false)));
            }
        }

        menuItems.size();
        // updateTaskItem only changes the beans, so one full refresh here redraws every row after
        // all the updates.
        taskAdapter.notifyDataSetChanged();


        // Sign-in day and time are mirrored into KvStore as well as into the info object above.
        KvStore.getInstance().putInt(AlveNixConfig.signDayKey, res.getData().getInfo().getSign7_day());
        KvStore.getInstance().putLong(AlveNixConfig.signTimeKey, res.getData().getInfo().getSign7_time());
        AlveNixHelper.getCheckInVideoCount();
        AlveNixHelper.getCheckInVideoTarget();

        // The assignment inside the condition stores the server list in AlveNixConfig.cachedKeys
        // before the emptiness test. The list is persisted only when it is non-empty.
        if (res.getData().getLpList() != null && !CollectionUtils.isEmpty(AlveNixConfig.cachedKeys = res.getData().getLpList().getLplist().getLpList())) {
            AlveNixHelper.saveStringList(AlveNixConfig.cachedKeys);
        }
        // Tells other subscribers that the task data has been refreshed.
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.TASK_LIST_UPDATED));

    }

    @Override
    public void initViews() {
        // Registration is paired with the unregister in onDestroy. Without it, onEvent would
        // receive no balance or progress messages.
        EventBus.getDefault().register(this);

        // The ticker needs its digit set before the first setText, so balance changes roll through
        // the digits.
        tv_box_balance.setCharacterLists(DigitCharacters.getDigits());
        tv_box_balance.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        // Stays empty when no info is stored. In that case no login row is added below unless the
        // reward was already claimed.
        String login_type = "";
        if (AlveNixHelper.getAlveNixInfo() != null) {
            tv_box_balance.setText(AlveNixHelper.getAlveNixInfo().getCoin() + "");
            login_type = AlveNixHelper.getAlveNixInfo().getLogin_type();
        }

        // Header row, item type 0. The click handler ignores it because it only acts on item type
        // 1.
        menuItems.add(new AlveNixMakeMoneyMenuBean(0, "0"));
        if (!KvStore.getInstance().getBoolean(AlveNixConfig.coin24GetKey, false)) {
            // Added only while the 24-hour reward is unclaimed. requestActList relies on it being
            // at index 1.
            menuItems.add(new AlveNixMakeMoneyMenuBean(1, 0));
            menuItems.get(1).setGet(false);
        }

        menuItems.add(new AlveNixMakeMoneyMenuBean(1, 1));
        menuItems.add(new AlveNixMakeMoneyMenuBean(1, 2));
        menuItems.add(new AlveNixMakeMoneyMenuBean(1, 3));
        // Its result is not used.
        AlveNixHelper.isFeatureEnabled();
        // Same branching as in requestActList. Unclaimed with login_type "0" adds the row with
        // both flags false; any other non-empty type adds both true; an already claimed reward
        // adds true and false.
        if (!KvStore.getInstance().getBoolean(AlveNixConfig.coinOutLoginGetKey, false)) {
            if (!TextUtils.isEmpty(login_type)) {
                if (login_type.equals("0")) {
                    menuItems.add(new AlveNixMakeMoneyMenuBean(1, 4, false, false));
                } else {
                    menuItems.add(new AlveNixMakeMoneyMenuBean(1, 4, true, true));
                }
            }
        } else {
            menuItems.add(new AlveNixMakeMoneyMenuBean(1, 4, true, false));
        }
        menuItems.add(new AlveNixMakeMoneyMenuBean(1, 5));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_box_menu.setLayoutManager(layoutManager);

        // menuItems is given to the adapter here, so menuItems and the adapter must exist before
        // loadActList at the end of this method, because requestActList writes to both.
        taskAdapter = new AlveNixMakeMenoyMenuAdapter(context, menuItems);
        rv_box_menu.setAdapter(taskAdapter);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the claim button of a task row (item type 1) reacts. Then the row's task
                // type picks the action.
                int itemType = taskAdapter.getData().get(position).getItemType();
                if (itemType == 1) {
                    if (view.getId() == R.id.btn_menu_get) {
                        int taskType = taskAdapter.getData().get(position).getTaskType();
                        if (taskType == 0) {
                            //24小时宝箱
                            if (taskAdapter.getData().get(position).isGet()) {
                                return;
                            }
                            Analytics.logEvent("click_24h_coin_gift", "", "");
                            showLoading();
                            // The result comes back in requestRedeem, which hides the loading
                            // view.
                            presenter.receive24hCoin();
                        } else if (taskType == 1) {
                            //观看视频
                            if (taskAdapter.getData().get(position).isGet()) {
                                return;
                            }
                            // Once progress reaches the total, the button claims the reward.
                            // Otherwise it sends the user to the activity that earns progress.
                            if (taskAdapter.getData().get(position).getNum() >= taskAdapter.getData().get(position).getTotal()) {
                                //领取
                                Analytics.logEvent("word_click_get_video", "", "");
                                presenter.receiveTaskReward("video");
                            } else {
                                Analytics.logEvent("word_click_goto_video", "", "");
                                // The ad result callback is empty here. Progress for this task
                                // comes in through the VIDEO_WATCHED event handled in onEvent.
                                MyApp.adManager.showBestAd(new RewardAdListener() {
                                    @Override
                                    public void onAdResult(boolean isReported, boolean success, boolean isLoaded) {

                                    }
                                });
                            }

                        } else if (taskType == 2) {
                            //分享
                            if (taskAdapter.getData().get(position).isGet()) {
                                return;
                            }
                            if (taskAdapter.getData().get(position).getNum() >= taskAdapter.getData().get(position).getTotal()) {
                                //领取
                                Analytics.logEvent("word_click_get_yq", "", "");
                                presenter.receiveTaskReward("share");
                            } else {
                                Analytics.logEvent("word_click_goto_yq", "", "");
                                // Asks the host to switch to tab 2. The progress comes back later
                                // as a SHARE_DONE event.
                                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 2));
                            }
                        } else if (taskType == 3) {
                            //LuckPan
                            if (taskAdapter.getData().get(position).isGet()) {
                                return;
                            }
                            if (taskAdapter.getData().get(position).getNum() >= taskAdapter.getData().get(position).getTotal()) {
                                //领取
                                Analytics.logEvent("word_click_get_luckyspin", "", "");
                                presenter.receiveTaskReward("lpList");
                            } else {
                                // Opens the spin activity. Its completion comes back as a
                                // LUCKY_SPIN_DONE event that advances task 3.
                                openActivity(AlveNixSpinActActivity.class, null);
                                Analytics.logEvent("word_click_goto_luckyspin", "", "");
                            }
                        } else if (taskType == 4) {
                            Analytics.logEvent("click_task_login","","");
                            // For the login row, canGet false means the user still has to log in,
                            // so a GO_LOGIN event is posted instead of a claim. LOGIN_DONE later
                            // enables the row through enableTaskGet.
                            if (!taskAdapter.getData().get(position).isCanGet()) {
                                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.GO_LOGIN));
                            } else {
                                if (taskAdapter.getData().get(position).isGet()) {
                                    return;
                                }
                                // The result comes back in requestCoinBalance, which marks this
                                // row claimed and not claimable.
                                presenter.receiveLoginReward();
                            }
                        } else if (taskType == 5) {
                            if (taskAdapter.getData().get(position).isGet()) {
                                return;
                            }
                            if (taskAdapter.getData().get(position).getNum() >= taskAdapter.getData().get(position).getTotal()) {
                                Analytics.logEvent("click_task_palygame","","");
                                presenter.receiveTaskReward("wjcyx");
                            } else {
                                // Sends the user to tab 0 to play. A GAME_PLAYED event advances
                                // this task.
                                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 0));
                            }
                        }
                    }
                }
            }
        });

        rv_card.hasFixedSize();
        // Card rows use the alvenix_item_card_ts layout and a custom layout manager that arranges
        // the stack.
        cardAdapter = new AlveNixCardAdapter(context, R.layout.alvenix_item_card_ts);
        rv_card.setLayoutManager(new AlveNixCardLayoutManager());


        rv_card.setAdapter(cardAdapter);
        cardAdapter.setTouchListener(new AlveNixCardAdapter.CardTouchListener() {
            @Override
            public void onTouch2(MotionEvent ev) {
                // While a finger is on a card, the outer scroll view is told not to intercept, so
                // a card swipe is not taken over as a vertical scroll. The hold is released on
                // ACTION_UP.
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    nsv_box_view.requestDisallowInterceptTouchEvent(false);
                } else {
                    nsv_box_view.requestDisallowInterceptTouchEvent(true);
                }
                // The first touch on a card hides the hint image and tips for good. "isCardHead"
                // is stored so the check near the end of initViews keeps them hidden on later
                // visits.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    if (iv_card_head.getVisibility() == View.VISIBLE) {
                        KvStore.getInstance().putBoolean("isCardHead", true);
                        iv_card_head.clearAnimation();
                        iv_card_head.setVisibility(View.GONE);
                        tv_card_tips.setVisibility(View.GONE);
                    }
                }
            }
        });

        cardAdapter.setOpenListener(new AlveNixCardAdapter.CardOpenListener() {
            @Override
            public void onOpen(int position) {
                // The event name counts down from 50 by position. Position 0 logs card_open50 and
                // position 3 logs card_open47.
                Analytics.logEvent("card_open" + (50 - position), "", "");
                Analytics.logEvent("main_first_click", "", "");
                //无礼物
                if (cardAdapter != null && cardAdapter.getData().get(position).getId() == 0) {
                    Analytics.logEvent("card_no_gife", "", "");
                }
                //判断是ts礼物还是pt礼物
                if (cardAdapter.getData().get(position).getType() == 1) {
                    Analytics.logEvent("card_ts_gift", "", "");
                    Analytics.logEvent("card_ts_gift_show_dialog", "", "");
                    Analytics.logEvent("card_ts_gift_click_get", "", "");
                    Analytics.logEvent("card_ts_gift_success", "", "");
                    cardAdapter.playSlideOutAnimation(new AlveNixCardAdapter.SlideOutListener() {
                        @Override
                        public void onFinished() {

                            // The animation ends asynchronously, so the position is checked again
                            // against the current data size before the card is read.
                            if (position < cardAdapter.getData().size()) {
                                if (cardAdapter.getData().get(position).getId() == 0) {
                                    //上报
                                    showLoading();
                                    presenter.reportCard(String.valueOf(cardAdapter.getData().get(position).getCoin()), "1");

                                    // After removal, an empty list swaps the stack for the no-card
                                    // text ending in "0". The same step repeats in the other
                                    // removal paths.
                                    cardAdapter.removeAt(cardAdapter.getData().size() - 1);
                                    if (cardAdapter.getData().size() == 0) {
                                        rv_card.setVisibility(View.GONE);
                                        tv_no_card.setVisibility(View.VISIBLE);
                                        tv_no_card.setText(AlveNixBaseApplication.getInstance().getString(R.string.alvenix_welfare_box_card_num) + "0");
                                    }
                                } else {
                                    AlveNixGetCoinSuccessDialog newInstance = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(cardAdapter.getData().get(position).getCoin()));
                                    newInstance.setListener(new AlveNixGetCoinSuccessDialog.OnGetCoinListener() {
                                        @Override
                                        public void onGetCoin() {
                                            MyApp.adManager.showBestAd(new RewardAdListener() {
                                                @Override
                                                public void onAdResult(boolean isReported, boolean success, boolean isLoaded) {
                                                    showLoading();
                                                    // The coin amount is read from the adapter when the
                                                    // ad callback runs, using the position captured when
                                                    // the card was opened.
                                                    presenter.reportCard(String.valueOf(cardAdapter.getData().get(position).getCoin()), "1");
                                                    cardAdapter.removeAt(cardAdapter.getData().size() - 1);
                                                    if (cardAdapter.getData().size() == 0) {
                                                        rv_card.setVisibility(View.GONE);
                                                        tv_no_card.setVisibility(View.VISIBLE);
                                                        tv_no_card.setText(AlveNixBaseApplication.getInstance().getString(R.string.alvenix_welfare_box_card_num) + "0");
                                                    }
                                                }
                                            });
                                        }
                                    });
                                    newInstance.showFragment(getChildFragmentManager());
                                }
                            }
                        }
                    });


                } else {
                    Analytics.logEvent("card_pt_gift", "", "");
                    Analytics.logEvent("card_pt_gift_show_dialog", "", "");
                    Analytics.logEvent("card_pt_gift_click_get", "", "");
                    //领取
                    cardAdapter.playSlideOutAnimation(new AlveNixCardAdapter.SlideOutListener() {
                        @Override
                        public void onFinished() {
                            // The report is sent only if the position is still in range. The last
                            // card is removed in either case.
                            if (position < cardAdapter.getData().size()) {
                                //普通礼物领取
                                showLoading();
                                presenter.reportCard(String.valueOf(cardAdapter.getData().get(position).getCoin()), "0");

                            }
                            cardAdapter.removeAt(cardAdapter.getData().size() - 1);
                            if (cardAdapter.getData().size() == 0) {
                                rv_card.setVisibility(View.GONE);
                                tv_no_card.setVisibility(View.VISIBLE);
                                tv_no_card.setText(AlveNixBaseApplication.getInstance().getString(R.string.alvenix_welfare_box_card_num) + "0");
                            }
                        }
                    });
                }

            }
        });
        cardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // Both the unlock and the watch-ad buttons play an ad. When the ad callback runs,
                // the card's lock is cleared and only that item is rebound.
                if (id == R.id.imgUnlock || id == R.id.imgWatchAd) {
                    MyApp.adManager.showBestAd(new RewardAdListener() {
                        @Override
                        public void onAdResult(boolean isReported, boolean success, boolean isLoaded) {
                            Analytics.logEvent("card_unlock_video", "", "");
                            cardAdapter.getData().get(position).setNeedUnlock(false);
                            // Payload 1 asks the adapter for a partial rebind of this card instead
                            // of a full one.
                            cardAdapter.notifyItemChanged(position, 1);
                        }
                    });
                }
            }
        });

        if (KvStore.getInstance().getBoolean("isCardHead", false)) {
            iv_card_head.setVisibility(View.GONE);
            tv_card_tips.setVisibility(View.GONE);
        } else {
            //开始输出动画内容
            iv_card_head.setVisibility(View.VISIBLE);
            tv_card_tips.setVisibility(View.VISIBLE);
            // The hint image's background must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_card_head.getBackground();
            animationDrawable.start();

        }
        // Both requests are made only after the adapters and rows above exist. Their responses
        // arrive in requestActList and requestCardList.
        presenter.loadActList();
        presenter.loadCardList();

    }

    /**
     * Copies coin, num, total and the claimed flag from the given bean into every row with the
     * same task type. canGet is copied only for type 4. It does not notify the adapter, so the
     * caller must refresh the list afterwards.
     */
    public final void updateTaskItem(int type, AlveNixMakeMoneyMenuBean bean) {
        for (AlveNixMakeMoneyMenuBean item : menuItems) {
            if (item.getTaskType() == type) {
                item.setCoin(bean.getCoin());
                item.setNum(bean.getNum());
                item.setTotal(bean.getTotal());
                item.setGet(bean.isGet());
                if (type == 4) {
                    item.setCanGet(bean.isCanGet());
                }
            }
        }

    }

    /**
     * The 24-hour row (type 0) is removed from the list once claimed. Any other type stays and is
     * flagged claimed and redrawn. Only the first matching row is changed, and nothing happens
     * before initViews has made the adapter.
     */
    public final void markTaskGot(int taskType) {
        if (taskAdapter == null) {
            return;
        }
        for (int i = 0; i < taskAdapter.getData().size(); i++) {
            if (taskAdapter.getData().get(i).getTaskType() == taskType) {
                if (taskType == 0) {
                    taskAdapter.removeAt(i);
                } else {
                    taskAdapter.getData().get(i).setGet(true);
                    taskAdapter.notifyItemChanged(i);
                }

                break;
            }
        }
    }

    /**
     * Adds one step of progress without going past the total and makes the row claimable when the
     * total is reached. For example, num 2 of 3 becomes 3 of 3 with canGet set. A row already at 3
     * of 3 stays at 3 and only gets canGet set.
     */
    public final void addTaskProgress(int taskType) {
        if (taskAdapter == null) {
            return;
        }
        for (int i = 0; i < taskAdapter.getData().size(); i++) {
            if (taskAdapter.getData().get(i).getTaskType() == taskType) {
                int num = taskAdapter.getData().get(i).getNum();
                int total = taskAdapter.getData().get(i).getTotal();
                if (num < total) {
                    taskAdapter.getData().get(i).setNum(num + 1);
                    if (num + 1 >= total) {
                        taskAdapter.getData().get(i).setCanGet(true);
                    }
                } else {
                    taskAdapter.getData().get(i).setCanGet(true);
                }

                taskAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Used for the login row when LOGIN_DONE arrives. It only makes the row claimable and leaves
     * its progress unchanged.
     */
    public final void enableTaskGet(int taskType) {
        if (taskAdapter == null) {
            return;
        }
        for (int i = 0; i < taskAdapter.getData().size(); i++) {
            if (taskAdapter.getData().get(i).getTaskType() == taskType) {
                taskAdapter.getData().get(i).setCanGet(true);
                taskAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the super call so the registration from initViews is not left behind.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Posting waits for the next layout pass, so the on-screen position read is current
            // when the fragment becomes visible again.
            tv_box_balance.post(new Runnable() {
                @Override
                public void run() {
                    // The balance view's screen coordinates are written into the shared
                    // AlveNixConfig.rewardCounts array and its left offset into rewardIndex, where
                    // other code can read them. getLocationOnScreen needs an array of at least two
                    // ints.
                    tv_box_balance.getLocationOnScreen(AlveNixConfig.rewardCounts);
                    AlveNixConfig.rewardIndex = tv_box_balance.getLeft();
                }
            });
        }
    }

    @OnClick(value = {R.id.ll_box_tx})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_box_tx) {
            Analytics.logEvent("word_click_dollar", "", "");
            // Tapping the balance area asks the host to switch to tab 4.
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 4));
        }
    }


    @Override
    public void requestCoinBalance(ApiResponse<Object> res) {
        // Handles the login reward. The ApiResponse is turned back into JSON with Gson so that its
        // "data" object can be read with org.json.
        hideLoading();

        Analytics.logEvent("get_task_login_success", "", "");
        Gson gson = new Gson();
        String s1 = gson.toJson(res);
        try {
            JSONObject json = new JSONObject(s1);
            String annres = json.optString("data");
            JSONObject jsonObject = new JSONObject(annres);
            // "coin" is the new total balance, not the reward. The dialog shows the difference
            // from the balance cached before the update. For example, 1200 before and 1500 after
            // shows 300.
            int coin = jsonObject.optInt("coin");
            int originCoin = AlveNixHelper.getAlveNixInfo().getCoin();
            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

            // Setting this key makes requestActList and initViews treat the login reward as
            // claimed from now on.
            KvStore.getInstance().putBoolean(AlveNixConfig.coinOutLoginGetKey, true);

            AlveNixGetCoinSuccessDialog newInstance = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, originCoin)));
            newInstance.showFragment(getChildFragmentManager());
            if (taskAdapter == null) {
                return;
            }
            //改变列表状态
            for (int i = 0; i < taskAdapter.getData().size(); i++) {
                if (taskAdapter.getData().get(i).getTaskType() == 4) {
                    taskAdapter.getData().get(i).setCanGet(false);
                    taskAdapter.getData().get(i).setGet(true);
                    taskAdapter.notifyItemChanged(i);
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestWithdraw(ApiResponse<Object> res, String type) {
        hideLoading();
        Gson gson = new Gson();
        String s1 = gson.toJson(res);
        try {
            JSONObject json = new JSONObject(s1);
            String annres = json.optString("data");
            JSONObject jsonObject = new JSONObject(annres);
            int coin = jsonObject.optInt("coin");
            int originCoin = AlveNixHelper.getAlveNixInfo().getCoin();
            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
            // Each daily flag stored here is read back in requestActList as the row's claimed
            // state. Without it, the row would show as claimable again after the next reload.
            if (type.equals("video")) {
                Analytics.logEvent("get_task_video_success", "", "");
                markTaskGot(1);
                KvStore.getInstance().putBoolean(AlveNixConfig.dayVideoFlagKey, true);
            } else if (type.equals("lpList")) {
                Analytics.logEvent("get_task_luckpan_success", "", "");
                markTaskGot(3);
                KvStore.getInstance().putBoolean(AlveNixConfig.dayLpFlagKey, true);
            } else if (type.equals("share")) {
                markTaskGot(2);
                KvStore.getInstance().putBoolean(AlveNixConfig.dayShareFlagKey, true);
            } else if (type.equals("wjcyx")) {
                Analytics.logEvent("get_task_playgame_success", "", "");
                markTaskGot(5);
                KvStore.getInstance().putBoolean(AlveNixConfig.dayPlayFlagKey, true);
            }

            AlveNixGetCoinSuccessDialog newInstance = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, originCoin)));
            newInstance.showFragment(getChildFragmentManager());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestRedeem(ApiResponse<Object> res) {
        Analytics.logEvent("get_24h_coin_success", "", "");
        hideLoading();
        Gson gson = new Gson();
        String s1 = gson.toJson(res);
        try {
            JSONObject json = new JSONObject(s1);
            String annres = json.optString("data");
            JSONObject jsonObject = new JSONObject(annres);
            int originCoin = AlveNixHelper.getAlveNixInfo().getCoin();
            int coin = jsonObject.optInt("coin");
            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

            KvStore.getInstance().putBoolean(AlveNixConfig.coin24GetKey, true);
            markTaskGot(0);
            AlveNixGetCoinSuccessDialog newInstance = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, originCoin)));
            newInstance.showFragment(getChildFragmentManager());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getType() == EventMessage.EventType.COIN_UPDATED) {
            tv_box_balance.setText(AlveNixHelper.getAlveNixInfo().getCoin() + "");
            // Recomputes the estimate from the stored info's own fixed rate, in the same way as
            // requestActList.
            tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), AlveNixHelper.getAlveNixInfo().getFixed(), 2));
        } else if (event.getType() == EventMessage.EventType.VIDEO_WATCHED) {
            addTaskProgress(1);
        } else if (event.getType() == EventMessage.EventType.LUCKY_SPIN_DONE) {
            addTaskProgress(3);
        } else if (event.getType() == EventMessage.EventType.SHARE_DONE) {
            addTaskProgress(2);
        } else if (event.getType() == EventMessage.EventType.LOGIN_DONE) {
            enableTaskGet(4);
        } else if (event.getType() == EventMessage.EventType.GAME_PLAYED) {
            addTaskProgress(5);
        }

    }

    @Override
    public void requestCardList(ApiResponse<AlveNixCardListBean> res) {
        // A zero or negative count shows the empty-stack text instead of the cards.
        if (res.getData().getNum() > 0) {
            rv_card.setVisibility(View.VISIBLE);

            tv_no_card.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(res.getData().getInfo())) {

                //限制每天免费领取卡片10张
                int DayCardNum = 10 - KvStore.getInstance().getInt("DayCardNum");
                if (DayCardNum > 0) {
                    if (DayCardNum < res.getData().getInfo().size()) {
                        for (int i = 0; i < DayCardNum; i++) {
                            res.getData().getInfo().get(i).setFree(true);
                        }
                    } else {
                        for (int i = 0; i < res.getData().getInfo().size(); i++) {
                            res.getData().getInfo().get(i).setFree(true);
                        }
                    }
                }

                // Keeps only the last num cards of the info list. With 8 cards and num 5, index is
                // 3, so cards 3 to 7 are taken.
                int size = res.getData().getNum();
                int index = res.getData().getInfo().size() - size;
                // This loop marks every card free, so all cards end up free whatever the limit
                // above set.
                for (int i = 0; i < res.getData().getInfo().size(); i++) {
                    res.getData().getInfo().get(i).setFree(true);
                }
                List<AlveNixCardListBean.InfoBean> lastFiveElements = new ArrayList<>();
                for (int i = index; i < res.getData().getInfo().size(); i++) {
                    lastFiveElements.add(res.getData().getInfo().get(i));
                }
                // The kept cards are reversed before they are handed to the adapter. Cards 3..7
                // are shown as 7..3.
                Collections.reverse(lastFiveElements);

                Logger.v("" + new Gson().toJson(res.getData().getInfo()));
                // Replaces the whole stack. The removal code in the open handler then works on
                // this list.
                cardAdapter.setList(lastFiveElements);

            }

        } else {
            rv_card.setVisibility(View.GONE);
            tv_no_card.setVisibility(View.VISIBLE);
            tv_no_card.setText(AlveNixBaseApplication.getInstance().getString(R.string.alvenix_welfare_box_card_num) + "0");

        }


    }

    @Override
    public void requestReport(ApiResponse<Object> res, String type) {
        hideLoading();
        Gson gson = new Gson();
        String s1 = gson.toJson(res);
        try {
            Analytics.logEvent("card_have_gift", "", "");
            JSONObject json = new JSONObject(s1);
            String annres = json.optString("data");
            JSONObject jsonObject = new JSONObject(annres);
            int coin = jsonObject.optInt("coin");
            int originCoin = AlveNixHelper.getAlveNixInfo().getCoin();
            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
            Analytics.logEvent("card_show_dialog", "", "");
            if (type.equals("0")) {
                //双倍领取
                AlveNixCardDoubleGetDialog dialog = AlveNixCardDoubleGetDialog.newInstance((int) DecimalMath.subtract2(coin, originCoin));
                dialog.setCallback(new DoubleGetListener() {
                    @Override
                    public void onDoubleFailed() {
                        // When doubling fails, the single reward computed above is still shown,
                        // captured from this method's local coin.
                        AlveNixDoubleGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, originCoin))).showFragment(getChildFragmentManager());

                    }

                    @Override
                    public void onDoubleSuccess(String coin) {
                        Analytics.logEvent("card_double_click_get", "", "");
                        Analytics.logEvent("card_double_success", "", "");
                        AlveNixDoubleGetCoinSuccessDialog.newInstance(coin).showFragment(getChildFragmentManager());
                    }

                    @Override
                    public void onClose() {
                        // every second time an interstitial ad is shown
                        int i = ++AlveNixConfig.gameSpinCount % 2;
                        if (i == 0) {
                            AlveNixConfig.gameSpinCount = 0;
                            Analytics.logEvent("card_pt_gift_show_ad", "", "");
                            MyApp.adManager.showInterstitialByType(false);
                        }
                    }
                });
                dialog.showFragment(getChildFragmentManager());

            } else {
                //直接领取
                AlveNixGetCoinSuccessDialog newInstance = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, originCoin)));
                newInstance.showFragment(getChildFragmentManager());

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
