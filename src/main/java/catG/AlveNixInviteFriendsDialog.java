/*
 * Full-screen invite prompt. Opening it logs an analytics event, and the close icon dismisses it.
 * The main button logs a second event, posts a TAB_SELECT message carrying 2 on the default
 * EventBus, and then dismisses. The reward text is filled from the helper's info only when that
 * info is present.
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

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.AlveNixHelper;
import unnamed.ScreenUtils;

public class AlveNixInviteFriendsDialog extends AlveNixBaseDialogFragment {
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.tv_box_frd_get)
    public TextView tv_box_frd_get;
    @BindView(R.id.but_box_get)
    public Button but_box_get;

    public static AlveNixInviteFriendsDialog newInstance() {
        return new AlveNixInviteFriendsDialog();
    }


    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_invite_friends;
    }

    @Override
    public void adjustWindow() {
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
        // Logged whenever initViews runs, before any click.
        Analytics.logEvent("word_invite_dialog_click_invite", "", "");
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        but_box_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.logEvent("word_invite_dialog_click_go_invite", "", "");
                // The message is posted before dismiss, so subscribers to the default bus receive
                // it as the dialog closes. The payload 2 is passed as is.
                EventMessage eventMessage = new EventMessage<Integer>(EventMessage.EventType.TAB_SELECT, Integer.valueOf(2));
                EventBus.getDefault().post(eventMessage);
                dismiss();
            }
        });
        // Without info, the text view keeps whatever the layout sets.
        if (AlveNixHelper.getAlveNixInfo() != null) {
            tv_box_frd_get.setText(AlveNixHelper.getAlveNixInfo().getInvite_reward_total_money());
        }
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }
}
