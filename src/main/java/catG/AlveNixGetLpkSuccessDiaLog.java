/*
 * Shows a gift card code and an amount in a full-screen dialog and lets the user copy the code.
 * The caller sets code and amount through the setters, then initViews writes them into the bound
 * text views once and wires the close and copy buttons. Later setter calls do not change text
 * already shown. No presenter is used and events are ignored.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.AlveNixHelper;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class AlveNixGetLpkSuccessDiaLog extends AlveNixBaseDialogFragment{
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.tv_lpk_code)
    public TextView tv_lpk_code;
    @BindView(R.id.but_code_copy)
    public Button but_code_copy;
    @BindView(R.id.box_withdraw_number_tv)
    public TextView box_withdraw_number_tv;

    /**
     * Read by initViews for display but by the copy button only at click time, so a setCode after
     * initViews changes what is copied but not what is shown.
     */
    public String code = "";

    public double amount = 0;

    public static AlveNixGetLpkSuccessDiaLog newInstance() {
        return new AlveNixGetLpkSuccessDiaLog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_get_lpk_success;
    }

    @Override
    public void adjustWindow() {
        // With no dialog the window is left alone. Otherwise it spans the real screen width and
        // height, centered, and setAttributes applies the changed params.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getRealWidth();
            lp.height = ScreenUtils.getRealHeight();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The double is appended in its default string form, so an amount of 5 shows as the symbol
        // followed by 5.0.
        box_withdraw_number_tv.setText(AlveNixHelper.getCurrencySymbol() + amount);
        tv_lpk_code.setText(AlveNixBaseApplication.getInstance().getString(R.string.gift_card_code) +":"+code);
        but_code_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper's boolean result picks either the success toast or the failure toast.
                boolean ok = AlveNixHelper.copyToClipboard(code);
                if (ok) {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.copy_success));
                } else {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.copy_failed));
                }
            }
        });
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
