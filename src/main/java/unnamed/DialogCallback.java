/*
 * Receives the MaterialDialog involved whenever a dialog event fires.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

public interface DialogCallback {
    void onDialogEvent(MaterialDialog dialog);
}
