/*
 * Runs a three-reel slot screen. A tap on the play button rolls an 80% win chance and a weighted
 * symbol, then hands the result to the slot view. The view's finish callback updates the stored
 * spin counters. On three matching symbols it flies the symbols to the title and then opens a
 * prize dialog, whose success path plays a coin scatter-and-gather animation. The slot-coin
 * balance lives in KvStore under slotCoinKey, and the exchange list compares it with three fixed
 * tiers and deducts on confirm. The `spinning` flag and the button's clickable state block a new
 * spin until onSpinFinished runs.
 */
package catB;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catE.AlveNixSlotCardListAdapter;

import catF.AlveNixSlotTxAdapter;

import catG.GetAlveNixSlotCoinSuccessDialog;
import catG.AlveNixBaseDialogFragment;

import catH.AlveNixPlayGameSpinDialog;
import catH.AlveNixSlotTipsDialog;
import catH.AlveNixSlotTxInfoDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;
import com.orhanobut.logger.Logger;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixRobotListBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixSlotListBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixSlotTxListBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixBitmapImgScrollPicker;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixSlotViewMachine;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.R2;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToastUtils2;
import unnamed.RewardAdListener;
import unnamed.ImageLoader;
import unnamed.DigitCharacters;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.EventMessage;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ToolbarUtils;
import unnamed.CollectionUtils;
import unnamed.AlveNixHelper;
import unnamed.AlveNixSlotPresenter;
import unnamed.RobotListView;
import unnamed.Analytics;
import unnamed.DensityUtils2;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.ScreenUtils;

//老虎机
public class AlveNixSlotAct extends AlveNixBaseActivity<AlveNixSlotPresenter> implements RobotListView {


    /**
     * Play button; it is made unclickable with a pressed background while the reels turn, and
     * onSpinFinished restores both.
     */
    @BindView(R2.id.btn_slot_play)
    public RelativeLayout btn_slot_play;

    /**
     * Reel view that receives the symbol bitmaps and the target index, and reports the three
     * stopped indices back through SlotResultListener.
     */
    @BindView(R2.id.slotmachine)
    public AlveNixSlotViewMachine slotmachine;
    /**
     * The three reel pickers serve only as start points for flyImageToView after a win.
     */
    @BindView(R2.id.slot_view_01)
    public AlveNixBitmapImgScrollPicker slot_view_01;
    @BindView(R2.id.slot_view_02)
    public AlveNixBitmapImgScrollPicker slot_view_02;
    @BindView(R2.id.slot_view_03)
    public AlveNixBitmapImgScrollPicker slot_view_03;
    @BindView(R2.id.rv_tx_card)
    public RecyclerView rv_tx_card;
    @BindView(R2.id.rv_tx_list)
    public RecyclerView rv_tx_list;
    /**
     * Overlay that temporarily hosts the flying symbol images; each image removes itself when its
     * animation ends.
     */
    @BindView(R2.id.rl_anim_root)
    public RelativeLayout rl_anim_root;
    /**
     * Title image whose position is the end point of the win fly animation.
     */
    @BindView(R2.id.iv_title_top)
    public ImageView iv_title_top;
    /**
     * Shows the remaining spin count in parentheses, computed from slotNumKey and gameSpinShowKey.
     */
    @BindView(R2.id.tv_slot_num)
    public TextView tv_slot_num;
    @BindView(R2.id.tv_slot_balance)
    public TickerView tv_slot_balance;
    /**
     * Ticker that shows a random eight-digit figure with thousands separators, set once at the end
     * of initViews.
     */
    @BindView(R2.id.tv_fake_luck_coin)
    public TickerView tv_fake_luck_coin;
    @BindView(R2.id.top_toolbar)
    public Toolbar top_toolbar;
    /**
     * Coin balance row; playCoinFlyAnimation uses its left edge and screen position to compute
     * where the coins gather.
     */
    @BindView(R2.id.ll_slot_coin)
    public LinearLayout ll_slot_coin;
    /**
     * Container into which the coin animation layout is inflated; it is emptied when the animation
     * set ends.
     */
    @BindView(R2.id.rl_coin_anim)
    public RelativeLayout rl_coin_anim;
    @BindView(R2.id.civ_luck_user)
    public CircleImageView civ_luck_user;
    @BindView(R2.id.tv_luck_user)
    public TextView tv_luck_user;
    @BindView(R2.id.iv_slot_act_tip)
    public ImageView iv_slot_act_tip;
    @BindView(R2.id.ll_bom_tx)
    public LinearLayout ll_bom_tx;

