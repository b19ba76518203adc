/*
 * A centered dialog shows the new user's coin reward on a rolling-digit ticker and claims that
 * reward from the server. The claim button shows a progress HUD and calls NewUserGiftPresenter,
 * which receives this dialog as its ResultDeliverer. deliverResult saves the returned balance and
 * opens a success dialog, and dismissing that dialog also closes this one. onRequestFail closes
 * this dialog at once. Both outcomes store the "getNewUserGift" flag as true in KvStore.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;
import catG.AlveNixGetCoinSuccessDialog;

import com.google.gson.Gson;
import com.robinhood.ticker.TickerView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.ApiResponse;
import unnamed.ClickThrottle;
import unnamed.DigitCharacters;
import unnamed.DecimalMath;
import unnamed.EventMessage;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.ResultDeliverer;
import unnamed.ScreenUtils;

import unnamed.NewUserGiftPresenter;

/**
 * 新用户奖励发放弹窗
 */
public class AlveNixNewUserGiftDialog extends AlveNixBaseDialogFragment<NewUserGiftPresenter> implements ResultDeliverer {

    @BindView(R.id.but_box_get_gift)
    public Button but_box_get_gift;

    @BindView(R.id.tv_box_new_user_coin)
    public TickerView tv_box_new_user_coin;

    /**
     * The empty default keeps the ticker blank when no amount is passed.
     */
    public String coin = "";
    @BindView(R.id.dialog_root_rl)
    public RelativeLayout dialog_root_rl;

    public AlveNixNewUserGiftDialog() {
    }


    public static AlveNixNewUserGiftDialog newInstance(String coin) {
        Bundle args = new Bundle();
        args.putString("coin", coin);
        AlveNixNewUserGiftDialog fragment = new AlveNixNewUserGiftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_new_user_gift;
    }

    @Override
    public NewUserGiftPresenter createPresenter() {
        // The presenter is built with this dialog, which implements ResultDeliverer and so
        // provides deliverResult and onRequestFail.
        return new NewUserGiftPresenter(this);
    }

    @Override
    public void adjustWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getRealWidth();
            params.height = ScreenUtils.getRealHeight();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    public void initViews() {
        Analytics.logEvent("new_user_gift_show", "", "");
        AlveNixConfig.canAddVideo = true;
        Bundle data = getArguments();
        // This assumes the arguments were set by newInstance; if they are null, getString throws a
        // NullPointerException.
        coin = data.getString("coin", "");
        // mutate() isolates this background's drawable, so the alpha of 50 out of 255 affects only
        // this dialog.
        dialog_root_rl.getBackground().mutate().setAlpha(50);
        // The ticker gets its digit character list before setText, so the amount can roll through
        // those characters.
        tv_box_new_user_coin.setCharacterLists(DigitCharacters.getDigits());
        tv_box_new_user_coin.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        if (!TextUtils.isEmpty(coin)) {
            tv_box_new_user_coin.setText(coin);
        }
        but_box_get_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickThrottle reports a double click, the method returns before any
                // logging, HUD or request.
                if (ClickThrottle.isDoubleClick()) return;
                Analytics.logEvent("click_new_user_gift", "", "");
                // The HUD shown here is dismissed in either deliverResult or onRequestFail.
                showHud();
                presenter.requestNewUserGift();
            }
        });
    }

    @Override
    public void deliverResult(ApiResponse<Object> result) {
        dismissHud();
        Analytics.logEvent("new_user_gift_get", "", "");
        // The flag is written on success here and also in onRequestFail.
        KvStore.getInstance().putBoolean("getNewUserGift", true);
        Gson gson = new Gson();
        // The response is serialized with Gson and re-parsed with org.json to read "data".
        // optString turns that member into JSON text for a second parse. If "data" is absent, the
        // text is empty, the parse throws, and the catch runs without showing a success dialog.
        String r = gson.toJson(result);
        try {
            JSONObject jo = new JSONObject(r);
            JSONObject jsonObject = new JSONObject(jo.optString("data"));
            // optInt gives 0 when "coin" is missing.
            int currentCoin = jsonObject.optInt("coin");
            // The old balance is read before setCoin overwrites it, because it is the second
            // operand of subtract2 below. The local name hides the coin field.
            int coin = AlveNixHelper.getAlveNixInfo().getCoin();
            AlveNixConfig.alveNixInfo.setCoin(currentCoin);
            AlveNixHelper.saveAlveNixInfo(AlveNixConfig.alveNixInfo);
            AlveNixBaseDialogFragment coinSuccessDialog = AlveNixGetCoinSuccessDialog.newInstance(String.valueOf(DecimalMath.subtract2(currentCoin, coin)));
            // Dismissing the success dialog also closes this one, so both go away together.
            coinSuccessDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
                @Override
                public void dismiss() {
                    AlveNixNewUserGiftDialog.this.dismiss();
                }
            });
            // The success dialog is shown through the child fragment manager, so it belongs to
            // this fragment.
            coinSuccessDialog.showFragment(getChildFragmentManager());
        } catch (JSONException e) {
            // On a parse failure the HUD is already gone and this dialog stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFail(String msg) {
        super.onRequestFail(msg);
        dismissHud();
        // The flag is stored even on failure, the same as on success.
        KvStore.getInstance().putBoolean("getNewUserGift", true);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
