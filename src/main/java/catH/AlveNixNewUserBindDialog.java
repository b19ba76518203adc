/*
 * A full-screen dialog fragment shows a new user the inviter's avatar, nickname and coin reward.
 * newInstance packs the three strings into the fragment arguments, and initViews reads them back,
 * fills the views and wires two buttons. Both the close icon and the claim button only log an
 * analytics event and dismiss. The dialog has no presenter, and its view fields are assigned by
 * the companion binding class.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.ScreenUtils;

/**
 * 新用户邀请人绑定弹窗
 */
public class AlveNixNewUserBindDialog extends AlveNixBaseDialogFragment {
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.tv_box_invite_user)
    public TextView tv_box_invite_user;
    @BindView(R.id.civ_box_head)
    public CircleImageView civ_box_head;
    @BindView(R.id.tv_box_frd_get)
    public AppCompatTextView tv_box_frd_get;
    @BindView(R.id.but_box_get)
    public Button but_box_get;
    /**
     * These three values are null until initViews copies them from the arguments; if no arguments
     * are set, they stay null.
     */
    public String headUrl;
    public String nick;
    public String coin;
    @BindView(R.id.ll_box_invite_user)
    public LinearLayout ll_box_invite_user;

    public AlveNixNewUserBindDialog() {
    }

    /**
     * Use this factory instead of the constructor. The values then travel in the argument bundle,
     * which Android restores when it re-creates the fragment.
     */
    public static AlveNixNewUserBindDialog newInstance(String headUrl, String nick, String coin) {
        Bundle args = new Bundle();
        args.putString("headUrl", headUrl);
        args.putString("nick", nick);
        args.putString("coin", coin);
        AlveNixNewUserBindDialog fragment = new AlveNixNewUserBindDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_new_user_bind;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this dialog runs without a presenter.
        return null;
    }

    @Override
    public void adjustWindow() {
        // Without a dialog there is no window to resize, so nothing happens.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getRealWidth();
            params.height = ScreenUtils.getRealHeight();
            window.setAttributes(params);
        }
    }

    @Override
    public void initViews() {
        Analytics.logEvent("word_newuser_invite_tx", "", "");
        Bundle data = getArguments();
        if (data != null) {
            // A missing key yields an empty string, not null.
            headUrl = data.getString("headUrl", "");
            nick = data.getString("nick", "");
            coin = data.getString("coin", "");
        }

        // mutate() gives this background its own drawable state, so the alpha of 100 (out of 255)
        // does not leak to other views that share the same drawable.
        ll_box_invite_user.getBackground().mutate().setAlpha(100);
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.logEvent("word_newuser_invite_close", "", "");
                dismiss();
            }
        });
        ImageLoader.load(context, headUrl, civ_box_head);
        tv_box_invite_user.setText(nick);
        try {
            // The coin text is parsed as a double and cast to int, which truncates toward zero:
            // "12.7" shows "12" and "-3.9" shows "-3". Text that cannot be parsed, including a
            // null coin, lands in the catch and is shown as is.
            double currentCoin = Double.parseDouble(coin);
            tv_box_frd_get.setText((int) currentCoin + "");
        } catch (Exception e) {
            tv_box_frd_get.setText(coin);
        }
        but_box_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The claim button sends no request from this class; it only logs and closes.
                Analytics.logEvent("word_newuser_invite_click_tx", "", "");
                dismiss();
            }
        });
    }
}
