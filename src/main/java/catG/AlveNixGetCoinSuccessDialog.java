/*
 * Shows a full-screen dialog with a received coin amount, a claim button that tells an
 * OnGetCoinListener and closes, a native ad, and a line saying how many coins are still needed for
 * a withdraw gear. initViews sets the shared AlveNixConfig flags canAddVideo and canShowSign to
 * true, fills the views, calls presenter.requestData and loads the native ad. onResult keeps the
 * response's data object in dataJson and calls updateWithdrawInfo, which picks a gear with
 * selectGear and writes the needed-coins sentence.
 */
package catG;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import unnamed.ApiResponse;
import unnamed.ApiCallback;
import unnamed.EventMessage;
import unnamed.DecimalMath;
import unnamed.CollectionUtils;
import unnamed.AlveNixHelper;
import unnamed.Analytics;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.ScreenUtils;
import unnamed.RequestPresenter;

public class AlveNixGetCoinSuccessDialog extends AlveNixBaseDialogFragment<RequestPresenter> implements ApiCallback {

	/**
	 * 金币值
	 */
	private String coin = "0";

	@BindView(R.id.iv_dialog_close)
	ImageView iv_dialog_close;
	@BindView(R.id.tv_get_box_coin)
	TextView  tv_get_box_coin;
	@BindView(R.id.but_get_coin)
	Button    but_get_coin;

	@BindView(R.id.tv_need_coin_tx)
	TextView      tv_need_coin_tx;
	@BindView(R.id.tv_box_tx_to)
	TextView      tv_box_tx_to;
	@BindView(R.id.native_fl)
	FrameLayout   native_fl;
	/**
	 * Optional callback, null-checked before use.
	 */
	private OnGetCoinListener listener;
	/**
	 * Latest data object from onResult; while it is null, updateWithdrawInfo does nothing.
	 */
	private JSONObject         dataJson;

	@Override
	public int getLayoutId() {
		return R.layout.alvenix_dialog_get_coin_success;
	}

