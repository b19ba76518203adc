/*
 * Shows a top-anchored, full-screen reward dialog with the coin amount from its arguments, a
 * payout-method line with an icon, and a native ad slot. initViews fills these parts and then
 * calls presenter.requestData(). onResult, the ApiCallback hook, stores the response's data object
 * in responseData and calls bindRewardData. bindRewardData picks the first reward tier the balance
 * has not passed and shows how many coins are still missing, or hides that line. The get button
 * counts clicks in AlveNixConfig.spinCount to decide when an interstitial is shown.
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
import unnamed.DecimalMath;
import unnamed.EventMessage;
import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.RequestPresenter;
import unnamed.ScreenUtils;
import unnamed.RewardVideoCallback;

public class GetAlveNixVideoCoinSuccessDialog extends AlveNixBaseDialogFragment<RequestPresenter> implements ApiCallback {

    /**
     * Reward amount as a numeric string. It keeps its "0" default only when the dialog has no
     * arguments.
     */
    public String coin = "0";
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;

    @BindView(R.id.tv_get_box_coin)
    public TextView tv_get_box_coin;

    @BindView(R.id.tv_need_coin_tx)
    public TextView tv_need_coin_tx;

    @BindView(R.id.but_get_coin)
    public Button but_get_coin;

    @BindView(R.id.tv_box_tx_to)
    public TextView tv_box_tx_to;

    @BindView(R.id.native_fl)
    public FrameLayout native_fl;
    /**
     * Data object of the latest parsed response. While it is null, bindRewardData does nothing.
     */
    public JSONObject responseData;

    /**
     * The amount is stored in the fragment arguments under "coin", so initViews can read it back
     * even after the fragment is recreated.
     */
    public static GetAlveNixVideoCoinSuccessDialog newInstance(String dialogInfo) {
        Bundle args = new Bundle();
        args.putString("coin", dialogInfo);
        GetAlveNixVideoCoinSuccessDialog fragment = new GetAlveNixVideoCoinSuccessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_get_coin_success;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void handleEvent(EventMessage event) {
    }


    @Override
    public RequestPresenter createPresenter() {

        return new RequestPresenter(this);
    }

    @Override
    public void onResult(ApiResponse<Object> result) {
        // The typed response is turned back into JSON text so that its data member can be read
        // with org.json without knowing its concrete type.
        Gson gson = new Gson();
        String strJson = gson.toJson(result);

        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject(strJson);
            // A nested object comes back from optString as its JSON text and is parsed again. A
            // missing or non-object data value raises JSONException, which is logged and leaves
            // both responseData and the views unchanged.
            responseData = new JSONObject(dataJson.optString("data"));
            bindRewardData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void adjustWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getRealWidth();
            lp.height = ScreenUtils.getRealHeight();
            // Unlike the other dialogs shown, this window is also pinned to the top edge.
            lp.gravity = Gravity.TOP;
            window.setAttributes(lp);
        }
    }


    @Override
    public void initViews() {
        Analytics.logEvent("word_cash_show", "", "");
        AlveNixConfig.canAddVideo = true;
        AlveNixConfig.canShowSign = true;

        if (getArguments() != null) {
            coin = getArguments().getString("coin", "");
        }

        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The cast drops the fraction, so "12.7" is shown as 12.
        tv_get_box_coin.setText("" + (int) Double.parseDouble(coin));

        but_get_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent("coin_box_dialog_get", "", "");
                // Every second click shows a reward video when one is ready
                AlveNixConfig.spinCount++;
                // Trace starting from 0: the first click makes the counter 1 and only dismisses.
                // The second click makes it 2, resets it to 0 and shows the interstitial if one is
                // ready.
                if (AlveNixConfig.spinCount % 2 == 0) {
                    AlveNixConfig.spinCount = 0;
                    if (MyApp.adManager.isInterstitialReady()) {
                        Analytics.logEvent("coin_box_show_ad", "", "");
                        MyApp.adManager.setAdSource("online");
                        MyApp.adManager.showInterstitialAd(new RewardVideoCallback() {
                            @Override
                            public void execute() {
                            }
                        });
                    } else {
                        // When no ad is ready the counter is left at 1, so the very next click
                        // reaches 2 and tries again.
                        AlveNixConfig.spinCount = 1;
                    }
                }
                dismiss();
            }
        });

        if (AlveNixHelper.isFeatureEnabled()) {
            tv_box_tx_to.setVisibility(View.VISIBLE);
        } else {
            tv_box_tx_to.setVisibility(View.VISIBLE);
        }

        Drawable drawable = null;
        if (context!=null) {
            // When context is null, the application's resources are used instead, so the icon is
            // still resolved.
            drawable = context.getResources().getDrawable(AlveNixHelper.getPaymentIconRes(0));
        }else{
            drawable =  AlveNixBaseApplication.getInstance().getResources().getDrawable(AlveNixHelper.getPaymentIconRes(0));
        }
        // TextView.setCompoundDrawables draws nothing for a drawable that has no bounds, so the
        // bounds are set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_box_tx_to.setCompoundDrawables(drawable, null, null, null);

        // The method name saved under "method" in KvStore fills the tx_to_method format. If
        // nothing is saved, it formats as an empty string.
        String method = KvStore.getInstance().getString("method", "");
        tv_box_tx_to.setText(String.format(AlveNixBaseApplication.getInstance().getString(R.string.tx_to_method), method));

        presenter.requestData();

        AlveNixHelper.isFeatureEnabled();
        MyApp.adManager.loadNativeAd(native_fl);

    }

    /**
     * Returns the first tier whose DecimalMath.multiply2 value with fixed is at least the user's
     * balance. coinList is searched when it has entries; otherwise gear is searched. It returns 0
     * when there is no user info, when both lists are empty, or when the balance exceeds every
     * tier. Example: with thresholds of 1000, 5000 and 10000 and a balance of 3500, the second
     * tier is returned.
     */
    public final double pickRewardCoin(List<Double> gear, List<Double> coinList, int fixed) {

        if (AlveNixHelper.getAlveNixInfo() == null) {
            return 0d;
        }

        if (!CollectionUtils.isEmpty(coinList)) {
            for (double coin : coinList) {
                // The comparison is <=, so a balance exactly equal to a threshold still selects
                // that tier. The first match is taken in list order.
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2(coin, fixed)) {
                    return coin;
                }
            }
        } else if (gear != null && gear.size() != 0) {
            for (double gears : gear) {
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2(gears, fixed)) {
                    return gears;
                }
            }
        } else {
            return 0d;
        }

        return 0d;
    }

    /**
     * Reads gear, amazon_card and fixed from responseData. The two arrays are converted to
     * List<Double> with Gson, and amazon_card is passed as coinList, so card tiers take priority.
     * A missing array becomes null, which pickRewardCoin treats as empty, and a missing fixed
     * reads as 0.
     */
    public final void bindRewardData() {
        if (responseData != null) {

            responseData.optJSONObject("withdraw_method");
            JSONArray gearJson = responseData.optJSONArray("gear");
            JSONArray cardJson = responseData.optJSONArray("amazon_card");
            int fixed = responseData.optInt("fixed");

            double coin = pickRewardCoin(new Gson().fromJson(gearJson == null ? null : gearJson.toString(), new TypeToken<List<Double>>() {
            }.getType()), new Gson().fromJson(cardJson == null ? null : cardJson.toString(), new TypeToken<List<Double>>() {
            }.getType()), fixed);
            // A result of 0 means no tier was found, so the line is hidden rather than showing a
            // gap.
            if (coin > 0) {
                try {
                    tv_need_coin_tx.setVisibility(View.VISIBLE);

                    // needCoin is the threshold minus the balance, truncated: a threshold of 5000
                    // and a balance of 3500 give 1500. The tier was chosen with <=, so the value
                    // is never negative. getAlveNixInfo() is non-null here because a positive coin
                    // requires it.
                    int needCoin = (int) (DecimalMath.multiply2(coin, fixed) - AlveNixHelper.getAlveNixInfo().getCoin());
                    String coinValue = String.format(AlveNixBaseApplication.getInstance().getString(R.string.coin_amount), String.valueOf(needCoin));
                    String initText = String.format(AlveNixBaseApplication.getInstance().getString(R.string.coin_need_more), " " + String.valueOf(needCoin));

                    ImageSpan imgSpan = new ImageSpan(context, R.mipmap.ic_coin_small, 33);
                    SpannableString spanString = new SpannableString(initText);
                    // The colour span covers the first occurrence of coinValue in initText. The
                    // image span replaces the single character just before it.
                    spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.coin_highlight)), initText.indexOf(coinValue), initText.indexOf(coinValue) + coinValue.length(), 33);
                    spanString.setSpan(imgSpan, initText.indexOf(coinValue) - 1, initText.indexOf(coinValue), 33);
                    tv_need_coin_tx.setText(spanString);
                } catch (Exception e) {
                      tv_need_coin_tx.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_need_coin_tx.setVisibility(View.INVISIBLE);
            }

        }
    }

}
