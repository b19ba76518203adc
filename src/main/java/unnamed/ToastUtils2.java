/*
 * Shows short toasts through one shared Toast, created lazily from the application instance.
 */
package unnamed;

import android.widget.Toast;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

public class ToastUtils2 {
    public static Toast toast;

    public static void show(String msg) {
        try {
            // Later calls reuse the same Toast and only change its text. Any exception is printed,
            // not thrown.
            if (toast == null) {
                toast = Toast.makeText(AlveNixBaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
