/*
 * Drives the earning screen: the coin balance, a seven-day sign-in grid, a task menu, a lucky
 * panel and limited-withdrawal progress. initView builds both adapters and the menu rows, then
 * asks the presenter for activity and limited-withdrawal data, and the answers arrive through the
 * AlveNixActView callbacks below. onActivityIndex copies server data into the shared
 * AlveNixConfig.alveNixInfo, into KvStore keys and into menuList. Each reward callback replaces
 * the stored coin total and shows the gain over the previous total in a dialog. EventBus messages,
 * received on the main thread between initView's register and onDestroy's unregister, advance task
 * rows and refresh the balance, while completed reward ads start the presenter requests for
 * sign-in, the lucky panel and withdrawal progress.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import catB.AlveNixSlotAct;

import catC.AlveNixSpinActActivity;

import catE.AlveNixMakeMenoyMenuAdapter;
import catE.AlveNixSgin7Adapter;

import catG.AlveNixGetCoinSuccessDialog;

import catH.AlveNixSignSuccessDialog;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseFragment;
import com.orhanobut.logger.Logger;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixLimitActAddProBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLimitActInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLpInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixMakeMoneyMenuBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixStartLimitTxBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixLuckySlotPanelView;
import alvenix.bubble.shooter.MyApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.Analytics;
import unnamed.KvStore;
import unnamed.ClickThrottle;
import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.DateUtils2;
import unnamed.DecimalMath;
import unnamed.DigitCharacters;
import unnamed.EventMessage;
import unnamed.AlveNixActView;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.OnLuckPanEndListener;
import unnamed.RewardAdListener;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import unnamed.TokenApiPresenter;
import unnamed.ToastUtils2;

/**
 * Activity screen: coin balance, 7-day sign-in grid, task menu, lucky panel and limited withdrawal
 * progress. Presenter results arrive through the AlveNixActView callbacks.
 */
public class AlveNixActListFragment extends AlveNixBaseFragment<TokenApiPresenter> implements AlveNixActView {
    /**
     * Rows of the seven-day grid. The span-size lookup in initView indexes this list by adapter
     * position, so it must hold the same rows in the same order as sign7Adapter's data;
     * onActivityIndex fills it and then passes it to setList.
     */
    public List<AlveNixAlveNixActListInfoBean.Sign7Bean.SignBean> sign7List = new ArrayList<>();
    /**
     * Created in initView. onSign and onSignClick index its data with the stored sign day, so it
     * must exist before the first presenter callback.
     */
    public AlveNixSgin7Adapter sign7Adapter;
    @BindView(R.id.pro_view)
    public ProgressBar pro_view;
    @BindView(R.id.pro_box_tv)
    public TextView pro_box_tv;
    @BindView(R.id.rv_box_sgin7)
    public RecyclerView rv_box_sgin7;
    @BindView(R.id.but_box_do_sgin)
    public RelativeLayout but_box_do_sgin;
    @BindView(R.id.tv_box_balance)
    public TickerView tv_box_balance;
    @BindView(R.id.btn_action)
    public Button btn_action;
    @BindView(R.id.rv_box_menu)
    public RecyclerView rv_box_menu;
    @BindView(R.id.rl_box_card_bg)
    public FrameLayout rl_box_card_bg;
    @BindView(R.id.tv_box_c_coin)
    public TextView tv_box_c_coin;
    public AlveNixMakeMenoyMenuAdapter makeMoneyAdapter;
    @BindView(R.id.tv_box_my_true_menoy)
    public TextView tv_box_my_true_menoy;
    @BindView(R.id.tv_box_ani)
    public TextView tv_box_ani;
    @BindView(R.id.tv_box_video_num)
    public TextView tv_box_video_num;
    /**
     * Limited-withdrawal progress as a percentage. It is derived as process / 10000 at two places,
     * times 100; for example a process of 2500 gives 0.25 and so 25.
     */
    public float progress = 0.0F;
    /**
     * Amount derived from the previous progress, used by onLimitWithdrawReg to show how much the
     * latest step added. Its starting value of 1.0 is positive, so the first update always shows a
     * gain; once it is 0 the gain text is skipped.
     */
    public double lastReward = 1.0;
    /**
     * Null until onLimitWithdraw has run. The withdrawal button checks for null before using it.
     */
    public AlveNixLimitActInfoBean limitInfo;
    /**
     * Task menu rows built in initView. Index 1 holds the welfare row only while coin24GetKey is
     * false, and onActivityIndex writes to menuList.get(1) under that same condition.
     */
    public List<AlveNixMakeMoneyMenuBean> menuList = new ArrayList<>();

    @BindView(R.id.iv_box_pro_left)
    public ImageView iv_box_pro_left;
    @BindView(R.id.lucky_box_panel)
    public AlveNixLuckySlotPanelView lucky_box_panel;

    @BindView(R.id.tv_box)
    public TextView tv_box;
    @BindView(R.id.ll_limit_layout)
    public LinearLayout ll_limit_layout;
    @BindView(R.id.ll_box_cd_time)
    public LinearLayout ll_box_cd_time;
    @BindView(R.id.tv_box_2day_time)
    public CountdownView tv_box_2day_time;
    @BindView(R.id.tv_box_slot)
    public TextView tv_box_slot;
    @BindView(R.id.but_box_get_pro)
    public Button but_box_get_pro;

    @BindView(R.id.nsv_box_view)
    public NestedScrollView nsv_box_view;

    @BindView(R.id.rl_box_luck_box01)
    public RelativeLayout rl_box_luck_box01;

    @BindView(R.id.rl_box_luck_box)
    public RelativeLayout rl_box_luck_box;

    @BindView(R.id.ll_box_tx)
    public LinearLayout ll_box_tx;

    @BindView(R.id.rl_box_luck_slot01)
    public RelativeLayout rl_box_luck_slot01;

    @BindView(R.id.rl_box_luck_slot)
    public RelativeLayout rl_box_luck_slot;

    @Override
    public TokenApiPresenter createPresenter() {
        // The presenter is bound to this view, so all of its results come back through the
        // callbacks of this class.
        return new TokenApiPresenter(this);
    }

