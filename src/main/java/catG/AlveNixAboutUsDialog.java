/*
 * Shows a full-screen "about" dialog whose text comes from a server call. createPresenter passes
 * this dialog to a SignedTokenPresenter as its InviteInfoCallback. initViews sets up the close
 * button and then calls presenter.requestData(). loadInviteInfo is the callback that copies the
 * about text from the response's data bean into tv_about_rules. adjustWindow stretches the window
 * to the real screen size.
 */
package catG;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;
import alvenix.bubble.shooter.R;

import unnamed.ApiResponse;
import unnamed.SignedTokenPresenter;
import unnamed.InviteInfoCallback;
import unnamed.EventMessage;
import unnamed.ScreenUtils;

public class AlveNixAboutUsDialog extends AlveNixBaseDialogFragment<SignedTokenPresenter> implements InviteInfoCallback{

    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.tv_about_rules)
    public TextView tv_about_rules;

    public static AlveNixAboutUsDialog newInstance() {
        AlveNixAboutUsDialog fragment = new AlveNixAboutUsDialog();
        return fragment;
    }

    /**
     * Called through InviteInfoCallback. It reads the about field straight from getData(), so the
     * text view shows whatever the server sent.
     */
    @Override
    public void loadInviteInfo(ApiResponse<AlveNixInviteMyInfoBean> response) {
        tv_about_rules.setText(response.getData().getAbout());
    }


    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_about_us;
    }

    @Override
    public void handleEvent(EventMessage event) {
    }

    @Override
    public void adjustWindow() {
        // Resizing is skipped while dialog is null. Otherwise width and height are set to
        // ScreenUtils' real screen size, so the window covers the whole display.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getRealWidth();
            lp.height = ScreenUtils.getRealHeight();
            window.setAttributes(lp);
        }
    }

    @Override
    public SignedTokenPresenter createPresenter() {
        return new SignedTokenPresenter(this);
    }

    @Override
    public void initViews() {
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The request goes out only after the close listener is set, so the user can dismiss the
        // dialog while the response is still pending.
        presenter.requestData();
    }
}