    /**
     * Symbol table: a reel index is a position in this list, so the bitmap order passed to the
     * slot view and the prize lookup in onSpinFinished both depend on this order.
     */
    public List<AlveNixSlotListBean> slotList = new ArrayList<>();
    /**
     * Fills slotList with eight symbol images and their prize coin values, for example index 4
     * pays 30000. It must run before the bitmaps are decoded in initViews.
     */
    public final void addSlotItems() {
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_01, 1500));
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_02, 6000));
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_03, 2000));
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_04, 5000));
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_05, 30000));
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_06, 10000));
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_07, 3000));
        slotList.add(new AlveNixSlotListBean(R.mipmap.alvenix_slot_img_08, 1000));
    }

    @Override
    public AlveNixSlotPresenter createPresenter() {
        return new AlveNixSlotPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_activity_slot;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
     Analytics.logEvent("in_luck_slot", "", "");
        top_toolbar.setTitle("");
        this.setSupportActionBar(top_toolbar);
        ToolbarUtils.setTranslucentForView(this, 0, top_toolbar);
        if(AlveNixHelper.isFeatureEnabled()){
            ll_bom_tx.setVisibility(View.VISIBLE);
            rv_tx_list.setVisibility(View.VISIBLE);
        }else {
            ll_bom_tx.setVisibility(View.VISIBLE);
            rv_tx_list.setVisibility(View.VISIBLE);
        }

        addSlotItems();

        initTxList();

        tv_slot_balance.setCharacterLists(DigitCharacters.getDigits());
        tv_slot_balance.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        tv_fake_luck_coin.setCharacterLists(DigitCharacters.getDigits());
        tv_fake_luck_coin.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        // The stored balance is shown as-is, and the ticker animates later changes.
        int balance = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey);
        tv_slot_balance.setText(String.valueOf(balance));
        int slotNum = KvStore.getInstance().getInt(AlveNixConfig.slotNumKey);
        int gameSpinNum = KvStore.getInstance().getInt(AlveNixConfig.gameSpinShowKey);
        // While fewer than maxVideoNum free spins are used, the label shows the free spins left
        // (for slotNum = maxVideoNum - 2 it shows "(2)"). After that it shows the stored extra
        // spins instead.
        if (slotNum < AlveNixConfig.maxVideoNum) {
            tv_slot_num.setText("(" + (AlveNixConfig.maxVideoNum - slotNum) + ")");
        } else {
            tv_slot_num.setText("(" + gameSpinNum + ")");
        }

//卡牌列表
        viewHelper.init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tx_card.setLayoutManager(layoutManager);
        cardAdapter = new AlveNixSlotCardListAdapter(this, R.layout.alvenix_item_tx_card);
        rv_tx_card.setAdapter(cardAdapter);
        // Card click makes exactly one card selected, clearing the flag on every other card, and
        // copies the chosen card's image onto all exchange rows through setTxImage.
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                for (int j = 0; j < cardAdapter.getData().size(); j++) {
                    if (j == i) {
                        cardAdapter.getData().get(j).setClick(true);
                        setTxImage(cardAdapter.getData().get(j).getCardImg());
                    } else {
                        cardAdapter.getData().get(j).setClick(false);
                    }
                }
                cardAdapter.notifyDataSetChanged();
            }
        });
        cardAdapter.setList(AlveNixHelper.getSlotCardList());


