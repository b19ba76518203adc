package unnamed;

import com.afollestad.materialdialogs.OooOO0;

/**
 * Callback that receives the dialog instance that raised the event.
 */
public interface DialogCallback {
    void onDialogEvent(OooOO0 dialog);
}
