/*
 * Full-screen dialog that shows a QR code built from the helper's cached id, with a close icon.
 * initViews builds the bitmap each time it runs and sets it on the image view, and nothing changes
 * it afterwards. No presenter is used and events are ignored.
 */
package catG;

import alvenix.bubble.shooter.R;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import unnamed.BasePresenter;
import unnamed.DensityUtils2;
import unnamed.EventMessage;
import unnamed.AlveNixHelper;
import unnamed.QrCodeUtils;
import unnamed.ScreenUtils;

public class AlveNixInviteQrDialog extends AlveNixBaseDialogFragment {
    @BindView(R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(R.id.iv_box_qr)
    public ImageView iv_box_qr;

    public static AlveNixInviteQrDialog newInstance() {
        return new AlveNixInviteQrDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_invite_qr;
    }

    @Override
    public void adjustWindow() {
        // Sets the window to the real screen size. Unlike the other dialogs here, no gravity is
        // set, so the window keeps its default.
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
        // The cached id is the text encoded into the code, and the size argument is 280 passed
        // through dp2px.
        Bitmap bitmap = QrCodeUtils.createQrBitmap(AlveNixHelper.getCachedId(), DensityUtils2.dp2px(280.0F));
        iv_box_qr.setImageBitmap(bitmap);
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }
}
