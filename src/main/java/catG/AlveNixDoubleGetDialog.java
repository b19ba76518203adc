/*
 * Shows a full-screen offer to take a coin reward twice over by watching a rewarded ad, with the
 * player's coin progress toward a gear picked from the withdraw data. initViews wires the close
 * and claim buttons, starts a countdown that reveals the close button, and asks the presenter for
 * withdraw info. onDataLoaded keeps the response's data object in dataJson and redraws the
 * progress through updateWithdrawInfo and selectGear. A granted reward calls
 * presenter.requestData, and onDoubleSuccess or onError then clear the HUD, tell the listener and
 * close the dialog. Showing it also clears the shared AlveNixConfig.canShowSign flag.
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
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.orhanobut.logger.Logger;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixStrokeTextView;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.Analytics;
import unnamed.ToastUtils2;
import unnamed.EventMessage;
import unnamed.DecimalMath;
import unnamed.CollectionUtils;
import unnamed.AlveNixHelper;
import unnamed.DoubleGetListener;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.RewardAdListener;
import unnamed.ScreenUtils;
import unnamed.DoubleGetPresenter;
import unnamed.DoubleGetView;

/**
 * The BindView fields are filled by AlveNixDoubleGetDialog_ViewBinding and set back to null by its
 * unbind, so code that can run after the dialog closes has to null-check them.
 */
public class AlveNixDoubleGetDialog extends AlveNixBaseDialogFragment<DoubleGetPresenter> implements DoubleGetView {
	@BindView(R.id.iv_dialog_close)
	ImageView         iv_dialog_close;
	@BindView(R.id.tv_box_double_coin)
	TextView          tv_box_double_coin;
	@BindView(R.id.rl_coin_get)
	RelativeLayout    rl_coin_get;
	@BindView(R.id.tv_need_coin_tx)
	TextView          tv_need_coin_tx;
	@BindView(R.id.tv_box_double_get)
	TextView          tv_box_double_get;
	@BindView(R.id.tv_close_time)
	TextView          tv_close_time;
	@BindView(R.id.tv_box_tx_to)
	TextView          tv_box_tx_to;
	@BindView(R.id.pro_coin)
	ProgressBar       pro_coin;
	@BindView(R.id.tv_coin_pos)
	AlveNixStrokeTextView tv_coin_pos;
	@BindView(R.id.iv_tx_pay)
	ImageView         iv_tx_pay;
	@BindView(R.id.rl_tx_pro)
	RelativeLayout    rl_tx_pro;
	@BindView(R.id.tv_tx_coin_lv)
	TextView          tv_tx_coin_lv;

	/**
	 * Optional callback; every use is null-checked, so the dialog also works when none is set.
	 */
	private DoubleGetListener listener;
	/**
	 * Reward amount from the arguments; it is shown with a plus sign and doubled when passed to
	 * the listener on success.
	 */
	private int               coin      = 0;
	/**
	 * Latest data object from onDataLoaded; while it is null, updateWithdrawInfo does nothing.
	 */
	private JSONObject        dataJson;
	/**
	 * Seconds shown next on the close label; onTick decrements it after each display.
	 */
	private int               countdown = 3;

	@Override
	public int getLayoutId() {
		return R.layout.alvenix_dialog_double_get;
	}

