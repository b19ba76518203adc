/*
 * A full-screen dialog shows a tip built from AlveNixConfig.gameSpinLimit and a progress count
 * read from KvStore. The count is capped at AlveNixConfig.slotLimit when displayed. The close icon
 * only dismisses. The go button calls the optional SpinListener and then dismisses.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import catG.AlveNixBaseDialogFragment;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.ScreenUtils;

/**
 * 游戏旋转弹窗
 */
public class AlveNixPlayGameSpinDialog extends AlveNixBaseDialogFragment<BasePresenter> {

    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.tv_box_spin_tip)
    public TextView tv_box_spin_tip;
    @BindView(R.id.tv_box_spin_num)
    public TextView tv_box_spin_num;
    @BindView(R.id.but_box_go_get)
    public Button but_box_go_get;
    /**
     * This is optional; while it is null, the go button only dismisses.
     */
    public SpinListener listener;

    public AlveNixPlayGameSpinDialog() {
    }


    public static AlveNixPlayGameSpinDialog newInstance() {
        return new AlveNixPlayGameSpinDialog();
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_play_game_spin;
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
            window.setAttributes(params);
        }
    }

    @Override
    public void initViews() {
        // The format string receives gameSpinLimit as text, while the counter below is measured
        // against slotLimit.
        tv_box_spin_tip.setText(String.format(context.getString(R.string.play_game_spin_tip), String.valueOf(AlveNixConfig.gameSpinLimit)));
        int num = KvStore.getInstance().getInt(AlveNixConfig.gameSpinKey);
        // The shown count is capped at the limit. With slotLimit 5, a stored 3 shows "3/5" and a
        // stored 7 shows "5/5".
        if (num <= AlveNixConfig.slotLimit) {
            tv_box_spin_num.setText(num + "/" + AlveNixConfig.slotLimit);
        } else {
            tv_box_spin_num.setText(AlveNixConfig.slotLimit + "/" + AlveNixConfig.slotLimit);
        }
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        but_box_go_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while this dialog is still showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setListener(SpinListener listener) {
        this.listener = listener;
    }

    /**
     * This callback fires only from the go button, never from the close icon.
     */
    public interface SpinListener {
        public void onConfirm();
    }
}