	/**
	 * The amount is passed as a string and must parse as a number, because initViews feeds it to
	 * Double.parseDouble.
	 */
	public static AlveNixGetCoinSuccessDialog newInstance(String coin) {
		AlveNixGetCoinSuccessDialog fragment = new AlveNixGetCoinSuccessDialog();
		Bundle                       args     = new Bundle();
		args.putString("coin", coin);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void adjustWindow() {
		if (null != dialog) {
			Window                    window = dialog.getWindow();
			WindowManager.LayoutParams wlp    = window.getAttributes();
			wlp.width = ScreenUtils.getRealWidth();
			wlp.height = ScreenUtils.getRealHeight();

			wlp.gravity = Gravity.TOP;

			window.setAttributes(wlp);
		}
	}

	@Override
	public void initViews() {
		Analytics.logEvent("word_cash_show", "", "");
		AlveNixConfig.canAddVideo = true;
		AlveNixConfig.canShowSign = true;
		if (null != getArguments()) {
			// A missing argument gives "" here, and parseDouble below throws NumberFormatException
			// on it, which nothing in this method catches.
			coin = getArguments().getString("coin", "");
		}
		iv_dialog_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The int cast drops the fraction, so "12.8" shows as "12".
		tv_get_box_coin.setText("" + (int) (Double.parseDouble(coin)));
		but_get_coin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, while the fragment is still attached.
				if (null != listener) {
					listener.onGetCoin();
				}
				Analytics.logEvent("word_cash_click_get", "", "");
				dismiss();
			}
		});
		if (AlveNixHelper.isFeatureEnabled()) {
			tv_box_tx_to.setVisibility(View.VISIBLE);
		} else {
			tv_box_tx_to.setVisibility(View.VISIBLE);
		}
		// The payment icon comes from the fragment context when present, else from the
		// application's resources; its bounds are set so setCompoundDrawables can draw it.
		Drawable drawable = null;
		if (null != context) {
			drawable = context.getResources()
					.getDrawable(AlveNixHelper.getPaymentIconRes(0));
		} else {
			drawable = AlveNixBaseApplication.getInstance()
					.getResources()
					.getDrawable(AlveNixHelper.getPaymentIconRes(0));
		}
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		tv_box_tx_to.setCompoundDrawables(drawable, null, null, null);
		// The saved "method" value, or "" when none is stored, is placed into the tx_to_method
		// text with String.format.
		String method = KvStore.getInstance().getString("method", "");
		tv_box_tx_to.setText(String.format(
				AlveNixBaseApplication.getInstance()
						.getString(R.string.tx_to_method), method));
		presenter.requestData();
		if(AlveNixHelper.isFeatureEnabled()){
		}
		// The native ad is loaded into native_fl.
		MyApp.adManager.loadNativeAd(native_fl);
	}

	/**
	 * The presenter is built with this dialog as its ApiCallback; responses are handled in
	 * onResult.
	 */
	@Override
	public RequestPresenter createPresenter() {
		return new RequestPresenter(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setListener(OnGetCoinListener listener) {
		this.listener = listener;
	}

	/**
	 * Single callback, fired when the claim button is tapped, just before the dialog closes.
	 */
	public interface OnGetCoinListener {
		/**
		 * 领取接口
		 */
		void onGetCoin();
	}

	@Override
	public void handleEvent(EventMessage message) {

	}

	@Override
	public void onResult(ApiResponse<Object> result) {
		Gson   model = new Gson();
		String json  = model.toJson(result);
		try {
			JSONObject object     = new JSONObject(json);
			String     datas      = object.optString("data");
			JSONObject datas_json = new JSONObject(datas);
			dataJson = datas_json;
			updateWithdrawInfo();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same selection rule as in AlveNixDoubleGetDialog. Returns the first gear whose gear * fixed
	 * is at least the balance, preferring "amazon_card" when it is non-empty, and 0 when nothing
	 * qualifies.
	 */
	private double selectGear(List<Double> gears, List<Double> amazonCards, int fixed) {
		if (null == AlveNixHelper.getAlveNixInfo()) {
			return 0;
		}
		if (!CollectionUtils.isEmpty(amazonCards)) {
			for (double gear : amazonCards) {
				double needCoin = DecimalMath.multiply2(gear, fixed);
				if (AlveNixHelper.getAlveNixInfo().getCoin() <= needCoin) {
					return gear;
				}
			}
		} else {
			if (null == gears) {
				return 0;
			}
			if (0 == gears.size()) {
				return 0;
			}
			for (double gear : gears) {
				double needCoin = DecimalMath.multiply2(gear, fixed);
				if (AlveNixHelper.getAlveNixInfo().getCoin() <= needCoin) {
					return gear;
				}
			}
		}

		return 0;
	}


	/**
	 * Reads the "gear" and "amazon_card" arrays from dataJson; a missing array is passed on as null.
	 */
	private void updateWithdrawInfo() {
		if (null != dataJson) {
			JSONObject method_json = dataJson.optJSONObject("withdraw_method");
			JSONArray  gear        = dataJson.optJSONArray("gear");
			JSONArray  amazon_card = dataJson.optJSONArray("amazon_card");
			int        fixed       = dataJson.optInt("fixed");
			// Gson returns null for null JSON text, so a missing array reaches selectGear as null;
			// selectGear checks the first list for null itself.
			double     selectGear  = selectGear(
					new Gson()
							.fromJson(null == gear ? null : gear.toString(),
									new TypeToken<List<Double>>() {
									}.getType()),
					new Gson()
							.fromJson(null == amazon_card ? null : amazon_card.toString(),
									new TypeToken<List<Double>>() {
									}.getType()),
					fixed);
			// The sentence depends only on the feature flag, not on whether selectGear found a
			// gear; with no gear found, the chosen value is 0.
			if (AlveNixHelper.isFeatureEnabled()) {
				try {
					tv_need_coin_tx.setVisibility(View.VISIBLE);
					// interval is the target minus the balance: a target of 5000 with a balance of
					// 3200 gives 1800.
					int interval =
							(int) (DecimalMath.multiply2(
									selectGear,
									fixed) - AlveNixHelper.getAlveNixInfo()
									.getCoin());
					String amount = String.format(
							AlveNixBaseApplication.getInstance()
									.getString(R.string.coin_amount),
							String.valueOf(interval));
					// This local coin holds the formatted sentence and hides the String field coin
					// inside this block.
					String coin = String.format(
							AlveNixBaseApplication.getInstance().getString(R.string.coin_need_more),
							" " + String.valueOf(interval));

					ImageSpan go_ic = new ImageSpan(context,
							R.mipmap.ic_coin_small
							, 33);
					// The amount is coloured where it first appears, and the coin icon replaces
					// the single character just before it; if amount is not found, indexOf gives
					// -1, setSpan throws, and the catch hides the text.
					SpannableString spannable = new SpannableString(coin);
					spannable.setSpan(new ForegroundColorSpan(
							ContextCompat.getColor(context, R.color.coin_highlight)),
							coin.indexOf(amount),
							coin.indexOf(amount) + amount.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannable.setSpan(go_ic, (coin.indexOf(amount) - 1),
							coin.indexOf(amount),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_need_coin_tx.setText(spannable);
				} catch (Exception e) {
					tv_need_coin_tx.setVisibility(View.INVISIBLE);
				}
			} else {
				tv_need_coin_tx.setVisibility(View.INVISIBLE);
			}
		}

	}
}
