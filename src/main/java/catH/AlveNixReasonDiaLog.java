/*
 * Shows a status label and a free-text reason in a centered full-screen dialog whose OK button
 * closes it. No presenter is created and newInstance takes no arguments. The caller therefore
 * supplies both values through setState and setReason before initViews runs, and initViews reads
 * them once.
 */
package catH;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import alvenix.bubble.shooter.R;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;

public class AlveNixReasonDiaLog extends AlveNixBaseDialogFragment {

    @BindView(R.id.tv_box_state)
    public TextView tv_box_state;

    @BindView(R.id.tv_box_reason)
    public TextView tv_box_reason;

    @BindView(R.id.but_box_ok)
    public Button but_box_ok;
    /**
     * The empty default matches none of the codes in initViews, so this class never sets the
     * status label.
     */
    public String state = "";

    /**
     * Shown verbatim; the empty default clears the reason text.
     */
    public String reason = "";
    public static AlveNixReasonDiaLog newInstance() {
        return new AlveNixReasonDiaLog();
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_reason;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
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
        // state must not be null, since equals is called on it. A code outside "1" to "5" leaves
        // the status text untouched.
        if (state.equals("1")) {
            tv_box_state.setText(AlveNixBaseApplication.getInstance().getString(R.string.tx_status_review));
        }else if (state.equals("2")){
            tv_box_state.setText(AlveNixBaseApplication.getInstance().getString(R.string.tx_status_processing));
        }else if (state.equals("3")){
            tv_box_state.setText(AlveNixBaseApplication.getInstance().getString(R.string.tx_status_paid));
        }else if (state.equals("4")){
            tv_box_state.setText(AlveNixBaseApplication.getInstance().getString(R.string.tx_status_failed));
        }else if (state.equals("5")){
            tv_box_state.setText(AlveNixBaseApplication.getInstance().getString(R.string.tx_status_rejected));
        }
        tv_box_reason.setText(reason);
        // OK only closes the dialog; nothing is reported back to the caller.
        but_box_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * @param state status code "1" to "5", each shown with its own text
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Only stored; the text appears when initViews next runs.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
}
