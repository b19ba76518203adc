/*
 * Offers a full-screen prompt with two exits, each logged before the dialog closes. The close icon
 * logs tx_show_pan_close and dismisses. The go button logs click_go_make_menoy, starts
 * AlveNixSpinActActivity from the dialog's context, then dismisses. A show event is logged each
 * time initViews runs.
 */
package catG;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import catC.AlveNixSpinActActivity;

import alvenix.bubble.shooter.R;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;

/**
 * Prompts the user to open AlveNixSpinActActivity; it makes no requests and has no presenter.
 */
public class GoGetAlveNixCoinDialog extends AlveNixBaseDialogFragment {

    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.but_box_go_get)
    public Button but_box_go_get;

    public static GoGetAlveNixCoinDialog newInstance() {
        GoGetAlveNixCoinDialog fragment = new GoGetAlveNixCoinDialog();
        return fragment;
    }

    /**
     * presenter stays null for this dialog, so code added here must not call presenter methods
     * unless one is created in this method.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_go_get_coin;
    }

    @Override
    public void handleEvent(EventMessage event) {
    }

    @Override
    public void adjustWindow() {
        // Uses the same full-screen sizing as the other dialogs shown, and skips it while dialog
        // is null.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getRealWidth();
            lp.height = ScreenUtils.getRealHeight();
            window.setAttributes(lp);
        }
    }

    @Override
    public void initViews() {
        Analytics.logEvent("show_go_make_menoy", "", "");
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent("tx_show_pan_close", "", "");
                dismiss();
            }
        });

        but_box_go_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent("click_go_make_menoy", "", "");
                // The activity is requested before dismiss, so the prompt closes only after the
                // spin screen has been launched.
                context.startActivity(new Intent(context, AlveNixSpinActActivity.class));
                dismiss();
            }
        });

    }
}
