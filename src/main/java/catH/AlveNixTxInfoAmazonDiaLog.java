/*
 * Full-screen dialog with an email field and close and confirm buttons. A confirm tap runs
 * EmailClickListener, which checks that the trimmed text is not empty and contains "@". Either
 * failure shows a toast and stops; otherwise the trimmed email goes to the optional
 * EmailSubmitListener. A valid submit does not close the dialog, so any follow-up is left to the
 * listener, while the close icon dismisses it.
 */
package catH;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.R2;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class AlveNixTxInfoAmazonDiaLog extends AlveNixBaseDialogFragment {
    @BindView(R2.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R2.id.but_box_qd)
    public Button but_box_qd;
    @BindView(R2.id.et_box_email)
    public EditText et_box_email;
    /**
     * Set directly by the caller; while null, a valid submit does nothing.
     */
    public EmailSubmitListener submitListener;


    @Override
    public void adjustWindow() {
        // Same full-screen sizing as the other dialogs, skipped when the base dialog is null.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getRealWidth();
            layoutParams.height = ScreenUtils.getRealHeight();
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void initViews() {
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        but_box_qd.setOnClickListener(new EmailClickListener());
    }


    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_tx_info_amazon;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Non-static inner class, so it can read et_box_email and submitListener from the enclosing
     * dialog.
     */
    public class EmailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(et_box_email.getText().toString().trim())) {
                ToastUtils2.show(getString(R.string.email_empty));
                return;
            }
            // Only the presence of "@" is checked: "a@" passes, while "ab.com" shows
            // email_invalid.
            if (!et_box_email.getText().toString().trim().contains("@")) {
                ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.email_invalid));
                return;
            }
            if (submitListener != null) {
                submitListener.onSubmit(et_box_email.getText().toString().trim());
            }
        }
    }

    public interface EmailSubmitListener {
        void onSubmit(String email);
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }
}
