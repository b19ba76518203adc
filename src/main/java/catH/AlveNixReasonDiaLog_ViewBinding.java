/*
 * Looks up the reason dialog's views by ID in the constructor and releases them in unbind.
 */
package catH;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvenix.bubble.shooter.R;

/**
 * Butter Knife binding for the three views of AlveNixReasonDiaLog. Each must exist in the layout
 * with the given type.
 */
public class AlveNixReasonDiaLog_ViewBinding implements Unbinder {
  public AlveNixReasonDiaLog target;

  @UiThread
  public AlveNixReasonDiaLog_ViewBinding(AlveNixReasonDiaLog target, View source) {
    // Held so that unbind can later null the same fields.
    this.target = target;

    target.tv_box_state = Utils.findRequiredViewAsType(source, R.id.tv_box_state, "field 'tv_box_state'", TextView.class);
    target.tv_box_reason = Utils.findRequiredViewAsType(source, R.id.tv_box_reason, "field 'tv_box_reason'", TextView.class);
    target.but_box_ok = Utils.findRequiredViewAsType(source, R.id.but_box_ok, "field 'but_box_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixReasonDiaLog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null until the views are bound again.
    target.tv_box_state = null;
    target.tv_box_reason = null;
    target.but_box_ok = null;
  }
}