	/**
	 * The amount is kept in the fragment arguments, which Android restores when it recreates the
	 * fragment; initViews reads it back with a default of 0.
	 */
	public static AlveNixDoubleGetDialog newInstance(int coin) {
		AlveNixDoubleGetDialog fragment = new AlveNixDoubleGetDialog();
		Bundle                  args     = new Bundle();
		args.putInt("coin", coin);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Sizes the window to the full real screen and pins it to the top; nothing happens while the
	 * base class has no dialog.
	 */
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
		Analytics.logEvent("show_double_get", "", "");
		// canShowSign is shared static state; it stays false until other code, such as
		// AlveNixGetCoinSuccessDialog.initViews, sets it to true again.
		AlveNixConfig.canShowSign = false;
		if (null != getArguments()) {
			coin = getArguments().getInt("coin", 0);
		}
		tv_box_double_get.setText(AlveNixBaseApplication.getInstance()
				.getString(R.string.str_claim) + "X2");
		iv_dialog_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != listener) {
					listener.onClose();
				}
				Analytics.logEvent("double_get_close", "", "");
				dismiss();
			}
		});
		try {
			// The text is "+", then the digits, then the coins word; with coin 50 the digits sit
			// at indices 1 and 2, so the black span starts at hou.length() + 1 = 3 and covers only
			// the words after the number.
			String coinStr = "+" + String.valueOf(coin)
			                 + AlveNixBaseApplication.getInstance()
					                 .getString(R.string.str_coins);
			int    nature = coinStr.indexOf(String.valueOf(coin));
			String hou    = (String.valueOf(coin));
			//将字符串转换成可变的价格字符串
			SpannableString spannable = new SpannableString(coinStr);
			spannable.setSpan(new ForegroundColorSpan(
					ContextCompat.getColor(context, R.color.black)),
					hou.length() + 1, coinStr.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv_box_double_coin.setText(spannable);
		} catch (Exception e) {
			e.printStackTrace();
			// If building the styled text fails, the bare number is shown instead.
			tv_box_double_coin.setText(String.valueOf(coin));
		}

		// With no rewarded ad ready, the claim button only logs and shows a toast; otherwise it
		// shows an ad and acts on the result.
		rl_coin_get.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!MyApp.adManager.isRewardedAdReady()) {
					Analytics.logEvent("double_get_ad_loding", "", "");
					ToastUtils2.show(getString(R.string.ad_not_ready));
					return;
				}
				Analytics.logEvent("double_get_click_get", "", "");
				MyApp.adManager.showBestAd(new RewardAdListener() {
					@Override
					public void onAdResult(boolean isRewarded, boolean isError,
					                           boolean isLoadFailure) {
						// Only a granted reward triggers the request. On error or load failure the
						// dialog stays open with no HUD. The HUD shown here is dismissed in
						// onDoubleSuccess or onError.
						if (isRewarded) {
							Logger.v("看完视频 领取双倍奖励");
							showHud();
							presenter.requestData();

						}
					}
				});
			}
		});
		if (AlveNixHelper.isFeatureEnabled()) {
			tv_box_tx_to.setVisibility(View.VISIBLE);
		} else {
			tv_box_tx_to.setVisibility(View.VISIBLE);
		}
		// The payment icon comes from the fragment context when present, else from the
		// application's resources.
		Drawable drawable = null;
		if (null != context) {
			drawable = context.getResources()
					.getDrawable(AlveNixHelper.getPaymentIconRes(0));
		} else {
			drawable = AlveNixBaseApplication.getInstance()
					.getResources()
					.getDrawable(AlveNixHelper.getPaymentIconRes(0));
		}
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		tv_box_tx_to.setCompoundDrawables(drawable, null, null, null);
		KvStore.getInstance().getString("method", "");
		if (AlveNixHelper.isFeatureEnabled()) {
		}
		// The panel is shown right away; updateWithdrawInfo later decides whether its text and bar
		// are visible.
		rl_tx_pro.setVisibility(View.VISIBLE);
		startCountDown(countdown);
		presenter.requestWithdrawInfo();
	}

	public void setListener(DoubleGetListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleEvent(EventMessage message) {

	}

	/**
	 * Reads the "gear" and "amazon_card" arrays from dataJson. optJSONArray returns null when a
	 * key is absent, so a missing array is read as empty; these calls sit outside the try below.
	 */
	private void updateWithdrawInfo() {
		// Nothing is drawn until onDataLoaded has stored a data object.
		if (null != dataJson) {
			JSONObject method_json = dataJson.optJSONObject("withdraw_method");
			JSONArray  gear        = dataJson.optJSONArray("gear");
			JSONArray  amazon_card = dataJson.optJSONArray("amazon_card");
			// A missing "fixed" value reads as 0 and is passed into every target computation.
			int        fixed       = dataJson.optInt("fixed");
			// Each array goes through its JSON text into a List<Double> with Gson; selectGear uses
			// the second list whenever it has entries.
			double     selectGear  = selectGear(
					new Gson()
							.fromJson((null == gear ? new JSONArray() : gear).toString(),
									new TypeToken<List<Double>>() {
									}.getType()),
					new Gson()
							.fromJson((null == amazon_card ? new JSONArray() : amazon_card).toString(),
									new TypeToken<List<Double>>() {
									}.getType()),
					fixed);

			// A result of 0 means no gear qualified or the player info was missing, and the text
			// and bar are hidden.
			if (selectGear > 0) {
				try {
					tv_need_coin_tx.setVisibility(View.VISIBLE);
					pro_coin.setVisibility(View.VISIBLE);
					// interval is the coins still needed: if multiply2 gives 5000 for the chosen
					// gear and the balance is 3200, interval is 1800; the int cast drops any
					// fraction.
					int interval =
							(int) (DecimalMath.multiply2(
									selectGear,
									fixed) - AlveNixHelper.getAlveNixInfo()
									.getCoin());
					String amount = String.format(
							AlveNixBaseApplication.getInstance()
									.getString(R.string.coin_amount),
							String.valueOf(interval));
					// This local coin holds the formatted sentence and hides the int field coin
					// inside this block.
					String coin = String.format(
							AlveNixBaseApplication.getInstance().getString(R.string.coin_need_more),
							" " + String.valueOf(interval));
					// Progress is the balance divided by the gear target, times 100, cast to int.
					int prog = (int) ((AlveNixHelper.getAlveNixInfo()
							.getCoin() / DecimalMath.multiply2(
							selectGear,
							fixed)) * 100);
					pro_coin.setProgress(prog);
					// The label reads balance/target, for example "3200/5000" with the numbers
					// above.
					tv_coin_pos.setText(AlveNixHelper.getAlveNixInfo()
							.getCoin()
					                    + "/"
					                    + (int) (DecimalMath.multiply2(
							selectGear,
							fixed)));
					tv_tx_coin_lv.setText(AlveNixHelper.getCurrencySymbol()
					                      + String.valueOf(selectGear));
					iv_tx_pay.setBackgroundResource(AlveNixHelper.getPaymentIconRes(2));
					ImageSpan go_ic    = new ImageSpan(context,
							R.mipmap.ic_level_small, 33);
					ImageSpan coin_ic = new ImageSpan(context,
							AlveNixHelper.getPaymentIconRes(3), 33);
					// The space is added to the spannable only, so coin.length() - 1 still marks
					// the sentence's last character, which coin_ic replaces with the payment icon.
					SpannableString spannable = new SpannableString(coin + " ");
					// The amount is coloured where it first appears in the sentence, and go_ic
					// replaces the single character just before it.
					spannable.setSpan(new ForegroundColorSpan(
							ContextCompat.getColor(
									context, R.color.coin_highlight)),
							coin.indexOf(amount),
							coin.indexOf(amount) + amount.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannable.setSpan(go_ic, (coin.indexOf(amount) - 1),
							coin.indexOf(amount),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannable.setSpan(coin_ic, coin.length() - 1,
							coin.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_need_coin_tx.setText(spannable);
				} catch (Exception e) {
					tv_need_coin_tx.setVisibility(View.INVISIBLE);
					pro_coin.setVisibility(View.INVISIBLE);
				}
			} else {
				tv_need_coin_tx.setVisibility(View.INVISIBLE);
				pro_coin.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * Runs for timer seconds with a tick each second; the first tick shows the starting count, 3
	 * here, as "3S", and the next one shows "2S".
	 */
	private void startCountDown(long timer) {
		new CountDownTimer(timer * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// The timer is not tied to the fragment's lifecycle and can fire after unbind has
				// set the views to null; these checks skip the update then.
				if (null != tv_close_time) {
					tv_close_time.setText(countdown-- + "S");
				}
			}

			@Override
			public void onFinish() {
				// When time runs out, the countdown label gives way to the close button.
				if (null != tv_close_time && null != iv_dialog_close) {
					tv_close_time.setVisibility(View.GONE);
					iv_dialog_close.setVisibility(View.VISIBLE);
				}
			}
		}.start();
	}

	@Override
	public DoubleGetPresenter createPresenter() {
		return new DoubleGetPresenter(this);
	}

	/**
	 * The response is turned back into JSON text with Gson so org.json can read its "data" field;
	 * optString returns that field as text, which is parsed again.
	 */
	@Override
	public void onDoubleSuccess(ApiResponse<Object> baseBean) {
		Analytics.logEvent("double_get_success", "", "");
		dismissHud();
		Gson   model = new Gson();
		String json  = model.toJson(baseBean);
		try {
			JSONObject object     = new JSONObject(json);
			String     datas      = object.optString("data");
			JSONObject datas_json = new JSONObject(datas);
			// The server's coin value replaces the stored balance and is saved, and COIN_UPDATED
			// is posted on the default EventBus so subscribers can refresh.
			int        coin       = datas_json.optInt("coin");
			int        oldcoin    = AlveNixHelper.getAlveNixInfo()
					.getCoin();
			AlveNixConfig.alveNixInfo.setCoin(coin);
			AlveNixHelper.saveAlveNixInfo(
					AlveNixConfig.alveNixInfo);
			EventMessage<String> message = new EventMessage<>(
					EventMessage.EventType.COIN_UPDATED);

			EventBus.getDefault().post(message);
			if (null != listener) {
				// The listener gets twice the amount from the arguments, not the server balance:
				// with coin 50 it receives "100".
				listener.onDoubleSuccess(String.valueOf(this.coin * 2));
			}

			dismiss();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the base handling first, then clears the HUD, reports the failure and closes.
	 */
	@Override
	public void onError(String msg) {
		super.onError(msg);
		dismissHud();
		if (null != listener) {
			listener.onDoubleFailed();
		}
		dismiss();
	}

	/**
	 * dataJson is set before updateWithdrawInfo because that method reads only the field; on a
	 * parse failure the previous data and views stay as they were.
	 */
	@Override
	public void onDataLoaded(ApiResponse<Object> responseInfo) {
		Gson   model = new Gson();
		String json  = model.toJson(responseInfo);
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
	 * Returns the first gear, in list order, whose multiply2(gear, fixed) is at least the balance.
	 * With gears 1, 5, 10 whose targets are 1000, 5000 and 10000, a balance of 3200 skips 1 and
	 * returns 5. The second list is used alone when it has entries, and the first only otherwise.
	 * The result is 0 when the player info is missing, when the first list is null or empty, or
	 * when the balance is above every target.
	 */
	private double selectGear(List<Double> gears, List<Double> amazonCards,
	                          int fixed) {
		if (null == AlveNixHelper.getAlveNixInfo()) {
			return 0;
		}
		if (!CollectionUtils.isEmpty(amazonCards)) {
			for (double gear : amazonCards) {
				double needCoin = DecimalMath.multiply2(gear, fixed);
				if (AlveNixHelper.getAlveNixInfo()
						.getCoin() <= needCoin) {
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
				if (AlveNixHelper.getAlveNixInfo()
						.getCoin() <= needCoin) {
					return gear;
				}
			}
		}

		return 0;
	}
}
