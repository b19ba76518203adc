/*
 * Full-screen dialog that shows a rules text and closes from its icon. The caller passes the text
 * through setTips before the views are built, because initViews copies tips into the text view
 * once. Later setTips calls do not update it. With no setTips call, the field's default value is
 * shown.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;

public class AlveNixInviteTipsDialog extends AlveNixBaseDialogFragment {
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.tv_box_rules)
    public TextView tv_box_rules;

    public String tips = "";

    public static AlveNixInviteTipsDialog newInstance() {
        return new AlveNixInviteTipsDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_invite_tips;
    }

    @Override
    public void adjustWindow() {
        // Only width and height change, to the real screen size, and gravity stays at its default.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getRealWidth();
            lp.height = ScreenUtils.getRealHeight();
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
        tv_box_rules.setText(tips);
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    /**
     * Must be called before initViews to take effect.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }
}
