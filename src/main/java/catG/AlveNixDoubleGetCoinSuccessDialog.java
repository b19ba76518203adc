/*
 * Shows a dialog announcing coins just received and how many more coins are needed to reach a
 * withdrawal amount. initViews reads the "coin" argument and shows its integer part. It wires the
 * close and confirm buttons (both dismiss) and labels the payout line with an icon and the stored
 * "method" text. It then asks the presenter for data and loads a native ad into native_fl. The
 * presenter answers through onResult, which stores the response's "data" object in jsonObject.
 * showWithdrawInfo reads that object, picks a target amount with findMatchingAmount and renders
 * the coin shortfall as styled text.
 */
package catG;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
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
import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.List;

import alvenix.bubble.shooter.MyApp;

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
import unnamed.ScreenUtils;

public class AlveNixDoubleGetCoinSuccessDialog extends AlveNixBaseDialogFragment<RequestPresenter> implements ApiCallback {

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
     * Holds the "data" object of the latest response; it is written only in onResult, and
     * showWithdrawInfo does nothing while it is null.
     */
    public JSONObject jsonObject;

    /**
     * Amount as text; it stays "0" until initViews reads the argument.
     */
    public String coin = "0";

    /**
     * The string is stored under "coin" and later parsed with Double.parseDouble in initViews, so
     * it must be numeric.
     */
    public static AlveNixDoubleGetCoinSuccessDialog newInstance(String coin) {
        final Bundle args = new Bundle();
        args.putString("coin", coin);
        final AlveNixDoubleGetCoinSuccessDialog fragment = new AlveNixDoubleGetCoinSuccessDialog();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.lucky_dialog_get_coin_success;
    }

    @Override
    public RequestPresenter createPresenter() {
        // The dialog passes itself as the ApiCallback, so responses come back through onResult.
        return new RequestPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void adjustWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getRealWidth();
            params.height = ScreenUtils.getRealHeight();
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
    }

