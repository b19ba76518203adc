/*
 * Dialog offering to double a coin reward by watching a rewarded ad, while showing progress toward
 * the next withdrawal tier. newInstance stores the amount in arguments; initViews, run once from
 * the base onCreateView, reads it, wires the close and claim buttons, starts the close countdown
 * and asks the presenter for withdrawal info. The presenter answers through onWithdrawInfoLoaded,
 * which parses the response and calls bindData, and bindData uses findGearValue to fill the
 * progress bar and texts. A shown ad triggers requestDoubleCoin. Success stores the returned coin
 * total, posts COIN_UPDATED and reports coin*2 to the callback; onError reports failure; both
 * close the dialog.
 */
package catG;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.orhanobut.logger.Logger;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixStrokeTextView;
import alvenix.bubble.shooter.MyApp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.Analytics;
import unnamed.CardDoubleGetPresenter;
import unnamed.CardDoubleGetView;
import unnamed.DecimalMath;
import unnamed.CollectionUtils;
import unnamed.AlveNixHelper;
import unnamed.DoubleGetListener;
import unnamed.EventMessage;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.RewardAdListener;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class AlveNixCardDoubleGetDialog extends AlveNixBaseDialogFragment<CardDoubleGetPresenter>
        implements CardDoubleGetView {

    /**
     * Holds the withdrawal info from the last onWithdrawInfoLoaded; bindData returns early while
     * it is null.
     */
    public JSONObject data;
    /**
     * Decremented on each countdown tick, so it holds the next value to display rather than the
     * original length.
     */
    public int countdownSeconds = 3;
    public DoubleGetListener callback;
    /**
     * Read from the "coin" argument in initViews; stays 0 when there are no arguments.
     */
    public int coin = 0;

    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.tv_box_double_coin)
    public TextView tv_box_double_coin;
    @BindView(R.id.rl_coin_get)
    public RelativeLayout rl_coin_get;
    @BindView(R.id.tv_need_coin_tx)
    public TextView tv_need_coin_tx;
    @BindView(R.id.tv_box_double_get)
    public TextView tv_box_double_get;
    @BindView(R.id.tv_close_time)
    public TextView tv_close_time;
    @BindView(R.id.tv_box_tx_to)
    public TextView tv_box_tx_to;

    @BindView(R.id.pro_coin)
    public ProgressBar pro_coin;
    @BindView(R.id.tv_coin_pos)
    public AlveNixStrokeTextView tv_coin_pos;
    @BindView(R.id.iv_tx_pay)
    public ImageView iv_tx_pay;
    @BindView(R.id.rl_tx_pro)
    public RelativeLayout rl_tx_pro;
    @BindView(R.id.tv_tx_coin_lv)
    public TextView tv_tx_coin_lv;

    /**
     * Passing the amount through arguments lets it survive fragment recreation; initViews reads it
     * back.
     */
    public static AlveNixCardDoubleGetDialog newInstance(int coin) {
        Bundle args = new Bundle();
        args.putInt("coin", coin);
        AlveNixCardDoubleGetDialog fragment = new AlveNixCardDoubleGetDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onWithdrawInfoLoaded(ApiResponse<Object> response) {
        // Gson turns the response back into JSON text so org.json can reach "data". optString
        // returns a nested object as JSON text, and a missing "data" gives an empty string, which
        // makes the JSONObject constructor throw; the catch then leaves the views as they are.
        String json = new Gson().toJson(response);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            String obj = jsonObject.optString("data");

            data = new JSONObject(obj);

            bindData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDoubleCoinSuccess(ApiResponse<Object> response) {
        Analytics.logEvent("double_get_success" , "" , "");
        dismissHud();
        String json = new Gson().toJson(response);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            String obj = jsonObject.optString("data");
            JSONObject data = new JSONObject(obj);
            // The server's "coin" value becomes the stored balance, replacing it rather than
            // adding to it; a missing field gives 0.
            int doubleCoin = data.optInt("coin");

            AlveNixHelper.getAlveNixInfo().getCoin();
            AlveNixConfig.alveNixInfo.setCoin(doubleCoin);

            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);

            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_UPDATED));
            if (callback != null) {
                // Reports twice the argument amount, for example 50 becomes "100", whatever coin
                // value the server returned.
                callback.onDoubleSuccess(String.valueOf(coin * 2));
            }
            dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Any presenter error ends the flow: the spinner closes, the callback gets onDoubleFailed
        // and the dialog is dismissed.
        super.onError(errorMessage);
        dismissHud();
        if (callback != null) {
            callback.onDoubleFailed();
        }
        dismiss();
    }

    @Override
    public void adjustWindow() {

        // The base onStart assigns dialog before calling this; if there is none yet, nothing
        // changes.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Makes the window screen-sized and anchors it at the top.
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }

    @Override
    public void initViews() {
        Analytics.logEvent("show_double_get" , "" , "");

        // Cleared whenever this dialog builds its views; nothing in this class sets it back.
        AlveNixConfig.canShowSign = false;
        if (getArguments() != null) {
            coin = getArguments().getInt("coin", 0);
        }
        tv_box_double_get.setText(AlveNixBaseApplication.getInstance().getString(R.string.str_claim) + "X2");
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closeClicked is set only when a callback exists; the base onCreate resets it to
                // false for each new dialog.
                if (callback != null) {
                    AlveNixConfig.closeClicked = true;
                    callback.onClose();
                }
                Analytics.logEvent("double_get_close" , "" , "");
                dismiss();
            }
        });

        try {
            // With coin 50 the text is "+50" followed by the coins label. The span starts at index
            // 3, just past "+" and the two digits, so only the label turns black.
            String box_get = "+" + String.valueOf(coin) + AlveNixBaseApplication.getInstance().getString(R.string.str_coins);
            int coinPos = box_get.indexOf(String.valueOf(coin));
            SpannableString nameStr = new SpannableString(box_get);

            nameStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), String.valueOf(coin).length() + 1, box_get.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_box_double_coin.setText(nameStr);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the amount is shown as a bare number.
            tv_box_double_coin.setText(String.valueOf(coin));
        }
        rl_coin_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ad ready, the user gets a toast and the dialog stays open.
                if (!MyApp.adManager.isRewardedAdReady()) {
                    Analytics.logEvent("double_get_ad_loding" , "" , "");
                    ToastUtils2.show(getString(R.string.ad_not_ready));

                } else {
                    Analytics.logEvent("double_get_click_get" , "" , "");
                    MyApp.adManager.showBestAd(new RewardAdListener() {
                        @Override
                        public void onAdResult(boolean isShow, boolean isCanceled,
                                               boolean isCompleted) {
                            // Only isShow is checked; the cancel and completed flags play no part
                            // before the doubling request.
                            if (isShow) {
                                Logger.v("看完视频 领取双倍奖励");
                                showHud();
                                // The spinner stays up until onDoubleCoinSuccess or onError
                                // dismisses it.
                                presenter.requestDoubleCoin();
                            }
                        }
                    });

                }

            }
        });
        if (AlveNixHelper.isFeatureEnabled()) {
            tv_box_tx_to.setVisibility(View.VISIBLE);

        } else {
            tv_box_tx_to.setVisibility(View.VISIBLE);

        }

        Drawable drawable = null;
        // Uses the application's resources when the fragment has no attached context.
        if (context != null) {
            drawable = context.getResources().getDrawable(AlveNixHelper.getPaymentIconRes(0));

        } else {
            drawable = AlveNixBaseApplication.getInstance().getResources()
                    .getDrawable(AlveNixHelper.getPaymentIconRes(0));
        }


        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv_box_tx_to.setCompoundDrawables(drawable, null, null, null);
        KvStore.getInstance().getString("method" , "");
        AlveNixHelper.isFeatureEnabled();
        rl_tx_pro.setVisibility(View.VISIBLE);

        // Counts down from countdownSeconds (3 by default); the close icon is revealed only when
        // the timer finishes.
        startCountdown(countdownSeconds);
        // Issued last, so the response is bound after every view has been set up.
        presenter.requestWithdrawInfo();

    }

    @Override
    public void handleEvent(EventMessage message) {

    }

    public void setCallback(DoubleGetListener callback) {
        this.callback = callback;
    }

    /**
     * Parses "gear" and "amazon_card" into lists of doubles, where a missing array gives a null
     * list, and reads "fixed", which defaults to 0. findGearValue picks the target tier. A result
     * of 0 or less hides the need-more text and the progress bar.
     */
    public final void bindData() {
        if (data == null) return;
        JSONObject currentWithdrawalMethod = data.optJSONObject("withdraw_method");
        JSONArray giftCardArrays = data.optJSONArray("gear");
        JSONArray cardArrays = data.optJSONArray("amazon_card");

        int fixedNumber = data.optInt("fixed");
        List<Double> giftValueList = new Gson().fromJson(giftCardArrays == null ? null : giftCardArrays.toString(),
                new TypeToken<List<Double>>() {

                }.getType());

        List<Double> cardValueList = new Gson().fromJson(cardArrays == null ? null : cardArrays.toString(),
                new TypeToken<List<Double>>() {

                }.getType());

        double gifCardValue = findGearValue(giftValueList, cardValueList, fixedNumber);

        if (gifCardValue > 0) {
            try {
                tv_need_coin_tx.setVisibility(View.VISIBLE);
                pro_coin.setVisibility(View.VISIBLE);
                double real_tx_coin = DecimalMath.multiply2(gifCardValue, fixedNumber);
                // Coins still needed, truncated to int. It is not negative because findGearValue
                // only returns a tier whose target is at least the balance; for example, a target
                // of 2000 with 1200 coins gives 800.
                int surplusCoin = (int) (real_tx_coin - AlveNixHelper.getAlveNixInfo().getCoin());
                String tx_to = String.format(AlveNixBaseApplication.getInstance().getString(R.string.coin_amount), String.valueOf(surplusCoin));
                String temp = String.format(AlveNixBaseApplication.getInstance().getString(R.string.coin_need_more), " " + String.valueOf(surplusCoin));

                // Percent of the target already held, truncated: 1200 coins toward 2000 gives 60,
                // and the label reads "1200/2000".
                int coin_pos = (int) (AlveNixHelper.getAlveNixInfo().getCoin() * 1.0d / DecimalMath.multiply2(gifCardValue, fixedNumber) * 100);
                pro_coin.setProgress(coin_pos);
                String coin_pos_text = AlveNixHelper.getAlveNixInfo().getCoin() + "/" + (int) DecimalMath.multiply2(gifCardValue, fixedNumber);
                tv_coin_pos.setText(coin_pos_text);

                tv_tx_coin_lv.setText(AlveNixHelper.getCurrencySymbol() + String.valueOf(gifCardValue));

                iv_tx_pay.setBackgroundResource(AlveNixHelper.getPaymentIconRes(2));

                ImageSpan imageSpan_lv = new ImageSpan(context, R.mipmap.ic_level_small, 33);
                ImageSpan imageSpan = new ImageSpan(context, AlveNixHelper.getPaymentIconRes(3), 33);


                SpannableString nameStr2 = new SpannableString(temp + " ");

                // Highlights the first occurrence of tx_to inside temp and puts the level icon on
                // the character just before it. If tx_to is not found, indexOf gives -1 and
                // setSpan throws, and the catch hides both views.
                nameStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.coin_highlight)), temp.indexOf(tx_to), temp.indexOf(tx_to) + tx_to.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameStr2.setSpan(imageSpan_lv, temp.indexOf(tx_to) - 1, temp.indexOf(tx_to), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The payment icon replaces the last character of temp; the appended space comes
                // after it.
                nameStr2.setSpan(imageSpan, temp.length() - 1, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_need_coin_tx.setText(nameStr2);

            } catch (Exception e) {
                tv_need_coin_tx.setVisibility(View.INVISIBLE);
                pro_coin.setVisibility(View.INVISIBLE);
            }


        } else {
            tv_need_coin_tx.setVisibility(View.INVISIBLE);
            pro_coin.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Ticks every 1000 ms over seconds*1000 ms. The post-decrement shows the value before it
     * drops, so with 3 the first tick shows "3S".
     */
    public final void startCountdown(long seconds) {
        new CountDownTimer(seconds * 1000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Null checks are needed because the timer keeps running after unbind clears the
                // bound fields.
                if (tv_close_time != null) {
                    tv_close_time.setText(countdownSeconds-- + "S");
                }

            }

            @Override
            public void onFinish() {
                if (tv_close_time != null && iv_dialog_close != null) {
                    tv_close_time.setVisibility(View.GONE);
                    iv_dialog_close.setVisibility(View.VISIBLE);
                }

            }
        }.start();
    }

    @Override
    public CardDoubleGetPresenter createPresenter() {
        return new CardDoubleGetPresenter(this);
    }

    /**
     * Returns the first tier, in list order, whose DecimalMath.multiply2(value, fixedNumber) is at
     * least the current balance. cardValueList is used when non-empty, otherwise giftValueList.
     * With 1200 coins and tier results of 500, 1000 and 2000, the third tier is returned. Returns
     * 0 with no user info, with both lists empty, or when no tier is large enough.
     */
    public final double findGearValue(List<Double> giftValueList, List<Double> cardValueList,
                                      int fixedNumber) {
        if (AlveNixHelper.getAlveNixInfo() == null) {
            return 0;
        }
        if (!CollectionUtils.isEmpty(cardValueList)) {
            for (double value : cardValueList) {
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2(
                        value, fixedNumber)) {
                    return value;
                }
            }
        } else if (giftValueList != null && giftValueList.size() != 0) {
            for (double value : giftValueList) {
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2(
                        value,
                        fixedNumber)) {

                    return value;
                }
            }
        } else {
            return 0;
        }

        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_double_get;
    }

}
