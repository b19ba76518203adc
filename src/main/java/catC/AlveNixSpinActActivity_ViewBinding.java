/*
 * Binds the spin screen's views from a layout root into the activity's fields and sends clicks on
 * the two tap targets to onViewClicked. unbind clears those fields and listeners, and it may run
 * only once.
 */
package catC;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixLuckySlotPanelView;
import alvenix.bubble.shooter.R;

/**
 * Holds the activity and the two clickable views so unbind can detach everything it set up.
 */
public class AlveNixSpinActActivity_ViewBinding implements Unbinder {
    public AlveNixSpinActActivity target;

    /**
     * Kept apart from the activity's fields because unbind clears those fields first and still
     * needs the view to remove its listener.
     */
    public View viewBoxTx;

    public View viewBoxAction;

    @UiThread
    public AlveNixSpinActActivity_ViewBinding(final AlveNixSpinActActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_box_tx, "field 'll_box_tx' and method 'onViewClicked'");
        target.ll_box_tx = Utils.castView(view, R.id.ll_box_tx, "field 'll_box_tx'", LinearLayout.class);
        viewBoxTx = view;
        // DebouncingOnClickListener drops further clicks on bound views until the main loop runs
        // again, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_box_balance = Utils.findRequiredViewAsType(source, R.id.tv_box_balance, "field 'tv_box_balance'", TickerView.class);
        target.tv_box_my_true_menoy = Utils.findRequiredViewAsType(source, R.id.tv_box_my_true_menoy, "field 'tv_box_my_true_menoy'", TextView.class);
        target.lucky_box_panel = Utils.findRequiredViewAsType(source, R.id.lucky_box_panel, "field 'lucky_box_panel'", AlveNixLuckySlotPanelView.class);
        view = Utils.findRequiredView(source, R.id.btn_box_action, "field 'btn_box_action' and method 'onViewClicked'");
        target.btn_box_action = Utils.castView(view, R.id.btn_box_action, "field 'btn_box_action'", Button.class);
        viewBoxAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_box_anim_root = Utils.findRequiredViewAsType(source, R.id.rl_box_anim_root, "field 'rl_box_anim_root'", RelativeLayout.class);
        target.native_fl = Utils.findRequiredViewAsType(source, R.id.native_fl, "field 'native_fl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlveNixSpinActActivity target = this.target;
        // A second unbind throws because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_toolbar = null;
        target.ll_box_tx = null;
        target.tv_box_balance = null;
        target.tv_box_my_true_menoy = null;
        target.lucky_box_panel = null;
        target.btn_box_action = null;
        target.rl_box_anim_root = null;
        target.native_fl = null;

        // Listeners are removed so these views no longer call into the activity.
        viewBoxTx.setOnClickListener(null);
        viewBoxTx = null;
        viewBoxAction.setOnClickListener(null);
        viewBoxAction = null;
    }
}
