/*
 * A full-screen, centered login prompt offers Google and Facebook sign-in. It has no presenter and
 * performs no login itself: each click logs an analytics event and forwards to the
 * OutLoginListener given through setLoginListener. The close icon posts an EventBus dismiss event
 * and calls onClose, but the dialog never calls dismiss on itself.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.OutLoginListener;
import unnamed.ScreenUtils;

/**
 * 登录弹窗
 */
public class AlveNixOutLoginDialog extends AlveNixBaseDialogFragment {
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.rl_box_google_login)
    public RelativeLayout rl_box_google_login;
    @BindView(R.id.rl_box_facebook_login)
    public RelativeLayout rl_box_facebook_login;
    /**
     * While this is null, none of the three buttons reacts at all, not even with analytics or the
     * close event.
     */
    public OutLoginListener loginListener;

    public AlveNixOutLoginDialog() {
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_out_login;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Dialog 窗口属性调整
     */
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
        // The show event is logged on each initViews call, whether or not a listener is set.
        Analytics.logEvent("word_newuser_login", "", "");
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginListener != null) {
                    Analytics.logEvent("word_newuser_login_close", "", "");
                    // The dismiss event goes to the default EventBus before onClose runs. Closing
                    // the dialog is left to whoever receives that event or to the listener.
                    EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.EVENT_TYPE_DISMISS_OUT_LOGIN_DIALOG));
                    loginListener.onClose();
                }
            }
        });
        rl_box_google_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginListener != null) {
                    Analytics.logEvent("word_newuser_login_google", "", "");
                    loginListener.onGoogleLogin();
                }
            }
        });
        rl_box_facebook_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginListener != null) {
                    Analytics.logEvent("word_newuser_login_facebook", "", "");
                    loginListener.onFacebookLogin();
                }
            }
        });
    }

    /**
     * The click handlers read this field at click time, so a listener set after initViews still
     * takes effect.
     */
    public void setLoginListener(OutLoginListener listener) {
        loginListener = listener;
    }
}
