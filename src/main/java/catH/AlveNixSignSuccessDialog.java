/*
 * Shows a coin reward in a centered full-screen dialog, where both the close icon and the OK
 * button dismiss it. The amount is passed as a string argument by newInstance and formatted once
 * in initViews.
 */
package catH;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import alvenix.bubble.shooter.R;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;

public class AlveNixSignSuccessDialog extends AlveNixBaseDialogFragment {

    @BindView(R.id.iv_box_close)
    public ImageView iv_box_close;
    @BindView(R.id.tv_box_coin)
    public TextView tv_box_coin;
    @BindView(R.id.but_box_ok)
    public Button but_box_ok;
    /**
     * Stays "0" only when the dialog has no arguments. With arguments it is replaced, by an empty
     * string if the key is absent.
     */
    public String coin = "0";

    public static AlveNixSignSuccessDialog newInstance(String coin) {
        Bundle args = new Bundle();
        args.putString("coin", coin);
        AlveNixSignSuccessDialog fragment = new AlveNixSignSuccessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_sign_success;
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

        if (getArguments() != null) {
            coin = getArguments().getString("coin", "");

        }
        iv_box_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        try {
            // Numbers lose their fraction through the int cast, not by rounding: "12.7" shows
            // "+12". Text that does not parse appears as given after the plus, so "" shows "+".
            double cc = Double.parseDouble(coin);
            // A string such as "100.0" shows as "+100".
            tv_box_coin.setText("+" + (int) cc);
        } catch (Exception e) {
            tv_box_coin.setText("+" + coin);

        }
        but_box_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
