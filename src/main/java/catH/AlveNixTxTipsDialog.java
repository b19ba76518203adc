/*
 * Shows a full-screen dialog whose text view is filled with the tx_tips_rules string. Both the
 * close icon and the confirm button only dismiss it, and it ignores event messages. Its views are
 * bound by AlveNixTxTipsDialog_ViewBinding before initViews attaches the listeners and sets the
 * text.
 */
package catH;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import unnamed.EventMessage;
import unnamed.BasePresenter;
import unnamed.ScreenUtils;

public class AlveNixTxTipsDialog extends AlveNixBaseDialogFragment {

    @BindView(R.id.iv_close)    public ImageView iv_close;
    @BindView(R.id.tv_rules)       public TextView tv_rules;
    @BindView(R.id.but_qd)       public Button but_qd;

    /**
     * Takes no arguments, so the dialog has no state to set before it is shown.
     */
    public static AlveNixTxTipsDialog newInstance() {
        return new AlveNixTxTipsDialog();
    }

    @Override
    public void adjustWindow() {
        // Resizing is skipped until the underlying dialog exists; once it does, the window is
        // stretched to the real screen size.
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getRealWidth();
            layoutParams.height = ScreenUtils.getRealHeight();
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_tx_tips;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        but_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The text comes from the application context, so it does not depend on the dialog's own
        // context being attached.
        tv_rules.setText(AlveNixBaseApplication.getInstance().getString(R.string.tx_tips_rules));
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }
}
