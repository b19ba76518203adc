/*
 * Announces the number of slot spins awarded, shown as "SPIN+n". Its go button opens the slot
 * activity and then closes the dialog, and the close button only dismisses it.
 */
package catG;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import catB.AlveNixSlotAct;

import alvenix.bubble.shooter.R;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;

public class GetGameAlveNixSpinDialog extends AlveNixBaseDialogFragment<BasePresenter> {

    public int spinNum;

    //--------------- widget ----------------
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;

    @BindView(R.id.tv_box_spin_num)
    public TextView tv_box_spin_num;
    @BindView(R.id.but_box_go_get)
    public Button but_box_go_get;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_lucky_cat_spin;
    }

    @Override
    public BasePresenter createPresenter() {
        // This dialog makes no requests, so it has no presenter.
        return null;
    }

    public static GetGameAlveNixSpinDialog newInstance(int addNum) {
        Bundle args = new Bundle();
        args.putInt("addNum", addNum);
        GetGameAlveNixSpinDialog fragment = new GetGameAlveNixSpinDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stretches the dialog window to the full real screen size.
     */
    @Override
    public void adjustWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getRealWidth();
            layoutParams.height = ScreenUtils.getRealHeight();
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing count or a missing argument bundle leaves spinNum at 0, so the label reads
            // SPIN+0.
            spinNum = bundle.getInt("addNum", 0);
        }
        tv_box_spin_num.setText("SPIN" + "+" + spinNum);
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        but_box_go_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the base class's context to start the slot activity before dismissing the
                // dialog.
                Intent intent = new Intent(context, AlveNixSlotAct.class);
                context.startActivity(intent);
                dismiss();
            }
        });

    }

    /**
     * Events are ignored by this dialog.
     */
    @Override
    public void handleEvent(EventMessage message) {

    }
}
