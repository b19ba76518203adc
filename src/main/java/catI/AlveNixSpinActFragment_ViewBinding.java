/*
 * Wires AlveNixSpinActFragment to its inflated layout. The constructor looks up each required view
 * by ID, casts it and stores it in a field of the fragment. unbind must follow the constructor
 * exactly once; it nulls every field and removes the click listener.
 */
package catI;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;

/**
 * Binds AlveNixSpinActFragment's views. ll_box_tx also forwards clicks to target.onViewClicked.
 */
public class AlveNixSpinActFragment_ViewBinding implements Unbinder {
  public AlveNixSpinActFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the fragment's
   * fields are cleared.
   */
  public View view2131362413;

  @UiThread
  public AlveNixSpinActFragment_ViewBinding(final AlveNixSpinActFragment target, View source) {
    this.target = target;

    View view;
    // The view is first fetched uncast, so the same instance can be cast into ll_box_tx and also
    // receive the listener; a missing ID throws.
    view = Utils.findRequiredView(source, 2131362413, "field 'll_box_tx' and method 'onViewClicked'");
    target.ll_box_tx = Utils.castView(view, 2131362413, "field 'll_box_tx'", LinearLayout.class);
    view2131362413 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup throws if the view is missing or has another type, so the field types must match
    // the layout.
    target.tv_box_balance = Utils.findRequiredViewAsType(source, 2131363054, "field 'tv_box_balance'", TickerView.class);
    target.tv_box_my_true_menoy = Utils.findRequiredViewAsType(source, 2131363067, "field 'tv_box_my_true_menoy'", TextView.class);
    target.rv_box_menu = Utils.findRequiredViewAsType(source, 2131362852, "field 'rv_box_menu'", RecyclerView.class);
    target.tv_no_card = Utils.findRequiredViewAsType(source, 2131363140, "field 'tv_no_card'", TextView.class);
    target.rv_card = Utils.findRequiredViewAsType(source, 2131362856, "field 'rv_card'", RecyclerView.class);
    target.iv_card_head = Utils.findRequiredViewAsType(source, 2131362324, "field 'iv_card_head'", ImageView.class);
    target.tv_card_tips = Utils.findRequiredViewAsType(source, 2131363085, "field 'tv_card_tips'", TextView.class);
    target.nsv_box_view = Utils.findRequiredViewAsType(source, 2131362726, "field 'nsv_box_view'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixSpinActFragment target = this.target;
    // Throws on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_box_tx = null;
    target.tv_box_balance = null;
    target.tv_box_my_true_menoy = null;
    target.rv_box_menu = null;
    target.tv_no_card = null;
    target.rv_card = null;
    target.iv_card_head = null;
    target.tv_card_tips = null;
    target.nsv_box_view = null;

    // Removing the listener stops later clicks from calling onViewClicked on a fragment whose view
    // fields are already null.
    view2131362413.setOnClickListener(null);
    view2131362413 = null;
  }
}