    /**
     * 活动数据有变化如：签到点击、任务点击
     *
     * @param s
     */
    @Override
    public void onActivityIndex(ApiResponse<AlveNixAlveNixActListInfoBean> s) {
        // The shared info object gets these four fields and is persisted before any view is
        // touched; the balance texts below read the info back through
        // AlveNixHelper.getAlveNixInfo.
        AlveNixConfig.alveNixInfo.setFixed(s.getData().getInfo().getFixed());
        AlveNixConfig.alveNixInfo.setSign7_day(s.getData().getInfo().getSign7_day());
        AlveNixConfig.alveNixInfo.setSign7_time(s.getData().getInfo().getSign7_time());
        //新手24小时领赏时间
        AlveNixConfig.alveNixInfo.setNew_welfare24_time(s.getData().getInfo().getNew_welfare24_time());
        AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
        // The total count and coin for video rewards are overwritten on every load, whereas the
        // remaining count is only seeded below.
        KvStore.getInstance().putInt(AlveNixConfig.videoRewardNumTolKey, s.getData().getWatch_videos().getCount());
        KvStore.getInstance().putString(AlveNixConfig.videoRewardCoinKey, s.getData().getWatch_videos().getCoin());

        // isFCount defaults to true, so only the first load that ever runs seeds videoRewardNumKey
        // with the server count. The flag is then cleared and later loads leave that key alone.
        if (KvStore.getInstance().getBoolean("isFCount", true)) {
            KvStore.getInstance().putBoolean("isFCount", false);
            KvStore.getInstance().putInt(AlveNixConfig.videoRewardNumKey, s.getData().getWatch_videos().getCount());

        }

        // The ranking list is saved only when non-empty, so an empty server list keeps the
        // previously saved one.
        if (!CollectionUtils.isEmpty(s.getData().getBxhd())) {
            AlveNixHelper.saveRankingList(s.getData().getBxhd());
        }
        if (!TextUtils.isEmpty(s.getData().getNew_welfare())) {
            //说明新手福利启动了
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.NEW_WELFARE_STARTED, s.getData().getNew_welfare()));
        }

        // The coin shown is the stored total, which this response does not change, so the ticker
        // only shows what the reward callbacks last saved.
        tv_box_balance.setText(String.valueOf(AlveNixHelper.getAlveNixInfo().getCoin()));

        // The coin total is divided by the server's fixed rate to two places; for example 5000
        // coins over a fixed rate of 10000 show the currency symbol followed by about 0.5.
        tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), s.getData().getInfo().getFixed(), 2));

        //--------------------签到数据刷新
        if (!CollectionUtils.isEmpty(s.getData().getSign7().getSignList())) {
            // Everything inside this block runs only when the sign list is non-empty, including
            // the menu refresh, the sign-day storage and the lucky-panel cache. An empty list
            // leaves all of them as they were.
            sign7List.clear();
            sign7List.addAll(s.getData().getSign7().getSignList());
            // Every row is forced to item type 0 and a span of 1, so the seven rows fill one line
            // of the seven-column grid built in initView.
            for (int i = 0; i < sign7List.size(); i++) {
                sign7List.get(i).setItemType(0);
                sign7List.get(i).setSpanSize(1);
            }
            // The stored timestamp is the one saved by the previous load, because the new
            // sign7_time is written only further down. The "signed today" test therefore uses the
            // last known sign time.
            String signTime = DateUtils2.formatTimestampDate(String.valueOf(KvStore.getInstance().getLong(AlveNixConfig.signTimeKey)));
            String dayStr = DateUtils.getCurrentDate();

            //今天还没签到时，标记当前签到日
            if ((!dayStr.contains(signTime)) && (s.getData().getInfo().getSign7_day() < sign7List.size())) {
                sign7List.get(s.getData().getInfo().getSign7_day()).setSignDay(true);
            }

            sign7Adapter.setList(sign7List);
            // The check-in video target is saved only while the stored target is 0. It is
            // therefore taken once from the current day's row and kept until something resets it
            // to 0.
            if (AlveNixHelper.getCheckInVideoTarget() == 0 && s.getData().getInfo().getSign7_day() < sign7List.size()) {
                AlveNixHelper.saveCheckInVideoTarget(sign7List.get(s.getData().getInfo().getSign7_day()).getVideo());
            }

            //------------------------菜单条目刷新
            //赚金币数据更新
            if (!KvStore.getInstance().getBoolean(AlveNixConfig.coin24GetKey, false)) {
                // This writes to index 1 directly, which holds the welfare row only while
                // coin24GetKey is false; the same condition in initView is what added that row.
                menuList.get(1).setCoin(s.getData().getNew_welfare24());
                menuList.get(1).setTime(s.getData().getInfo().getNew_welfare24_time());
            }

            if (s.getData().getVideo() != null) {
                //超过总数时按总数显示
                if (s.getData().getVideo().getVideo_num() > s.getData().getVideo().getTotal()) {
                    updateTaskBean(1, new AlveNixMakeMoneyMenuBean(1, 1, String.valueOf(s.getData().getVideo().getCoin()),
                            s.getData().getVideo().getTotal(), s.getData().getVideo().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayVideoFlagKey, false)));

                } else {
                    updateTaskBean(1, new AlveNixMakeMoneyMenuBean(1, 1, String.valueOf(s.getData().getVideo().getCoin()),
                            s.getData().getVideo().getVideo_num(), s.getData().getVideo().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayVideoFlagKey, false)));

                }
            }
            if (s.getData().getLpList() != null) {
                //超过总数时按总数显示
                if (s.getData().getLpList().getLp_num() > s.getData().getLpList().getTotal()) {
                    updateTaskBean(3, new AlveNixMakeMoneyMenuBean(1, 3, String.valueOf(s.getData().getLpList().getCoin()),
                            s.getData().getLpList().getTotal(), s.getData().getLpList().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayLpFlagKey, false)));
                } else {
                    updateTaskBean(3, new AlveNixMakeMoneyMenuBean(1, 3, String.valueOf(s.getData().getLpList().getCoin()),
                            s.getData().getLpList().getLp_num(), s.getData().getLpList().getTotal(), KvStore.getInstance().getBoolean(AlveNixConfig.dayLpFlagKey, false)));
                }

                //刷新幸运轮盘的图片
                List<String> lpList = s.getData().getLpList().getLplist().getLpList();
                if (!CollectionUtils.isEmpty(s.getData().getLpList().getLplist().getLpList())) {
                    // 在第5和第7个位置插入第一张图片
                    lpList.add(5, lpList.get(0));
                    lpList.add(7, lpList.get(0));
                    lucky_box_panel.setGiftImgList(lpList);
                }
            }

            if (s.getData().getShare() != null) {
                //超过总数时按总数显示
                int num = KvStore.getInstance().getInt("shareNum");
                if (num > s.getData().getShare().getCount()) {
                    updateTaskBean(2, new AlveNixMakeMoneyMenuBean(1, 2, String.valueOf(s.getData().getShare().getCoin()),
                            s.getData().getShare().getCount(), s.getData().getShare().getCount(), KvStore.getInstance().getBoolean(AlveNixConfig.dayShareFlagKey, false)));
                } else {
                    updateTaskBean(2, new AlveNixMakeMoneyMenuBean(1, 2, String.valueOf(s.getData().getShare().getCoin()),
                            num, s.getData().getShare().getCount(), KvStore.getInstance().getBoolean(AlveNixConfig.dayShareFlagKey, false)));
                }
            }


            // The login row's state is chosen in this order: once the reward is collected, the row
            // is shown as collected and not claimable. Otherwise login type "0" makes it
            // unclaimable and any other type makes it claimable. An empty or missing login type
            // leaves the row as it was.
            if (!KvStore.getInstance().getBoolean(AlveNixConfig.coinOutLoginGetKey, false)) {
                //登录奖励还没领取，按登录类型设置状态
                if (AlveNixHelper.getAlveNixInfo() != null) {
                    String loginStatue = AlveNixHelper.getAlveNixInfo().getLogin_type();
                    if (!TextUtils.isEmpty(loginStatue)) {
                        if (loginStatue.equals("0")) {
                            updateTaskBean(4, new AlveNixMakeMoneyMenuBean(1, 4, s.getData().getLogin_coin(), 0,
                                    0, false, false));
                        } else {
                            updateTaskBean(4, new AlveNixMakeMoneyMenuBean(1, 4, s.getData().getLogin_coin(), 0,
                                    0, true, true));
                        }
                    }
                }
            } else {
                updateTaskBean(4, new AlveNixMakeMoneyMenuBean(1, 4, s.getData().getLogin_coin(), 0,
                        0, true, false));

            }


            menuList.size();

            // One full refresh covers every updateTaskBean change above, since updateTaskBean
            // itself never notifies the adapter.
            makeMoneyAdapter.notifyDataSetChanged();
            // The sign day and time are saved here because onSignClick, onSign and the
            // sign-now button all read them back.
            KvStore.getInstance().putInt(AlveNixConfig.signDayKey, s.getData().getInfo().getSign7_day());
            KvStore.getInstance().putLong(AlveNixConfig.signTimeKey, s.getData().getInfo().getSign7_time());


            // The label shows check-in videos as watched/target; for example 1 watched with a
            // target of 3 shows (1/3).
            int checkInVideoCount = AlveNixHelper.getCheckInVideoCount();   // 已观看
            int checkInVideoTarget = AlveNixHelper.getCheckInVideoTarget(); // 目标
            tv_box_video_num.setText(AlveNixBaseApplication.getInstance().getString(R.string.sign_video) + "(" + checkInVideoCount + "/" + checkInVideoTarget + ")");


            // 更新缓存
            if (s.getData().getLpList() != null) {
                // cachedKeys is replaced whenever lpList is present, even when its list is empty.
                // Only a non-empty list is persisted, so the saved copy keeps the last non-empty
                // one.
                AlveNixConfig.cachedKeys = s.getData().getLpList().getLplist().getLpList();
                if (!CollectionUtils.isEmpty(AlveNixConfig.cachedKeys)) {
                    AlveNixHelper.saveStringList(AlveNixConfig.cachedKeys);
                }
            }
        }

        // Listeners get ACT_INFO_LOADED after every response, including one whose sign list was
        // empty.
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.ACT_INFO_LOADED));
    }

    @Override
    public void onLoginCoin(ApiResponse<Object> s) {
        // The progress HUD is dismissed first, so it also goes away when parsing fails below.
        dismissHud();
        // The typed response is turned back into JSON so that data.coin can be read with org.json.
        // optString returns the nested object's JSON text, which is parsed again, and a missing
        // coin reads as 0.
        Gson gson = new Gson();
        String data = gson.toJson(s);

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));

            int coin = jsonObject1.optInt("coin"); //总金币

            //一定要更新之前的金币
            int luckyCoin = AlveNixHelper.getAlveNixInfo().getCoin();

            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

            // This persisted flag makes initView and onActivityIndex build the login row as collected
            // from now on.
            KvStore.getInstance().putBoolean(AlveNixConfig.coinOutLoginGetKey, true);

            AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, luckyCoin))).showFragment(getChildFragmentManager());


            // The coin state and dialog are already done here, so this null check only skips the
            // row update.
            if (makeMoneyAdapter == null) {
                return;
            }
            //修改登录条的状态
            for (int i = 0; i < makeMoneyAdapter.getData().size(); i++) {
                if (makeMoneyAdapter.getData().get(i).getTaskType() == 4) {
                    makeMoneyAdapter.getData().get(i).setCanGet(false);
                    makeMoneyAdapter.getData().get(i).setGet(true);
                    makeMoneyAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLp(ApiResponse<AlveNixLpInfoBean> s) {
        // The HUD shown by the spin button's ad callback is cleared before the panel animation
        // starts.
        dismissHud();

        int lpKey = s.getData().getLpkey();
        int[] arr = new int[]{1, 6, 8};
        // Gives 0, 1 or 2, an index into arr, so key 1 lands on item 1, 6 or 8 with equal chance.
        int rand = new Random().nextInt(3); //三个随机
        // Key k names item k. Key 1's image also shows on items 6 and 8, so key 1 is spread at
        // random over items 1, 6 and 8. The panel stops on the item's slot on the ring.
        if (lpKey == 1) {
            lpKey = arr[rand];
        }

        // While a spin is already running, this result is neither animated nor credited; only the
        // LUCKY_SPIN_DONE event below is still posted.
        if (!lucky_box_panel.isGameRunning()) {
            // 开始轮盘动画
            lucky_box_panel.startGame();
            lucky_box_panel.setLuckPanEndInterface(new OnLuckPanEndListener() {
                @Override
                public void onLuckPanEnd() {
                    // The dialog shows this spin's coin, while total_coin replaces the stored
                    // total. The spin button, disabled when its ad started, is enabled again here.
                    AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(s.getData().getCoin())).showFragment(getChildFragmentManager());

                    AlveNixConfig.alveNixInfo.setCoin(s.getData().getTotal_coin());
                    AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

                    lucky_box_panel.setIsGameRunning(false);

                    btn_action.setClickable(true);
                }
            });

            // 2 秒后停止在目标tile
            int reward = lucky_box_panel.slotOf(lpKey);
            startPanelCountdown(2, reward);
            Logger.e("LuckyMonkeyPanelView=====" + reward);
        }

        // onEvent answers LUCKY_SPIN_DONE with markTaskProgress(3), so every spin response
        // advances the lucky-spin row by one, even one ignored because the panel was running.
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.LUCKY_SPIN_DONE));
    }

    @Override
    public void onActivityDay(ApiResponse<Object> s, String actionType) {
        // The HUD is cleared before parsing, so a JSONException still leaves the screen usable.
        dismissHud();
        Gson gson = new Gson();
        String data = gson.toJson(s);
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));

            // The same Gson-to-org.json route as onLoginCoin; a missing coin reads as 0 and would
            // show a negative gain.
            int coin = jsonObject1.optInt("coin");
            //一定要更新之前的金币
            int luckyCoin = AlveNixHelper.getAlveNixInfo().getCoin();

            // The new total is saved before the dialog, and the gain is computed from luckyCoin
            // read just before.
            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

            // These strings match the loadByAction arguments in initView and map to task types 1,
            // 3 and 2. Each persisted flag lets onActivityIndex rebuild the row as collected.
            if (actionType.equals("video")) {
                markTaskDone(1);
                KvStore.getInstance().putBoolean(AlveNixConfig.dayVideoFlagKey, true);
            } else if (actionType.equals("lpList")) {
                markTaskDone(3);
                KvStore.getInstance().putBoolean(AlveNixConfig.dayLpFlagKey, true);
            } else if (actionType.equals("share")) {
                markTaskDone(2);
                KvStore.getInstance().putBoolean(AlveNixConfig.dayShareFlagKey, true);
            }
            // An unknown actionType still credits the coin and shows the dialog; only the row
            // update and the day flag are skipped.
            AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, luckyCoin))).showFragment(getChildFragmentManager());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first row with the given type is changed. The type 0 welfare row goes through
     * makeMoneyAdapter.removeAt; the other types are marked collected and redrawn.
     */
    public final void markTaskDone(int taskType) {
        // The adapter is null until initView has run.
        if (makeMoneyAdapter == null) {
            return;
        }
        for (int index = 0; index < makeMoneyAdapter.getData().size(); index++) {
            if (makeMoneyAdapter.getData().get(index).getTaskType() == taskType) {
                if (taskType == 0) {
                    makeMoneyAdapter.removeAt(index);
                } else {
                    makeMoneyAdapter.getData().get(index).setGet(true);
                    makeMoneyAdapter.notifyItemChanged(index);
                }
                break;
            }

        }
    }


    @Override
    public void onNewWelfare(ApiResponse<Object> s) {
        // The welfare claim follows the same parse route as the other reward callbacks.
        dismissHud();
        Gson gson = new Gson();
        String data = gson.toJson(s);
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));
            int luckyCoin = AlveNixHelper.getAlveNixInfo().getCoin();
            int coin = jsonObject1.optInt("coin");
            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
            // With this flag set, the next initView omits the welfare row and onActivityIndex stops
            // writing to index 1.
            KvStore.getInstance().putBoolean(AlveNixConfig.coin24GetKey, true);

            // Task type 0 makes markTaskDone remove the welfare row instead of marking it
            // collected.
            markTaskDone(0);
            AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(coin, luckyCoin))).showFragment(getChildFragmentManager());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances the first row of this type by one step: num goes up until it reaches total, and
     * reaching or already being at total makes the row claimable. For example num 2 of 3 becomes 3
     * of 3 and claimable, and num 0 of total 0 just becomes claimable.
     */
    public final void markTaskProgress(int taskType) {
        if (makeMoneyAdapter == null) {
            return;
        }
        for (int index = 0; index < makeMoneyAdapter.getData().size(); index++) {
            if (makeMoneyAdapter.getData().get(index).getTaskType() == taskType) {

                int requirement = makeMoneyAdapter.getData().get(index).getTotal();

                int current = makeMoneyAdapter.getData().get(index).getNum();

                // Only steps below the total are counted, so extra events never push num above
                // total.
                if (current < requirement) {
                    makeMoneyAdapter.getData().get(index).setNum(current + 1);
                    if (current + 1 >= requirement) {
                        makeMoneyAdapter.getData().get(index).setCanGet(true);
                    }
                } else {
                    makeMoneyAdapter.getData().get(index).setCanGet(true);
                }

                makeMoneyAdapter.notifyItemChanged(index);
                break;
            }

        }
    }

    /**
     * Copies server values onto every menu row of this type without notifying the adapter;
     * onActivityIndex notifies once afterwards. canGet is copied only for the login row, so the other
     * rows keep the claimable state set by markTaskProgress.
     */
    public final void updateTaskBean(int taskType, AlveNixMakeMoneyMenuBean newBean) {
        for (AlveNixMakeMoneyMenuBean menuBean : menuList) {
            if (menuBean.getTaskType() == taskType) {
                menuBean.setCoin(newBean.getCoin());
                menuBean.setNum(newBean.getNum());
                menuBean.setTotal(newBean.getTotal());
                // The collected flag comes from the persisted day flags that onActivityIndex
                // passes in.
                menuBean.setGet(newBean.isGet());
                //只有登录任务同步可领取状态
                if (taskType == 4) {
                    menuBean.setCanGet(newBean.isCanGet());
                }
            }
        }
    }


    @Override
    public void onSign(ApiResponse<Object> datas) {
        // The event name uses the stored zero-based sign day plus one; for example a stored day of
        // 2 logs the day-3 event.
        Analytics.logEvent("word_fun_game_sign_day" + (KvStore.getInstance().getInt(AlveNixConfig.signDayKey) + 1), "", "");
        dismissHud();
        //客户端同步服务器的签到数据
        Gson gson = new Gson();
        String data = gson.toJson(datas);
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));

            int coin = jsonObject1.optInt("coin"); //总金币

            // The row index is the sign day saved by the last onActivityIndex. Status 1 makes
            // onSignClick refuse this row afterwards, since only status 0 starts a sign-in.
            int signDay = KvStore.getInstance().getInt(AlveNixConfig.signDayKey);
            sign7Adapter.getData().get(signDay).setStatus(1);
            sign7Adapter.notifyItemChanged(signDay);

            //一定要更新之前的金币
            int luckyCoin = AlveNixHelper.getAlveNixInfo().getCoin();

            showSignSuccessDialog(String.valueOf(DecimalMath.subtract2(coin, luckyCoin)));

            AlveNixConfig.alveNixInfo.setCoin(coin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

            // This fragment's own onEvent handles COIN_UPDATED and redraws both balance texts from
            // the saved info.
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLimitWithdraw(ApiResponse<AlveNixLimitActInfoBean> model) {
        // The response is kept for the button handler and for later progress updates.
        limitInfo = model.getData();
        dismissHud();
        // The process is scaled against 10000; for example 2500 gives 0.25 and a progress of 25.
        double i = DecimalMath.divide2(limitInfo.getProcess(), 10000d, 2);

        this.progress = (float) (i * 100);

        pro_view.setProgress((int) this.progress);

        // The label pairs the converted current process with the target amount text.
        pro_box_tv.setText(AlveNixHelper.getCurrencySymbol() + AlveNixHelper.convertAndFormat(limitInfo.getProcess()) + "/" + AlveNixHelper.getTargetAmountText());

        // is_start 0 hides the countdown row. Any other value shows it and starts the timer only
        // for a positive count_down.
        if (limitInfo.getIs_start() == 0) {
            ll_box_cd_time.setVisibility(View.INVISIBLE);
            but_box_get_pro.setText(AlveNixBaseApplication.getInstance().getString(R.string.limit_tx_start));
            but_box_get_pro.setText(context.getString(R.string.limit_tx_join));
        } else {//说明开始了
            ll_box_cd_time.setVisibility(View.VISIBLE);
            //有启动且倒计时未结束
            if (limitInfo.getCount_down() > 0) {
                startCountdown(limitInfo.getCount_down());
            }

            but_box_get_pro.setText(context.getString(R.string.limit_tx_start));
            // status is compared with equals, so a started response is expected to carry a
            // non-null status.
            String status = limitInfo.getStatus();

            if (status.equals("1")) {//看视频
                but_box_get_pro.setText(AlveNixBaseApplication.getInstance().getString(R.string.limit_tx_start));
            } else if (status.equals("2")) {//可提现状态
            } else if (status.equals("3")) {//不可领取
            }
        }
    }

    @Override
    public void onStartLimitWithdraw(ApiResponse<AlveNixStartLimitTxBean> model) {
        dismissHud();
        // A non-positive count_down starts no timer, and startCountdown would ignore it anyway.
        if (model.getData().getCount_down() > 0) {
            startCountdown(model.getData().getCount_down());
        }
        //有启动结果
        but_box_get_pro.setText(AlveNixBaseApplication.getInstance().getString(R.string.limit_tx_start));
        // Marking the start locally makes the next button click take the status branch instead of
        // starting again. It relies on limitInfo, which the button only uses after onLimitWithdraw
        // has set it.
        limitInfo.setIs_start(1);

        //再看一个视频开启
        if (!MyApp.adManager.isAnyAdReady()) {
            ToastUtils2.show(getString(R.string.ad_not_ready));
            return;
        } else {
            watchVideoForTx();
        }
    }

    @Override
    public void onRequestFailed(String message) {
        super.onRequestError(message);
        // Re-enabling the spin button here keeps a failed request from leaving it disabled, since
        // the button was disabled when its ad started.
        btn_action.setClickable(true);
        dismissHud();
    }

    @Override
    public void onLimitWithdrawReg(ApiResponse<AlveNixLimitActAddProBean> model) {
        dismissHud();
        // Process and status from the response replace the local ones, and the new process is
        // bucketed for analytics.
        if (limitInfo != null) {
            limitInfo.setProcess(model.getData().getProcess());
            limitInfo.setStatus(model.getData().getStatus());
            trackTxMilestone(limitInfo.getProcess());
        }

        // The progress is recomputed the same way as in onLimitWithdraw, so 3000 gives 30.
        this.progress = (float) (DecimalMath.divide2(limitInfo.getProcess(), 10000d, 2) * 100);

        pro_view.setProgress((int) this.progress);

        pro_box_tv.setText(AlveNixHelper.getCurrencySymbol() + AlveNixHelper.convertAndFormat(limitInfo.getProcess()) + "/" + AlveNixHelper.getTargetAmountText());

        limitInfo.getStatus();

        // The gain is the new progress-derived amount minus lastReward; for example moving from
        // progress 25 (lastReward 2500) to 30 shows +$500.00.
        if (lastReward > 0) {
            //显示本次增加的金额
            tv_box_ani.setVisibility(View.VISIBLE);
            double gain = DecimalMath.subtract2(DecimalMath.multiplyFourPlaces(Math.min(progress / 100, 100), 10000d), lastReward);

            tv_box_ani.setText("+$" + String.format("%.2f", gain));
            //播放动画
            playCoinAnimation();
        }
        //缓存最新值
        lastReward = DecimalMath.multiplyFourPlaces(Math.min(progress / 100, 100), 10000d);

    }


    /**
     * Logs one analytics event for the bucket that holds the current process; for example 2500
     * falls in the 2000 to 3000 bucket and logs the 2000 event, and values below 500 log nothing.
     */
    public final void trackTxMilestone(double currentProcess) {
        if (currentProcess >= 500 && currentProcess < 1000) {
            Analytics.logEvent("limit_tx_money_500", "", "");
        } else if (currentProcess >= 1000 && currentProcess < 1500) {
            Analytics.logEvent("limit_tx_money_1000", "", "");
        } else if (currentProcess >= 1500 && currentProcess < 2000) {
            Analytics.logEvent("limit_tx_money_1500", "", "");
        } else if (currentProcess >= 2000 && currentProcess < 3000) {
            Analytics.logEvent("limit_tx_money_2000", "", "");
        } else if (currentProcess >= 3000 && currentProcess < 4000) {
            Analytics.logEvent("limit_tx_money_3000", "", "");
        } else if (currentProcess >= 4000 && currentProcess < 5000) {
            Analytics.logEvent("limit_tx_money_4000", "", "");
        } else if (currentProcess >= 5000 && currentProcess < 6000) {
            Analytics.logEvent("limit_tx_money_5000", "", "");
        } else if (currentProcess >= 6000 && currentProcess < 7000) {
            Analytics.logEvent("limit_tx_money_6000", "", "");
        } else if (currentProcess >= 7000 && currentProcess < 8000) {
            Analytics.logEvent("limit_tx_money_7000", "", "");
        } else if (currentProcess >= 8000 && currentProcess < 9000) {
            Analytics.logEvent("limit_tx_money_8000", "", "");
        } else if (currentProcess >= 9000 && currentProcess < 9500) {
            Analytics.logEvent("limit_tx_money_9000", "", "");
        } else if (currentProcess >= 9500 && currentProcess < 9980) {
            Analytics.logEvent("limit_tx_money_9500", "", "");
        } else if (currentProcess >= 9980) {
            Analytics.logEvent("limit_tx_money_9980", "", "");
        }
    }


    public static AlveNixActListFragment newInstance() {
        // Takes no arguments; all state comes from the presenter calls in initView.
        AlveNixActListFragment fragment = new AlveNixActListFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_fragment_act_list;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; onEvent runs only in between.
        EventBus.getDefault().register(this);
        // 初始化视图
        if (AlveNixHelper.isFeatureEnabled()) {
            tv_box_slot.setVisibility(View.VISIBLE);
            tv_box.setVisibility(View.VISIBLE);

            ll_limit_layout.setVisibility(View.VISIBLE);
        } else {
            tv_box_slot.setVisibility(View.VISIBLE);
            tv_box.setVisibility(View.VISIBLE);

            ll_limit_layout.setVisibility(View.VISIBLE);
        }

        // The ticker needs its character list before any balance text is set, so that it can
        // scroll between digits.
        tv_box_balance.setCharacterLists(DigitCharacters.getDigits());
        tv_box_balance.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        rl_box_card_bg.setBackgroundResource(AlveNixHelper.getPaymentIconRes(1));
        tv_box_c_coin.setText(AlveNixHelper.getTargetAmountText());
        // 初始化RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        rv_box_sgin7.setLayoutManager(layoutManager);

        sign7Adapter = new AlveNixSgin7Adapter(context);

        //和布局管理器绑定
        sign7Adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return sign7List.get(position).getSpanSize();
            }
        });

        rv_box_sgin7.setAdapter(sign7Adapter);

        sign7Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Analytics.logEvent("word_click_sign", "", "");
                onSignClick(position);
            }
        });
        // act_id holds the login type; it stays empty when no info is stored, and then no login
        // row is added unless the reward was already collected.
        String act_id = "";
        if (AlveNixHelper.getAlveNixInfo() != null) {
            tv_box_balance.setText("" + AlveNixHelper.getAlveNixInfo().getCoin());
            act_id = AlveNixHelper.getAlveNixInfo().getLogin_type();
        }

        //------初始化菜单数据
        menuList.add(new AlveNixMakeMoneyMenuBean(0, "0"));
        if (!KvStore.getInstance().getBoolean(AlveNixConfig.coin24GetKey, false)) {
            menuList.add(new AlveNixMakeMoneyMenuBean(1, 0));
            menuList.get(1).setGet(false);
        }
        menuList.add(new AlveNixMakeMoneyMenuBean(1, 1));
        menuList.add(new AlveNixMakeMoneyMenuBean(1, 2));
        menuList.add(new AlveNixMakeMoneyMenuBean(1, 3));


        // Once collected, the login row always shows as collected and not claimable; otherwise its
        // state follows the login type, as in onActivityIndex.
        if (!KvStore.getInstance().getBoolean(AlveNixConfig.coinOutLoginGetKey, false)) {
            if (!TextUtils.isEmpty(act_id)) {
                //按登录类型设置状态
                if (act_id.equals("0")) {
                    menuList.add(new AlveNixMakeMoneyMenuBean(1, 4, false, false));
                } else {
                    menuList.add(new AlveNixMakeMoneyMenuBean(1, 4, true, true));
                }
            }
        } else {
            menuList.add(new AlveNixMakeMoneyMenuBean(1, 4, true, false));
        }

        LinearLayoutManager makeMoneyLayoutManager = new LinearLayoutManager(context);
        makeMoneyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_box_menu.setLayoutManager(makeMoneyLayoutManager);
        makeMoneyAdapter = new AlveNixMakeMenoyMenuAdapter(context, menuList);
        rv_box_menu.setAdapter(makeMoneyAdapter);
        makeMoneyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only rows of item type 1 react to their button.
                if (makeMoneyAdapter.getData().get(position).getItemType() == 1) {//只有正常状态item才响应
                    switch (view.getId()) {
                        case R.id.btn_menu_get://任务按钮

                            int taskType = makeMoneyAdapter.getData().get(position).getTaskType();
                            if (taskType == 0) {//新手24小时福利
                                // A collected welfare row ignores clicks; otherwise a HUD is shown
                                // and the claim request is sent.
                                if (makeMoneyAdapter.getData().get(position).isGet()) {
                                    return;
                                }
                                showHud();
                                ((TokenApiPresenter) presenter).loadFavorites();
                            } else if (taskType == 1) {//看视频
                                //保证领取后点击无效
                                if (makeMoneyAdapter.getData().get(position).isGet()) {
                                    return;
                                }

                                // When num has reached total the reward is claimed. Otherwise an
                                // ad is shown whose listener ignores the result; this screen
                                // advances the row only on a VIDEO_WATCHED event in onEvent.
                                if (makeMoneyAdapter.getData().get(position).getNum() >= makeMoneyAdapter.getData().get(position).getTotal()) {
                                    Analytics.logEvent("word_click_get_video", "", "");
                                    ((TokenApiPresenter) presenter).loadByAction("video");
                                } else {
                                    Analytics.logEvent("word_click_goto_video", "", "");
                                    MyApp.adManager.showBestAd(new RewardAdListener() {
                                        @Override
                                        public void onAdResult(boolean completed, boolean rewardVerify, boolean isClosed) {
                                        }
                                    });
                                }
                            } else if (taskType == 2) {//邀请好友
                                if (makeMoneyAdapter.getData().get(position).isGet()) {
                                    return;
                                }
                                // Before the share goal is reached, a click switches to tab 2
                                // instead of claiming.
                                if (makeMoneyAdapter.getData().get(position).getNum() >= makeMoneyAdapter.getData().get(position).getTotal()) {
                                    Analytics.logEvent("word_click_get_yq", "", "");
                                    ((TokenApiPresenter) presenter).loadByAction("share");
                                } else {
                                    Analytics.logEvent("word_click_goto_yq", "", "");
                                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 2));
                                }
                            } else if (taskType == 3) {//幸运转盘
                                if (makeMoneyAdapter.getData().get(position).isGet()) {
                                    return;
                                }
                                // Before the spin goal is reached, a click scrolls down to the
                                // lucky panel.
                                if (makeMoneyAdapter.getData().get(position).getNum() >= makeMoneyAdapter.getData().get(position).getTotal()) {
                                    Analytics.logEvent("word_click_get_luckyspin", "", "");
                                    ((TokenApiPresenter) presenter).loadByAction("lpList");

                                } else {
                                    Analytics.logEvent("word_click_goto_luckyspin", "", "");
                                    //滚动到底部
                                    nsv_box_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                                }
                            } else if (taskType == 4) {//登录
                                // An unclaimable login row opens login instead; a later LOGIN_DONE
                                // event makes it claimable through markTaskGettable.
                                if (!makeMoneyAdapter.getData().get(position).isCanGet()) {//是否完成
                                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.OPEN_LOGIN));
                                } else {
                                    if (makeMoneyAdapter.getData().get(position).isGet()) {
                                        return;
                                    }
                                    ((TokenApiPresenter) presenter).loadCoupons();
                                }
                            }


                            break;
                        default:
                            break;
                    }
                }
            }
        });


        // 500.0 is converted to the local currency and truncated to a whole number; for example a
        // converted 499.9 shows 499.
        tv_box_slot.setText(AlveNixHelper.getCurrencySymbol() + (int) AlveNixHelper.convertAmount(500.0));

        // Both loads are sent last, after both adapters exist, because their callbacks index
        // sign7Adapter and makeMoneyAdapter.
        presenter.loadActListInfo();
        presenter.loadLimitActInfo();
    }


    public final void playCoinAnimation() {
        // Fades the gain text out while moving it up by one parent height over 1 second.
        AnimationSet set = new AnimationSet(true);

        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        //向上移动一个父布局高度
        TranslateAnimation trans = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1f);
        set.addAnimation(alpha);
        set.addAnimation(trans);
        set.setDuration(1000L);

        tv_box_ani.startAnimation(set);

        // 动画结束后隐藏视图
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //播放完毕隐藏这个布局
                tv_box_ani.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage object) {
        // The money text is refreshed with the stored fixed rate, not the one from a response.
        if (object.getType() == EventMessage.EventType.COIN_UPDATED) {
            tv_box_balance.setText(String.valueOf(AlveNixHelper.getAlveNixInfo().getCoin()));
            tv_box_my_true_menoy.setText("≈" + AlveNixHelper.getCurrencySymbol() + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), AlveNixHelper.getAlveNixInfo().getFixed(), 2));
        } else if (object.getType() == EventMessage.EventType.VIDEO_WATCHED) {//视频
            // The video, lucky-spin and share events each advance their row by one step, while
            // login only makes its row claimable.
            markTaskProgress(1);

        } else if (object.getType() == EventMessage.EventType.LUCKY_SPIN_DONE) {//lplist
            markTaskProgress(3);
        } else if (object.getType() == EventMessage.EventType.SHARE_DONE) {//分享
            markTaskProgress(2);
        } else if (object.getType() == EventMessage.EventType.LOGIN_DONE) {//登录
            markTaskGettable(4);
        }

    }

    /**
     * Makes only the first row of this type claimable, without touching num or the collected flag.
     */
    public final void markTaskGettable(int taskType) {
        if (makeMoneyAdapter == null) {
            return;
        }
        for (int index = 0; index < makeMoneyAdapter.getData().size(); index++) {
            if (makeMoneyAdapter.getData().get(index).getTaskType() == taskType) {
                makeMoneyAdapter.getData().get(index).setCanGet(true);
                makeMoneyAdapter.notifyItemChanged(index);
                break;
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // This is posted so that the location is read after layout. It writes the balance
            // view's screen position into AlveNixConfig.rewardCounts, which must hold at least
            // two ints, and its left offset into rewardIndex. This runs only when the fragment is
            // shown again, not on first creation.
            tv_box_balance.post(new Runnable() {
                @Override
                public void run() {
                    tv_box_balance.getLocationOnScreen(AlveNixConfig.rewardCounts);
                    AlveNixConfig.rewardIndex = tv_box_balance.getLeft();
                }
            });

        }
    }

    /**
     * seconds is multiplied by 1000 for the timer, so 2 gives a 2000 ms wait, after which the
     * panel stops on the given slot. The per-second ticks do nothing.
     */
    public final void startPanelCountdown(long seconds, int targetTileIndex) {
        // seconds: 倒计时秒数
        // targetTileIndex: 停止的格子位置

        CountDownTimer stopTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 倒计时结束，停到目标tile
                lucky_box_panel.stopAt(targetTileIndex);
            }
        };
        stopTimer.start();
    }


    @OnClick({R.id.ll_box_tx, R.id.but_box_do_sgin, R.id.but_box_get_pro, R.id.btn_action, R.id.rl_box_luck_slot, R.id.rl_box_luck_box, R.id.rl_box_luck_slot01, R.id.rl_box_luck_box01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The sign-now button signs the stored sign day; a day at or past the row count, for
            // example 7 with seven rows, does nothing.
            case R.id.but_box_do_sgin: // 立即签到
                Analytics.logEvent("word_click_sign_now", "", "");
                int signDay = KvStore.getInstance().getInt(AlveNixConfig.signDayKey);
                if (sign7Adapter == null || signDay >= sign7Adapter.getData().size()) {
                    return;
                }
                onSignClick(signDay);
                break;
            case R.id.but_box_get_pro: // 提现按钮
                // A fast repeat click is dropped before any analytics or requests.
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                Analytics.logEvent("word_click_limit_tx", "", "");
                if (limitInfo != null) {
                    // A round that has not started is started through the presenter; a started one
                    // acts by status, and only status "1" offers an ad.
                    if (limitInfo.getIs_start() == 0) {
                        showHud();
                        presenter.startLimitTx();
                    } else {
                        String status = limitInfo.getStatus();
                        if (status.equals("1")) {//看视频
                            if (!MyApp.adManager.isAnyAdReady()) {
                                ToastUtils2.show(getString(R.string.ad_not_ready));
                                return;
                            } else {
                                watchVideoForTx();
                            }
                        } else if (status.equals("2")) {//可提现状态
                            ToastUtils2.show(getString(R.string.ad_not_ready));
                        } else if (status.equals("3")) {//不可领取
                            ToastUtils2.show(getString(R.string.ad_not_ready));
                        }
                    }
                }
                break;
            case R.id.btn_action: // 幸运转盘
                // The button is enabled first, then disabled only once an ad is about to show. It
                // stays disabled until the ad fails, the request fails, or the panel stops.
                btn_action.setClickable(true);
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }
                if (!MyApp.adManager.isAnyAdReady()) {
                    ToastUtils2.show(getString(R.string.ad_not_ready));
                    return;
                } else {
                    btn_action.setClickable(false);
                    Analytics.logEvent("word_luckyspin_click_go", "", "");

                    MyApp.adManager.showBestAd(new RewardAdListener() {
                        @Override
                        public void onAdResult(boolean completed, boolean rewardVerify, boolean isClosed) {

                            // A completed ad shows a HUD and requests the spin; onLp then runs the
                            // panel, and an incomplete ad re-enables the button.
                            if (completed) {
                                Logger.v("看完视频 领取转盘");
                                showHud();
                                ((TokenApiPresenter) presenter).loadHistory();
                            } else {
                                btn_action.setClickable(true);
                            }
                        }
                    });
                }
                break;
            case R.id.ll_box_tx: // 点击提现
                Analytics.logEvent("word_click_dollar", "", "");

                // The withdraw row switches to tab 4 through EventBus.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 4));
                break;
            case R.id.rl_box_luck_slot:
            case R.id.rl_box_luck_slot01:
                Analytics.logEvent("click_luck_slot", "", "");
                openActivity(AlveNixSlotAct.class, null);
                break;
            case R.id.rl_box_luck_box:
            case R.id.rl_box_luck_box01:
                openActivity(AlveNixSpinActActivity.class, null);
                break;
            default:
                break;

        }
    }

    public final void onSignClick(int position) {
        // The day is taken as signed when today's date string contains the stored sign date, and
        // the stored value changes only in onActivityIndex.
        String signTime = DateUtils2.formatTimestampDate(String.valueOf(KvStore.getInstance().getLong(AlveNixConfig.signTimeKey)));
        String dayStr = DateUtils.getCurrentDate();
        if ((dayStr.contains(signTime))) {
            ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.sign_done_today));
            return;
        }

        //无论第几天，依次顺序执行
        if (position == KvStore.getInstance().getInt(AlveNixConfig.signDayKey)) {
            // Status 0 means not yet signed; a signed row gets the same locked message.
            if (sign7Adapter.getData().get(position).getStatus() == 0) {
                //观看广告
                if (!MyApp.adManager.isAnyAdReady()) {
                    Analytics.logEvent("sig_ad_loding", "", "");
                    ToastUtils2.show(context.getString(R.string.ad_not_ready));
                    return;
                }
                MyApp.adManager.showBestAd(new RewardAdListener() {
                    @Override
                    public void onAdResult(boolean completed, boolean rewardVerify, boolean isClosed) {
                        if (completed) {
                            // The watched count is reloaded from storage, incremented and saved.
                            // The target is read before the increment, so with a target of 3 the
                            // third completed ad sends the sign request.
                            AlveNixConfig.daySignVideoCount = AlveNixHelper.getCheckInVideoCount();

                            //已观看集数
                            int checkInVideoTarget = AlveNixHelper.getCheckInVideoTarget();
                            AlveNixHelper.saveTodayWatchedVideoCount(++AlveNixConfig.daySignVideoCount);
                            Logger.v("当前签到观看视频数==" + AlveNixConfig.daySignVideoCount);

                            // Counts are reread after saving so the label shows the stored values.
                            int checkInVideoCount = AlveNixHelper.getCheckInVideoCount();  // 已观看
                            int checkInVideoTarget2 = AlveNixHelper.getCheckInVideoTarget(); // 目标
                            tv_box_video_num.setText(AlveNixBaseApplication.getInstance().getString(R.string.sign_video) + "(" + checkInVideoCount + "/" + checkInVideoTarget2 + ")");
                            //达到签到要求集数的处理
                            if (AlveNixConfig.daySignVideoCount >= checkInVideoTarget) {
                                Logger.v("达到签到视频数，领取奖励");
                                showHud();
                                ((TokenApiPresenter) presenter).loadMessages();
                            }
                        }
                    }
                });


            } else {
                ToastUtils2.show(String.format(AlveNixBaseApplication.getInstance().getString(R.string.sign_day_locked), "" + (position + 1)));
            }
        } else {
            ToastUtils2.show(String.format(AlveNixBaseApplication.getInstance().getString(R.string.sign_day_locked), "" + (position + 1)));
        }
    }


    /**
     * 签到
     */
    public final void showSignSuccessDialog(String msg) {
        // The dialog is shown with the child fragment manager, so it is tied to this fragment.
        AlveNixSignSuccessDialog mAlveNixSignSuccessDialog = AlveNixSignSuccessDialog.newInstance(msg);
        mAlveNixSignSuccessDialog.showFragment(getChildFragmentManager());

    }



    public final void startCountdown(long count_down) {
        // Zero or negative values are ignored, leaving the countdown row as it was.
        if (count_down <= 0) {
            return;
        }
        ll_box_cd_time.setVisibility(View.VISIBLE);
        tv_box_2day_time.start(count_down);
        tv_box_2day_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                // When the timer ends, the local round resets to not started with status "1" and
                // zero process, so the next button click starts a new round.
                if (limitInfo != null) {
                    limitInfo.setProcess(0.0F);
                    limitInfo.setCount_down(0);
                    limitInfo.setIs_start(0);
                    limitInfo.setStatus("1");
                }

                progress = 0.0F;
                pro_view.setProgress((int) progress);
                // The label is rebuilt from limitInfo's reset process, so it shows zero against
                // the target.
                pro_box_tv.setText(AlveNixHelper.getCurrencySymbol() + AlveNixHelper.convertAndFormat(limitInfo.getProcess()) + "/" + AlveNixHelper.getTargetAmountText());

                ll_box_cd_time.setVisibility(View.INVISIBLE);
            }
        });
    }

    public final void watchVideoForTx() {
        // Only a completed ad shows the HUD and sends the progress request, whose answer arrives
        // in onLimitWithdrawReg; an incomplete ad changes nothing.
        MyApp.adManager.showBestAd(new RewardAdListener() {
            @Override
            public void onAdResult(boolean completed, boolean rewardVerify, boolean isClosed) {

                if (completed) {
                    Logger.v("看完视频，领取限时提现进度");
                    showHud();
                    ((TokenApiPresenter) presenter).loadSettings();
                }
            }
        });
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }
}
