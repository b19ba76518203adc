/*
 * Full-screen dialog that shows a payment-method image and an email field; the confirm button
 * checks the field is not blank, shows a submitted toast, calls an optional ConfirmListener and
 * closes. Callers create it through newInstance so the image id travels in the arguments Bundle,
 * which initViews reads and applies to the bound icon view. The listener is set separately through
 * setConfirmListener and must be in place before the confirm tap to be called.
 */
package catH;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.R2;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class AlveNixSlotTxInfoDialog extends AlveNixBaseDialogFragment {
    @BindView(R2.id.iv_box_pay_icon)
    public ImageView iv_box_pay_icon;
    @BindView(R2.id.but_box_qd)
    public TextView but_box_qd;
    @BindView(R2.id.et_box_email)
    public EditText et_box_email;
    @BindView(R2.id.iv_box_close)
    public ImageView iv_box_close;
    public ConfirmListener confirmListener;

    /**
     * Storing the drawable id in the arguments Bundle, rather than a field, lets the fragment get
     * it back after the system re-creates it.
     */
    public static AlveNixSlotTxInfoDialog newInstance(int payImg) {
        Bundle bundle = new Bundle();
        bundle.putInt("payImg", payImg);
        AlveNixSlotTxInfoDialog dialog = new AlveNixSlotTxInfoDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void adjustWindow() {
        // Skipped when the base dialog is null; otherwise the window is stretched to the real
        // screen width and height reported by ScreenUtils.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getRealWidth();
            layoutParams.height = ScreenUtils.getRealHeight();
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Resource id of the payment icon, filled in initViews from the arguments.
     */
    public int payImg;

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to R.mipmap.pay_paypal when the key is absent; with no arguments at all,
            // payImg stays 0 and the icon keeps its layout background.
            payImg = arguments.getInt("payImg", R.mipmap.pay_paypal);
            iv_box_pay_icon.setBackgroundResource(payImg);
        }
        but_box_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, e.g. "  " trims to "" and shows the
                // input_empty toast without closing.
                if (TextUtils.isEmpty(et_box_email.getText().toString().trim())) {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.input_empty));
                    return;
                }
                // The typed text is not handed on, since onConfirm takes no arguments.
                ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.slot_tx_submitted));
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });
        iv_box_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_slot_tx_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Called once per accepted confirm tap, before the dialog closes.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }
}