    @Override
    public void initViews() {
        Analytics.logEvent("word_cash_show", "", "");
        AlveNixConfig.canAddVideo = true;
        if (getArguments() != null) {
            coin = getArguments().getString("coin", "");
        }
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only the integer part is shown: "12.8" becomes 12, because the double is cast to int.
        tv_get_box_coin.setText("" + (int) Double.parseDouble(coin));
        but_get_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.logEvent("word_cash_click_get", "", "");
                AlveNixDoubleGetCoinSuccessDialog.this.dismiss();
            }
        });
        if (AlveNixHelper.isFeatureEnabled()) {
            tv_box_tx_to.setVisibility(View.VISIBLE);
        } else {
            tv_box_tx_to.setVisibility(View.VISIBLE);
        }
        Drawable leftDrawable;
        // Uses the dialog's context when available; otherwise it falls back to the application's
        // resources to load the same payment icon.
        if (context != null) {
            leftDrawable = context.getResources().getDrawable(AlveNixHelper.getPaymentIconRes(0));
        } else {
            leftDrawable = AlveNixBaseApplication.getInstance().getResources().getDrawable(AlveNixHelper
                    .getPaymentIconRes(0));
        }

        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());

        tv_box_tx_to.setCompoundDrawables(leftDrawable, null, null, null);

        // An empty string is used when no method is stored; the value fills the format argument of
        // lucky_box_tx_to.
        String method = KvStore.getInstance().getString("method", "");

        tv_box_tx_to.setText(String.format(AlveNixBaseApplication.getInstance().getString(R.string
                .lucky_box_tx_to), method + ""));

        // The request is sent after the views are wired, because its result updates
        // tv_need_coin_tx through onResult.
        presenter.requestData();
        AlveNixHelper.isFeatureEnabled();
        MyApp.adManager.loadNativeAd(native_fl);

    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @Override
    public void onResult(ApiResponse<Object> data) {
        // Gson turns the response into JSON text so org.json can read "data". If "data" is
        // missing, optString gives an empty string and the JSONObject constructor throws; the
        // catch then only prints the error, so jsonObject and the screen stay as they were.
        String s = new Gson().toJson(data);
        try {
            JSONObject jsonObject = new JSONObject(s);
            this.jsonObject = new JSONObject(jsonObject.optString("data"));
            showWithdrawInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the amount lists and "fixed" from jsonObject, chooses a target amount and shows how
     * many coins are still needed.
     */
    public final void showWithdrawInfo() {
        if (jsonObject != null) {
            JSONObject withdrawMethod = jsonObject.optJSONObject("withdraw_method");
            JSONArray gear = jsonObject.optJSONArray("gear");
            JSONArray privilege = jsonObject.optJSONArray("amazon_card");
            // optInt yields 0 when "fixed" is absent; each amount is passed with it to
            // DecimalMath.multiply2 to get the coin figure compared with the balance.
            int fixed = jsonObject.optInt("fixed");
            // The "gear" and "amazon_card" arrays are each read as a list of amounts; a missing
            // array is passed on as null.
            List<Double> cashList = new Gson().fromJson(gear == null ? null : gear.toString(), new TypeToken<List<Double>>()
            {
            }.getType());
            List<Double> privilegeList = new Gson().fromJson(privilege == null ? null : privilege.toString(), new TypeToken<List<Double>>()
            {
            }.getType());
            // find is 0 when no amount qualifies or the user info is null.
            double find = findMatchingAmount(cashList, privilegeList, fixed);

            if (AlveNixHelper.isFeatureEnabled()) {
                try {
                    tv_need_coin_tx.setVisibility(View.VISIBLE);
                    // The shortfall is that coin figure minus the current balance, truncated to
                    // int; a figure of 5000 with a balance of 3200 gives 1800.
                    int xx = (int) (DecimalMath.multiply2(find, fixed) - AlveNixHelper.getAlveNixInfo().getCoin());
                    String strDollar = String.format(AlveNixBaseApplication.getInstance().getString(R.string.lucky_coin_needed_tx), String.valueOf(xx));
                    String str = String.format(AlveNixBaseApplication.getInstance().getString(R.string
                            .lucky_need_more), " " + String.valueOf(xx));
                    ImageSpan imgSpan = new ImageSpan(context, R.mipmap.ic_coin_small,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableString spannable = new SpannableString(str);
                    // strDollar is looked up inside str. The color covers its characters, and the
                    // coin icon replaces the one character just before it. If strDollar is not in
                    // str, indexOf returns -1 and setSpan throws.
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color
                            .sunshine)), str.indexOf(strDollar), str.indexOf(strDollar) + strDollar.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(imgSpan, str.indexOf(strDollar) - 1, str.indexOf(strDollar),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tv_need_coin_tx.setText(spannable);
                } catch (Exception e) {
                    // Any exception while building the text, such as a null info object or a
                    // failed span, hides the text but keeps its space.
                    tv_need_coin_tx.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_need_coin_tx.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Prefers dollarCardAmount when it has entries and otherwise uses withdrawAmount. It returns
     * the first amount, in list order, whose coin figure is at least the balance. With figures
     * 1000, 5000 and 10000 for amounts 1, 5 and 10 and a balance of 3000, it returns 5. It returns
     * 0 when the info object is null, the chosen list is empty, or no amount is large enough.
     */
    public final double findMatchingAmount(List<Double> withdrawAmount, List<Double> dollarCardAmount,
                                      int fixed) {
        if (AlveNixHelper.getAlveNixInfo() == null) return 0;
        // A non-empty card list is used on its own: if none of its amounts qualifies, the method
        // returns 0 without trying withdrawAmount.
        if (!CollectionUtils.isEmpty(dollarCardAmount)) {
            for (double pvcCardAmount : dollarCardAmount) {
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2
                        (pvcCardAmount, fixed)) {
                    return pvcCardAmount;
                }
            }
        } else {
            // Covers gear being absent from the response, which reaches this method as null.
            if (withdrawAmount == null) {
                return 0;
            }
            if (withdrawAmount.size() == 0) {
                return 0;
            }

            for (double cashAmount : withdrawAmount) {
                if (AlveNixHelper.getAlveNixInfo().getCoin() <= DecimalMath.multiply2
                        (cashAmount, fixed)) {
                    return cashAmount;
                }
            }
        }
        return 0;
    }
}
