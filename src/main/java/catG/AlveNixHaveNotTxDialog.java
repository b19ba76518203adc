/*
 * Full-screen dialog with a close icon, a give-up button, a login button, and a text built from
 * the value of getInvite_reward_total_money when the helper has info. initViews wires the three
 * click handlers and formats that text. The give-up button maps to the callback's onStart and the
 * login button to onStop, and each logs its own analytics event first.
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

import unnamed.Analytics;
import unnamed.Callback;
import unnamed.EventMessage;
import unnamed.BasePresenter;
import unnamed.AlveNixHelper;
import unnamed.ScreenUtils;

/**
 * Hands the give-up and login choices to the listener; the close icon dismisses. Without a listener,
 * the two choices do nothing, not even analytics.
 */
public class AlveNixHaveNotTxDialog extends AlveNixBaseDialogFragment {
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.but_box_give_up)
    public Button but_box_give_up;
    @BindView(R.id.but_go_box_login)
    public Button but_go_box_login;
    @BindView(R.id.tv_max_coin_get)
    public TextView tv_max_coin_get;

    /**
     * Read at click time, not in initViews, so it may be set before or after the views are built.
     */
    public Callback listener;

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_have_not_tx;
    }

    @Override
    public void adjustWindow() {
        // With no dialog nothing changes. Otherwise the window takes the real screen size,
        // centered, and setAttributes applies it.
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
    public void initViews() {
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        but_box_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Analytics.logEvent("word_giveup_giveup", "", "");
                    // Give-up reports through onStart, while the login button below reports
                    // through onStop.
                    listener.onStart();
                }
            }
        });
        but_go_box_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Analytics.logEvent("word_giveup_login", "","");
                    listener.onStop();
                }
            }
        });
        // String.format fills the have_not_tx_tip resource with the reward value. Without info,
        // the text view keeps its layout text.
        if (AlveNixHelper.getAlveNixInfo() != null) {
            String tip = String.format(AlveNixBaseApplication.getInstance().getString(R.string.have_not_tx_tip),
                    AlveNixHelper.getAlveNixInfo().getInvite_reward_total_money());
            tv_max_coin_get.setText(tip);
        }
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter, because this dialog has no logic beyond its clicks.
        return null;
    }
}