//兑换金币列表
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_tx_list.setLayoutManager(linearLayoutManager2);
        txAdapter = new AlveNixSlotTxAdapter(this, R.layout.alvenix_item_tx_list);
        rv_tx_list.setAdapter(txAdapter);
        // Exchange row handler; only a click on the iv_close child starts an exchange.
        txAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.iv_close) {
                    int slotCoinNum = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey);
                    // The balance is checked before the confirm dialog opens, and the dialog's
                    // confirm path reads it again.
                    if (slotCoinNum >= txAdapter.getData().get(i).getSlotCoin()) {//金币足够交换
                        AlveNixSlotTxInfoDialog appLanguageDialog = AlveNixSlotTxInfoDialog.newInstance(txAdapter.getData().get(i).getImg());
                        appLanguageDialog.setConfirmListener(new AlveNixSlotTxInfoDialog.ConfirmListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onConfirm() {
                                Analytics.logEvent("word_slot_tx_success",  "","");
                                // The balance is re-read at confirm time because it may have
                                // changed while the dialog was open. The result is clamped at zero
                                // so a stale check cannot store a negative balance.
                                int slotCoinNum = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey);
                                int slotCoinNum2 = slotCoinNum - txAdapter.getData().get(i).getSlotCoin();
                                if (slotCoinNum2 < 0) {
                                    slotCoinNum2 = 0;
                                }
                                KvStore.getInstance().putInt(AlveNixConfig.slotCoinKey, slotCoinNum2);
                                tv_slot_balance.setText(String.valueOf(slotCoinNum2));
                                // After deducting, each tier's can-get flag is recomputed from the
                                // new balance.
                                refreshTxCanGet();
                            }
                        });
                        appLanguageDialog.showFragment(getSupportFragmentManager());
                    } else {
                        Analytics.logEvent("word_slot_no_coin", "","");
                        // The toast reports the shortfall, for example a 250000 balance against a
                        // 300000 tier shows 50000.
                        ToastUtils2.show(String.format(getString(R.string.alvenix_str_insufficient), String.valueOf(txAdapter.getData().get(i).getSlotCoin() - slotCoinNum)));

                    }
                }
            }
        });
        // txList was filled by initTxList earlier in initViews, so the three tiers exist when the
        // adapter gets the list.
        txAdapter.setList(txList);


        // Bitmaps are decoded in slotList order so that reel indices reported by the slot view map
        // back to the same slotList entries.
        CopyOnWriteArrayList<Bitmap> bitmaps = new CopyOnWriteArrayList<>();
        for (int i = 0; i < slotList.size(); i++) {
            bitmaps.add(BitmapFactory.decodeResource(getResources(), slotList.get(i).getImg()));
        }
        slotmachine.setSlotData(bitmaps);
        slotmachine.setSlotMachineViewListener(new AlveNixSlotViewMachine.SlotResultListener() {
            @Override
            public void onSpinFinished(int win_01, int win_02, int win_03) {
                // Clearing the flag and restoring the button re-enable the play button's click
                // handler for the next spin.
                spinning = false;
                btn_slot_play.setClickable(true);
                btn_slot_play.setBackgroundResource(R.drawable.alvenix_main_slot_enter);
                // num is the count before this spin; it is stored as num + 1, and the three
                // branches below are decided against both values.
                int num = KvStore.getInstance().getInt(AlveNixConfig.slotNumKey);
                int gameSpinNum = KvStore.getInstance().getInt(AlveNixConfig.gameSpinShowKey);
                KvStore.getInstance().putInt(AlveNixConfig.slotNumKey, num + 1);
                // Free spins still left after this one: show maxVideoNum - (num + 1).
                if (num + 1 < AlveNixConfig.maxVideoNum) {
                    tv_slot_num.setText("(" + (AlveNixConfig.maxVideoNum - (num + 1)) + ")");
                } else if (num < AlveNixConfig.maxVideoNum) {
                    tv_slot_num.setText("(" + gameSpinNum + ")");
                } else {
                    // Free spins were already exhausted, so this spin came from the extra-spin
                    // pool. The pool is decremented and stored, clamped at zero.
                    gameSpinNum -= 1;
                    if (gameSpinNum <= 0) {
                        KvStore.getInstance().putInt(AlveNixConfig.gameSpinShowKey, 0);
                        tv_slot_num.setText("(" + 0 + ")");
                    } else {
                        KvStore.getInstance().putInt(AlveNixConfig.gameSpinShowKey, gameSpinNum);
                        tv_slot_num.setText("(" + gameSpinNum + ")");
                    }

                }
                // Milestone analytics take the total count including this spin.
                trackSpinCount(num + 1);
                if (num + 1 >= AlveNixConfig.maxVideoNum) {
                    Analytics.logEvent("word_slot_no_spin", "","");
                }
                // A win needs all three reels on the same index; the prize is that symbol's coin
                // value from slotList.
                if (win_01 == win_02 && win_01 == win_03) {//中奖
                    flyImageToView(slot_view_01, slotList.get(win_01).getImg(), slotList.get(win_01).getCoin());
                    flyImageToView(slot_view_02, slotList.get(win_02).getImg(), slotList.get(win_02).getCoin());
                    flyImageToView(slot_view_03, slotList.get(win_03).getImg(), slotList.get(win_03).getCoin());

                    // The prize dialog opens after 1100 ms, just after the 1000 ms fly animations
                    // started above have ended.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCoinDialog(slotList.get(win_01).getCoin());
                        }
                    }, 1100);

                } else {//不中奖
                    // On a loss with free spins exhausted, the spin dialog is offered at once. On
                    // a win the same offer waits until the prize dialog is dismissed, in
                    // showCoinDialog.
                    if (num + 1 >= AlveNixConfig.maxVideoNum) {//达到上限
                        showSpinDialog();
                    }

                }
            }

            @Override
            public boolean checkMatch(int i) {
                return true;
            }
        });
        // Spin entry point. It uses a free spin while slotNumKey < maxVideoNum, otherwise an extra
        // spin if gameSpinShowKey > 0. Otherwise it shows the spin dialog or a limit toast,
        // depending on gameSpinKey against slotLimit.
        btn_slot_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps during a spin even if the click arrives before the button is made
                // unclickable.
                if (spinning) {
                    return;
                }
                int num = KvStore.getInstance().getInt(AlveNixConfig.slotNumKey);
                int gameSpinNum = KvStore.getInstance().getInt(AlveNixConfig.gameSpinShowKey);//现有的免费次数
                if (num < AlveNixConfig.maxVideoNum) {//当前次数小于
                    btn_slot_play.setClickable(false);
                    btn_slot_play.setBackgroundResource(R.mipmap.alvenix_main_slot_enter_on);
                    Analytics.logEvent("click_slot_spin", "","");
                    spinning = true;
                    // isWinRoll decides a win about 80% of the time, and only then is a target
                    // symbol rolled; a loss passes -1 to spinTo.
                    if (isWinRoll()) {//中奖
                        Analytics.logEvent("click_slot_win", "","");
                        slotmachine.spinTo(rollSymbolIndex());
                    } else {//未中奖
                        Analytics.logEvent("click_slot_nowin", "","");
                        slotmachine.spinTo(-1);
                    }

                } else {
                    // Both branches start the same spin; no counter is changed here, because
                    // onSpinFinished does the bookkeeping.
                    if (gameSpinNum > 0) {
                        btn_slot_play.setClickable(false);
                        btn_slot_play.setBackgroundResource(R.mipmap.alvenix_main_slot_enter_on);
                        Analytics.logEvent("click_slot_spin", "","");
                        spinning = true;
                        if (isWinRoll()) {//中奖
                            Analytics.logEvent("click_slot_win", "","");
                            slotmachine.spinTo(rollSymbolIndex());
                        } else {//未中奖
                            Analytics.logEvent("click_slot_nowin", "","");
                            slotmachine.spinTo(-1);
                        }

                    } else {
                        // With no spins of either kind left, gameSpinKey against slotLimit decides
                        // whether the user is offered the game-spin dialog or told the limit is
                        // reached.
                        int num2 = KvStore.getInstance().getInt(AlveNixConfig.gameSpinKey);
                        if (num2 < AlveNixConfig.slotLimit) {
                            showSpinDialog();
                        } else {
                            ToastUtils2.show(getString(R.string.alvenix_str_spin_limit));
                        }


                    }


                }
            }
        });

        iv_slot_act_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlveNixSlotTipsDialog appLanguageDialog = AlveNixSlotTipsDialog.newInstance();
                appLanguageDialog.showFragment(getSupportFragmentManager());
            }
        });
        // Fills the ticker with a random value between 50000000 and 99999999, formatted with
        // commas.
        try {
            int randomBetween1 = randomInRange(50000000, 99999999);
            tv_fake_luck_coin.setText(formatThousands(String.valueOf(randomBetween1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a uniformly random int in the inclusive range between the two bounds in either
     * order, or -1 if either bound is negative.
     */
    public static int randomInRange(int num1, int num2) {
        if (num1 < 0 || num2 < 0) {
            return -1;
        }
        int max = Math.max(num1, num2);
        int min = Math.min(num1, num2);
        // Example: for 50000000 and 99999999 the span is 50000000. Math.random() times the span
        // truncates to 0..49999999, and adding min gives 50000000..99999999.
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    /**
     * Inserts a comma every three digits of the integer part and keeps any decimal part unchanged;
     * null gives an empty string.
     */
    public static String formatThousands(String input) {
        if (input == null) {
            return "";
        }
        String decimalPart = "";
        // Everything from the first dot onward is kept aside and appended after grouping, so
        // "1234.5" becomes "1,234" + ".5".
        if (input.contains(".")) {
            decimalPart = input.substring(input.indexOf("."), input.length());
            input = input.substring(0, input.indexOf("."));
        }

        // Grouping works on the reversed digits so groups of three are counted from the least
        // significant end.
        String reversed = new StringBuilder(input).reverse().toString();
        StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < reversed.length(); i++) {
            // Once fewer than three digits remain, the remainder is appended without a comma and
            // the loop stops. For reversed "87654321" the groups are "876,", "543," and then "21",
            // which reversed gives "12,345,678".
            if ((i + 1) * 3 > reversed.length()) {
                formatted.append(reversed.substring(i * 3, reversed.length()));
                break;
            }
            formatted.append(reversed.substring(i * 3, (i + 1) * 3)).append(",");
        }

        // When the length is a multiple of three the loop leaves a trailing comma: "654321"
        // becomes "654,321," here, trimmed to "654,321", and then reversed to "123,456".
        if (formatted.toString().endsWith(",")) {
            formatted = new StringBuilder(formatted.substring(0, formatted.length() - 1));
        }

        return formatted.reverse().toString() + decimalPart;
    }

    /**
     * Appends the three exchange tiers (10, 50 and 100 with costs of 300000, 600000 and 1200000
     * coins) to txList. Each can-get flag comes from the balance at this moment, and every tier
     * uses the country image from AlveNixHelper.
     */
    public final void initTxList() {
        int slotCoinNum = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey);
        int resId = AlveNixHelper.getCountryResId();
        txList.add(new AlveNixSlotTxListBean(resId, 10, 300000, slotCoinNum >= 300000));
        txList.add(new AlveNixSlotTxListBean(resId, 50, 600000, slotCoinNum >= 600000));
        txList.add(new AlveNixSlotTxListBean(resId, 100, 1200000, slotCoinNum >= 1200000));
    }

    /**
     * Recomputes each tier's can-get flag from the current stored balance and redraws the list. It
     * is called after an exchange and after a prize is collected.
     */
    public void refreshTxCanGet() {
        int slotCoinNum = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey);
        List<AlveNixSlotTxListBean> list = txAdapter.getData();
        for (AlveNixSlotTxListBean bean : list) {
            bean.setCanGet(slotCoinNum >= bean.getSlotCoin());
        }
        txAdapter.notifyDataSetChanged();
    }

    /**
     * Picks a target symbol index from a 1..100 roll in bands: for example 25 gives 1 and 70 gives
     * 6. Rolls outside every band, such as 21 or 85, return -1, the same value the losing path
     * passes to spinTo.
     */
    public final int rollSymbolIndex() {
        int randomNumber = new Random().nextInt(100) + 1;
        if (randomNumber <= 20) return 0;
        if (21 < randomNumber && randomNumber <= 30) return 1;
        if (31 < randomNumber && randomNumber <= 45) return 2;
        if (46 < randomNumber && randomNumber <= 55) return 3;
        if (56 < randomNumber && randomNumber <= 60) return 4;
        if (61 < randomNumber && randomNumber <= 65) return 5;
        if (66 < randomNumber && randomNumber <= 80) return 6;
        if (91 < randomNumber && randomNumber < 100) return 7;
        return -1;
    }

    /**
     * Win decision: nextInt(100) + 1 is 1..100, and 1..80 counts as a win, so 80 of the 100 values
     * win.
     */
    public final boolean isWinRoll() {
        int randomNumber = new Random().nextInt(100) + 1;
        return randomNumber <= 80;
    }

    public AlveNixSlotCardListAdapter cardAdapter;
    public AlveNixSlotTxAdapter txAdapter;
    public List<AlveNixSlotTxListBean> txList = new ArrayList<>();
    /**
     * True from a play tap until onSpinFinished; it guards the play button against a second spin.
     */
    public boolean spinning = false;

    /**
     * Presenter callback: when the robot list has entries, one random user's avatar and name fill
     * the lucky-user row.
     */
    @Override
    public void showRobotList(AlveNixRobotListBean robotListInterface) {
        if (!CollectionUtils.isEmpty(robotListInterface.getData())) {
            int pos = new Random().nextInt(robotListInterface.getData().size());
            AlveNixRobotListBean.DataBean user = robotListInterface.getData().get(pos);
            if (user != null) {
                ImageLoader.load(this, user.getImg(), civ_luck_user);
                tv_luck_user.setText(user.getUsername());
            }
        }
    }

    /**
     * Logs a milestone event only when the spin count is 1, 3, 7, 15, 20, 30, 40 or 50; other
     * counts log nothing.
     */
    public final void trackSpinCount(int spinCount) {
        if (spinCount == 1) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        } else if (spinCount == 3) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        } else if (spinCount == 7) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        } else if (spinCount == 15) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        } else if (spinCount == 20) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        } else if (spinCount == 30) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        } else if (spinCount == 40) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        } else if (spinCount == 50) {
            Analytics.logEvent("click_slot_spin_num_" + spinCount, "","");
        }
    }

    /**
     * Plays a two-phase coin animation: children of an inflated layout scatter for 1000 ms and
     * then gather toward the balance row for 600 ms, after which the layout is removed.
     */
    public void playCoinFlyAnimation() {
       // Clears the shared canAddVideo flag in AlveNixConfig before the animation starts.
       AlveNixConfig.canAddVideo = false;
        int[] location = new int[2];
        ll_slot_coin.getLocationOnScreen(location);
        // The target is expressed relative to the screen centre, because the coins are translated
        // from their laid-out positions. Half the screen size is subtracted from the balance row's
        // left edge and its on-screen y, with dp offsets of 100 to the right and 20 upward.
        float left = -ScreenUtils.getScreenWidth() / 2 + ll_slot_coin.getLeft() + DensityUtils2.dp2px(100f);
        float top = -ScreenUtils.getScreenHeight() / 2 + location[1] - DensityUtils2.dp2px(20f);
        Logger.d("目标的位置：x="+location[0]+" y="+location[1]);
        Logger.d("目标位置：x="+left+" y="+top);
        /**
         将目标点距屏幕顶部的距离减去屏幕高度的一半，得到目标点以屏幕中心为坐标原点的位置（单位：像素）
         */
        Logger.d("目标左边距："+ll_slot_coin.getLeft());
        // Each child of this layout is one coin and is animated by index in scatterCoins and
        // gatherCoins.
        RelativeLayout layout = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout.alvenix_coin_anim_layout, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rl_coin_anim.addView(layout, params);

        // The coin count is taken from the inflated layout, and the four lists built below hold
        // one entry per child in child order.
        int childCount = layout.getChildCount();
        //左右散开的范围
        int xRange = ScreenUtils.getRealWidth() / 3;
        // Quarter size that splits the coins into horizontal groups for the scatter direction.
        int childCount1 = childCount / 4;
        // 金币左右散开总距离
        List<Float> scatterStartXList = new ArrayList<>();
        List<Float> scatterStartYList = new ArrayList<>();
        List<Float> endXList = new ArrayList<>();
        List<Float> endYList = new ArrayList<>();

        // With 8 coins the quarter is 2: indices 0, 1, 2 and 5 scatter right and 3, 4, 6 and 7
        // scatter left, while 5, 6 and 7 (those above childCount / 2) rise and 0..4 fall.
        for (int i = 0; i < childCount; i++) {
            //                散开总时间的 1 3 区间 降落 2 4区间
            boolean isBaseX = !(i <= childCount1 || (i > childCount1 * 2 && i < childCount1 * 3));
//                 散开的 x y
            float scatterX = (float) (isBaseX ? (-1 * Math.random() * xRange) : Math.random() * xRange);
            // Both axes use the same range, a third of the real screen width.
            float scatterY = (float) (i > (childCount / 2) ? (-1 * Math.random() * xRange) : Math.random() * xRange);
            //                散开的x y
            scatterStartXList.add(scatterX);
            scatterStartYList.add(scatterY);
            //                金币集中的x y
            if (i < 0){
                endXList.add(0f);
                endYList.add(0f);
            }else {
                // Every coin gathers at the same computed point (left, top).
                endXList.add(left);
                endYList.add(top);
            }


        }

// 0.下落散开动画

        ValueAnimator scatterAnimator = ValueAnimator.ofFloat(0, 1F);
        // The decelerating scatter spreads the coins fast at first and slows them as they reach
        // their scatter points.
        scatterAnimator.setInterpolator(new DecelerateInterpolator());
        scatterAnimator.setDuration(1000);
        scatterAnimator.addUpdateListener(animation -> scatterCoins(childCount, scatterStartXList, scatterStartYList, layout, animation));


// 1.集中动画
        ValueAnimator gatherAnimator = ValueAnimator.ofFloat(0f, 1F);
        // The accelerating gather pulls the coins in slowly at first and then speeds up into the
        // target.
        gatherAnimator.setInterpolator(new AccelerateInterpolator());
        gatherAnimator.setDuration(600);
        gatherAnimator.addUpdateListener(animation -> gatherCoins(childCount, scatterStartXList, endXList, scatterStartYList, endYList, layout, animation));

        // Scatter plays first and gather after it. The end listener is added right after start but
        // still fires, since the set ends frames later.
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(scatterAnimator).before(gatherAnimator);
        animatorSet2.start();

        animatorSet2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                rl_coin_anim.removeAllViews();
            }
        });

    }

    /**
     * Per frame, moves each coin from its origin toward its scatter point by the eased fraction
     * and grows it from 0.8 to 1.0 scale.
     */
    private static void scatterCoins(int childCount, List<Float> scatterStartXList, List<Float> scatterStartYList, RelativeLayout layout, ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        for (int i = 0; i < childCount; i++) {
            float scatterX1 = scatterStartXList.get(i) * animatedFraction;
            float scatterY1 = scatterStartYList.get(i) * animatedFraction;
            //缩放
            float scale = 0.2f * animatedFraction + 0.8f;
            // Child i matches entry i of the lists, so the layout must not gain or lose children
            // while the animation runs.
            View childAt = layout.getChildAt(i);
            childAt.setTranslationX(scatterX1);
            childAt.setTranslationY(scatterY1);
            childAt.setScaleX(scale);
            childAt.setScaleY(scale);
        }
    }

    /**
     * Per frame, interpolates each coin linearly from its scatter point to the gather point and
     * shrinks it from full size to zero, so the coins vanish on arrival.
     */
    private static void gatherCoins(int childCount, List<Float> scatterStartXList, List<Float> endXList, List<Float> scatterStartYList, List<Float> endYList, RelativeLayout layout, ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        for (int i = 0; i < childCount; i++) {
            float gatherX = scatterStartXList.get(i) + (endXList.get(i) - scatterStartXList.get(i)) * animatedFraction;
            float gatherY = scatterStartYList.get(i) + (endYList.get(i) - scatterStartYList.get(i)) * animatedFraction;
            float scale = 1.0f - animatedFraction;
            View childAt = layout.getChildAt(i);
            childAt.setTranslationX(gatherX);
            childAt.setTranslationY(gatherY);
            childAt.setScaleX(scale);
            childAt.setScaleY(scale);

        }
    }

    /**
     * Sets the same image on every exchange row, used when a card is chosen in the card list.
     */
    public final void setTxImage(int img) {
        List<AlveNixSlotTxListBean> list = txAdapter.getData();
        for (AlveNixSlotTxListBean bean : list) {
            bean.setImg(img);
        }
        txAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the prize dialog for the given amount. This code does not add the coins itself: on
     * success it plays the coin animation, refreshes the tiers, and shows the balance read back
     * from the store.
     */
    public final void showCoinDialog(int coin) {
        GetAlveNixSlotCoinSuccessDialog successDialog = GetAlveNixSlotCoinSuccessDialog.newInstance(String.valueOf(coin));
        successDialog.setRewardListener(new GetAlveNixSlotCoinSuccessDialog.RewardListener() {
            @Override
            public void onSuccess() {
                playCoinFlyAnimation();
                refreshTxCanGet();
                int slotCoinNum = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey);
                tv_slot_balance.setText(String.valueOf(slotCoinNum));
            }
        });
        // After a win the spin offer is made on dismiss, and only when free spins are used up and
        // no extra spins are left.
        successDialog.setOnDialogDismissListener(new AlveNixBaseDialogFragment.OnDialogDismissListener() {
            @Override
            public void dismiss() {
                int num = KvStore.getInstance().getInt(AlveNixConfig.slotNumKey);
                int gameSpinNum = KvStore.getInstance().getInt(AlveNixConfig.gameSpinShowKey);
                if (num >= AlveNixConfig.maxVideoNum && gameSpinNum == 0) {
                    showSpinDialog();
                }
            }
        });
        successDialog.showFragment(getSupportFragmentManager());
    }

    /**
     * Opens the dialog offering more spins through the games.
     */
    public final void showSpinDialog() {
        AlveNixPlayGameSpinDialog appLanguageDialog = AlveNixPlayGameSpinDialog.newInstance();
        appLanguageDialog.setListener(new AlveNixPlayGameSpinDialog.SpinListener() {

            @Override
            public void onConfirm() {
                // Confirming posts SWITCH_TAB 0 (the home tab, with the games) and closes this screen.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SWITCH_TAB, 0));
                finish();
            }
        });
        appLanguageDialog.showFragment(getSupportFragmentManager());

    }

    /**
     * Creates a 200 by 200 pixel copy of a symbol at the reel's screen position and, over 1000 ms,
     * moves it toward a point a third across and just below the title image while fading it from
     * 0.1 to full opacity.
     */
    public final void flyImageToView(View targetView, int resId, int coin) {
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        ImageView iv_fly_img = new ImageView(this);
        iv_fly_img.setImageResource(resId);
        iv_fly_img.setX(location[0]);
        iv_fly_img.setY(location[1]);
        // The fly image is added to rl_anim_root and removed from it in the end listener, so
        // repeated wins do not leave images behind.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 200);
        rl_anim_root.addView(iv_fly_img, params);
        ObjectAnimator imgFade = ObjectAnimator.ofFloat(iv_fly_img, "alpha", 0.1f, 1f);
        ObjectAnimator imgFlyX = ObjectAnimator.ofFloat(iv_fly_img, "translationX", iv_title_top.getX() + iv_title_top.getWidth() / 3);
        ObjectAnimator imgFlyY = ObjectAnimator.ofFloat(iv_fly_img, "translationY", iv_title_top.getY() + iv_title_top.getHeight());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(imgFlyX).with(imgFlyY).with(imgFade);
        animatorSet.setDuration(1000);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                iv_fly_img.clearAnimation();
                rl_anim_root.removeView(iv_fly_img);

            }
        });
    }

    /**
     * Logs the close event before the base class tears the screen down.
     */
    @Override
    public void onDestroy() {
        Analytics.logEvent("word_slot_close", "","");
        super.onDestroy();
    }

    /**
     * Toolbar home press: every second press tries to show an ad before closing, and the screen
     * finishes whether or not the ad is shown.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // slotCount is a shared static counter, so presses across separate visits to this
                // screen count together.
                AlveNixConfig.slotCount++;
                // Example: starting from 0, the first press makes it 1 (odd) and finishes
                // directly; the next press makes it 2 and tries an ad. If no ad is ready the
                // counter stays 2, so the following press makes it 3 and skips the ad.
                if (AlveNixConfig.slotCount % 2 == 0) {
                    if (MyApp.adManager.isAnyAdReady()) {
                        // The counter resets only when an ad is actually shown, and finish runs in
                        // the ad callback whatever its result.
                        AlveNixConfig.slotCount = 0;
                        MyApp.adManager.showBestAd(new RewardAdListener() {
                            @Override
                            public void onAdResult(boolean flag, boolean isLoading, boolean isReward) {
                                finish();
                            }
                        });
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
