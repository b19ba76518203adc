/*
 * Shows the slot coins just won and lets the user claim them, either behind a rewarded ad or
 * directly. The static AlveNixConfig.slotEnabled flag alternates between those two paths on each
 * claim. initViews reads the coin argument, wires the buttons, loads a native ad and asks the
 * presenter for withdrawal data. onResult stores that data and calls updateNeedCoinHint, which
 * uses pickReward to show how many more coins the next withdrawal tier needs. Claimed coins are
 * added to the integer stored under slotCoinKey in KvStore.
 */
package catG;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.List;

import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.DecimalMath;
import unnamed.EventMessage;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.RequestPresenter;
import unnamed.RewardAdListener;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class GetAlveNixSlotCoinSuccessDialog extends AlveNixBaseDialogFragment<RequestPresenter> implements ApiCallback {
    /**
     * Must hold a numeric string by the time initViews parses it.
     */
    public String coin = "0";
    /**
     * Notified after the coins have been stored, on both the ad path and the direct path.
     */
    public RewardListener rewardListener;

    //--------------- widget ----------------
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;

    @BindView(R.id.but_box_get)
    public Button but_box_get;

    @BindView(R.id.tv_get_coin)
    public TextView tv_get_coin;

    @BindView(R.id.native_fl)
    public FrameLayout native_fl;

    /**
     * Inserted into the tx_to_string template during initViews, so it must be set before the views
     * are set up to appear in the text.
     */
    public String displayText = "";
    /**
     * Holds the response's "data" object, set in onResult and read by updateNeedCoinHint.
     */
    public JSONObject rewardData;

    @BindView(R.id.tv_box_need_can_tx)
    public TextView tv_box_need_can_tx;

    @BindView(R.id.tv_box_tx_to)
    public TextView tv_box_tx_to;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_lucky_cat_slot_coin;
    }

    @Override
    public RequestPresenter createPresenter() {
        return new RequestPresenter(this);
    }

    public static GetAlveNixSlotCoinSuccessDialog newInstance(String coin) {
        Bundle args = new Bundle();
        args.putString("coin", coin);
        GetAlveNixSlotCoinSuccessDialog fragment = new GetAlveNixSlotCoinSuccessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sizes the dialog to the full real screen and anchors it to the top.
     */
    @Override
    public void adjustWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getRealWidth();
            layoutParams.height = ScreenUtils.getRealHeight();
            layoutParams.gravity = Gravity.TOP;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void initViews() {
        Analytics.logEvent("word_slot_get_show", "","");

        AlveNixConfig.canAddVideo = true;
        AlveNixConfig.canShowSign = true;
        if (getArguments() != null) {
            coin = getArguments().getString("coin", "");
        }
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent("word_slot_get_close", "","");
                dismiss();
            }
        });
        // The coin string is truncated for display, so "12.7" shows as 12.
        tv_get_coin.setText("" + (int)Double.parseDouble(coin));
        but_box_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent("word_slot_get", "","");
                // When true this claim goes through an ad and the flag is then cleared. When false
                // the coins are granted directly and the flag is set, so consecutive claims
                // alternate between the two paths.
                if (AlveNixConfig.slotEnabled) {
                    if (MyApp.adManager.isRewardedAdReady()) {
                        try {
                            // Coins are added before the ad plays, so they stay even if the ad is
                            // not finished. A decimal string such as "12.5" is truncated, as it is
                            // when shown.
                            int slot = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey) + (int) Double.parseDouble(coin);
                            KvStore.getInstance().putInt(AlveNixConfig.slotCoinKey, slot);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cleared before the ad plays, so the next claim takes the direct path.
                        AlveNixConfig.slotEnabled = false;
                        Analytics.logEvent("word_slot_show_ad", "","");
                        MyApp.adManager.showBestAd(new RewardAdListener() {
                            @Override
                            public void onAdResult(boolean rewardVerify, boolean canReward, boolean isInfo) {
                               if (rewardListener != null) {
                                   rewardListener.onSuccess();
                               }
                               dismiss();
                            }
                        });
                    } else {
                        // With no ad ready, no coins are added and the flag stays true, so a retry
                        // tries the ad path again while the close button lets the user leave.
                        iv_dialog_close.setVisibility(View.VISIBLE);
                        Analytics.logEvent("word_slot_no_ad", "","");
                        ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.no_ad));
                    }

                } else {
                    // The flag is flipped before parsing, so if the coin string fails to parse the
                    // next claim still goes through an ad, though no coins were added and the
                    // dialog stays open.
                    AlveNixConfig.slotEnabled = true;
                    try {
                        int slot = KvStore.getInstance().getInt(AlveNixConfig.slotCoinKey) + (int) Double.parseDouble(coin);
                        KvStore.getInstance().putInt(AlveNixConfig.slotCoinKey, slot);
                        if (rewardListener != null) {
                            rewardListener.onSuccess();
                        }
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (!AlveNixHelper.isFeatureEnabled()) {
            tv_box_tx_to.setVisibility(View.VISIBLE);
        } else {
            tv_box_tx_to.setVisibility(View.VISIBLE);
        }
        Drawable currencySymbolDrawable;
        if (context != null) {
            currencySymbolDrawable = context.getResources().getDrawable(AlveNixHelper.getPaymentIconRes(0));
        } else {
            currencySymbolDrawable = AlveNixBaseApplication.getInstance().getResources().getDrawable(AlveNixHelper.getPaymentIconRes(0));
        }
        // setCompoundDrawables uses the drawable's bounds as they are, so without this call the
        // icon would have zero size.
        currencySymbolDrawable.setBounds(0, 0, currencySymbolDrawable.getMinimumWidth(), currencySymbolDrawable.getMinimumHeight());
        tv_box_tx_to.setCompoundDrawables(currencySymbolDrawable, null, null, null);
        tv_box_tx_to.setText(String.format(AlveNixBaseApplication.getInstance().getString(R.string.tx_to_string), displayText));
        // The response arrives in onResult, which fills the need-coins hint.
        presenter.requestData();

        AlveNixHelper.isFeatureEnabled();
        MyApp.adManager.loadNativeAd(native_fl);
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void handleEvent(EventMessage message) {

    }

    //获取需要的最小可兑换金额
    public final double pickReward(List<Double> gears, List<Double> cards, int fixed) {
        if (AlveNixHelper.getAlveNixInfo() == null) {
            return 0d;
        }
        //多少阶梯，优先看亚马逊卡接口。有就取那边的值，没有则取接口中的gear下先比较小的数值。
        if (!CollectionUtils.isEmpty(cards)) {//优先判断亚马逊卡地
            for (double amount: cards) {
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2(amount, fixed)) {
                    return amount;
                }
            }
        } else if (gears != null && gears.size() != 0) {
            for (double amount: gears) {
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2(amount, fixed)) {
                    return amount;
                }
            }
        }

        return 0d;
    }

    public final void updateNeedCoinHint() {
        // Before onResult has stored data, calling this does nothing.
        if (rewardData != null) {
            rewardData.optJSONObject("withdraw_method");
            JSONArray gear = rewardData.optJSONArray("gear");
            JSONArray amazonCard = rewardData.optJSONArray("amazon_card");
            // optInt gives 0 when "fixed" is missing.
            int fixed = rewardData.optInt("fixed");

            // Missing arrays become "[]", so pickReward always receives non-null lists.
            List<Double> gearList = new Gson().fromJson(gear != null ? gear.toString() : "[]", new TypeToken<List<Double>>(){}.getType());
            List<Double> cardList = new Gson().fromJson(amazonCard != null ? amazonCard.toString() : "[]", new TypeToken<List<Double>>(){}.getType());

            double gearRewardValue = pickReward(gearList, cardList, fixed);

            // A value of 0 means there is no user info or no qualifying tier, so the hint is
            // hidden.
            if (gearRewardValue > 0) {
                try {
                    tv_box_need_can_tx.setVisibility(View.VISIBLE);
                    // The shortfall is target minus coins, truncated: a target of 5000 with 3200
                    // coins gives 1800. It can be 0 when the coins exactly equal the target.
                    int needCoin = (int) (DecimalMath.multiply2(gearRewardValue, fixed) - (AlveNixHelper.getAlveNixInfo().getCoin()));
                    String coin = String.format(AlveNixBaseApplication.getInstance().getString(R.string.need_coin_tips), String.valueOf(needCoin));
                    String text = String.format(AlveNixBaseApplication.getInstance().getString(R.string.slot_tx_tips), " " + String.valueOf(needCoin));
                    ImageSpan imageSpan = new ImageSpan(context, R.mipmap.word_set_icon_coin, 33);
                    SpannableString spannableString = new SpannableString(text);
                    // The coin phrase is located inside the full tip with indexOf. If it is not
                    // found, the index is -1, setSpan throws and the catch below hides the hint.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_7f46ff)), text.indexOf(coin), text.indexOf(coin) + coin.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The icon replaces the single character just before the coin phrase. If the
                    // phrase starts the text, the range begins at -1 and the span throws into the
                    // same catch.
                    spannableString.setSpan(imageSpan, text.indexOf(coin) - 1, text.indexOf(coin), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_box_need_can_tx.setText(spannableString);
                } catch (Exception e) {
                    tv_box_need_can_tx.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_box_need_can_tx.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResult(ApiResponse<Object> data) {
        // The response is serialized back to JSON and its "data" field is reparsed as an object. A
        // missing or non-object "data" raises JSONException, which leaves rewardData and the hint
        // unchanged.
        String dataAll = new Gson().toJson(data);
        try {
            JSONObject object = new JSONObject(dataAll);
            rewardData = new JSONObject(object.optString("data"));
            updateNeedCoinHint();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called once the slot coins have been added to storage.
     */
    public interface RewardListener {
        void onSuccess();
    }

}
