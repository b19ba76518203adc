/*
 * Looks up each required child view of the fragment's inflated root, casts it to its declared
 * widget type and stores it in the matching fragment field. It then attaches a debouncing click
 * listener to eight of those views, and all eight send the click to the fragment's single
 * onViewClicked method. The constructor must run on the UI thread after inflation, and a missing
 * id or wrong widget type fails there rather than at first use. The eight View fields keep the
 * clickable views only so unbind can detach their listeners, and bindingTarget serves as the flag
 * that shows whether the binding is still live.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.robinhood.ticker.TickerView;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixLuckySlotPanelView;

/**
 * Binds AlveNixActListFragment's views and click handlers under source. unbind reverses the
 * binding, and one instance handles a single binding.
 */
public class AlveNixActListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value means the bindings were
   * already released, which is how a second unbind call is detected.
   */
  public AlveNixActListFragment bindingTarget;

  /**
   * Held only so unbind can remove this view's click listener. The seven View fields that follow
   * do the same for the other clickable views.
   */
  public View llBoxTxView;

  public View butBoxDoSginView;

  public View butBoxGetProView;

  public View btnActionView;

  public View rlBoxLuckSlotView;

  public View rlBoxLuckBoxView;

  public View rlBoxLuckSlot01View;

  public View rlBoxLuckBox01View;

  @UiThread
  public AlveNixActListFragment_ViewBinding(final AlveNixActListFragment target, View source) {
    this.bindingTarget = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent under source. That is why the text names both the field and the handler that depend
    // on the id.
    view = Utils.findRequiredView(source, R.id.ll_box_tx, "field 'll_box_tx' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with a similar message if the
    // layout puts a different widget type at this id.
    target.ll_box_tx = Utils.castView(view, R.id.ll_box_tx, "field 'll_box_tx'", LinearLayout.class);
    llBoxTxView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view itself, and that view is its only way to tell the
        // eight clickable views apart.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need no listener, such as this TickerView display.
    target.tv_box_balance = Utils.findRequiredViewAsType(source, R.id.tv_box_balance, "field 'tv_box_balance'", TickerView.class);
    target.tv_box_my_true_menoy = Utils.findRequiredViewAsType(source, R.id.tv_box_my_true_menoy, "field 'tv_box_my_true_menoy'", TextView.class);
    target.rv_box_sgin7 = Utils.findRequiredViewAsType(source, R.id.rv_box_sgin7, "field 'rv_box_sgin7'", RecyclerView.class);
    target.tv_box_video_num = Utils.findRequiredViewAsType(source, R.id.tv_box_video_num, "field 'tv_box_video_num'", TextView.class);
    // Same lookup, cast and listener steps as ll_box_tx. The raw view is also saved in
    // butBoxDoSginView for unbind.
    view = Utils.findRequiredView(source, R.id.but_box_do_sgin, "field 'but_box_do_sgin' and method 'onViewClicked'");
    target.but_box_do_sgin = Utils.castView(view, R.id.but_box_do_sgin, "field 'but_box_do_sgin'", RelativeLayout.class);
    butBoxDoSginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_box_menu = Utils.findRequiredViewAsType(source, R.id.rv_box_menu, "field 'rv_box_menu'", RecyclerView.class);
    target.pro_view = Utils.findRequiredViewAsType(source, R.id.pro_view, "field 'pro_view'", ProgressBar.class);
    target.iv_box_pro_left = Utils.findRequiredViewAsType(source, R.id.iv_box_pro_left, "field 'iv_box_pro_left'", ImageView.class);
    target.pro_box_tv = Utils.findRequiredViewAsType(source, R.id.pro_box_tv, "field 'pro_box_tv'", TextView.class);
    target.tv_box_ani = Utils.findRequiredViewAsType(source, R.id.tv_box_ani, "field 'tv_box_ani'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_box_get_pro, "field 'but_box_get_pro' and method 'onViewClicked'");
    target.but_box_get_pro = Utils.castView(view, R.id.but_box_get_pro, "field 'but_box_get_pro'", Button.class);
    butBoxGetProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Custom panel type; the view at this id must be a AlveNixLuckySlotPanelView or a subclass.
    target.lucky_box_panel = Utils.findRequiredViewAsType(source, R.id.lucky_box_panel, "field 'lucky_box_panel'", AlveNixLuckySlotPanelView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btn_action' and method 'onViewClicked'");
    target.btn_action = Utils.castView(view, R.id.btn_action, "field 'btn_action'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_box_cd_time = Utils.findRequiredViewAsType(source, R.id.ll_box_cd_time, "field 'll_box_cd_time'", LinearLayout.class);
    // The cast requires a CountdownView from the countdown library, so a plain TextView at this id
    // fails here.
    target.tv_box_2day_time = Utils.findRequiredViewAsType(source, R.id.tv_box_2day_time, "field 'tv_box_2day_time'", CountdownView.class);
    target.nsv_box_view = Utils.findRequiredViewAsType(source, R.id.nsv_box_view, "field 'nsv_box_view'", NestedScrollView.class);
    target.rl_box_card_bg = Utils.findRequiredViewAsType(source, R.id.rl_box_card_bg, "field 'rl_box_card_bg'", FrameLayout.class);
    target.tv_box_c_coin = Utils.findRequiredViewAsType(source, R.id.tv_box_c_coin, "field 'tv_box_c_coin'", TextView.class);
    // The four relative layouts bound from here on each get their own saved View field and
    // listener. All four route to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_box_luck_slot, "field 'rl_box_luck_slot' and method 'onViewClicked'");
    target.rl_box_luck_slot = Utils.castView(view, R.id.rl_box_luck_slot, "field 'rl_box_luck_slot'", RelativeLayout.class);
    rlBoxLuckSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box_luck_box, "field 'rl_box_luck_box' and method 'onViewClicked'");
    target.rl_box_luck_box = Utils.castView(view, R.id.rl_box_luck_box, "field 'rl_box_luck_box'", RelativeLayout.class);
    rlBoxLuckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box_luck_slot01, "field 'rl_box_luck_slot01' and method 'onViewClicked'");
    target.rl_box_luck_slot01 = Utils.castView(view, R.id.rl_box_luck_slot01, "field 'rl_box_luck_slot01'", RelativeLayout.class);
    rlBoxLuckSlot01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box_luck_box01, "field 'rl_box_luck_box01' and method 'onViewClicked'");
    target.rl_box_luck_box01 = Utils.castView(view, R.id.rl_box_luck_box01, "field 'rl_box_luck_box01'", RelativeLayout.class);
    rlBoxLuckBox01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three lookups are display-only, so unbind has no listener to remove for them.
    target.tv_box_slot = Utils.findRequiredViewAsType(source, R.id.tv_box_slot, "field 'tv_box_slot'", TextView.class);
    target.tv_box = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tv_box'", TextView.class);
    target.ll_limit_layout = Utils.findRequiredViewAsType(source, R.id.ll_limit_layout, "field 'll_limit_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be marked released while the method still
    // has a reference for clearing the fragment's fields.
    AlveNixActListFragment target = this.bindingTarget;
    // Calling unbind twice on one instance always fails here, because the first call leaves
    // bindingTarget null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.bindingTarget = null;
    // Nulling every bound field drops the fragment's references to the view hierarchy, so a
    // fragment that outlives its views does not keep them alive. Any use of these fields after
    // unbind meets null.
    target.ll_box_tx = null;
    target.tv_box_balance = null;
    target.tv_box_my_true_menoy = null;
    target.rv_box_sgin7 = null;
    target.tv_box_video_num = null;
    target.but_box_do_sgin = null;
    target.rv_box_menu = null;
    target.pro_view = null;
    target.iv_box_pro_left = null;
    target.pro_box_tv = null;
    target.tv_box_ani = null;
    target.but_box_get_pro = null;
    target.lucky_box_panel = null;
    target.btn_action = null;
    target.ll_box_cd_time = null;
    target.tv_box_2day_time = null;
    target.nsv_box_view = null;
    target.rl_box_card_bg = null;
    target.tv_box_c_coin = null;
    target.rl_box_luck_slot = null;
    target.rl_box_luck_box = null;
    target.rl_box_luck_slot01 = null;
    target.rl_box_luck_box01 = null;
    target.tv_box_slot = null;
    target.tv_box = null;
    target.ll_limit_layout = null;

    // Each listener captures the fragment as target, so a listener left attached would keep the
    // fragment reachable through the view. The saved reference is nulled after the listener is
    // detached.
    llBoxTxView.setOnClickListener(null);
    llBoxTxView = null;
    butBoxDoSginView.setOnClickListener(null);
    butBoxDoSginView = null;
    butBoxGetProView.setOnClickListener(null);
    butBoxGetProView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    rlBoxLuckSlotView.setOnClickListener(null);
    rlBoxLuckSlotView = null;
    rlBoxLuckBoxView.setOnClickListener(null);
    rlBoxLuckBoxView = null;
    rlBoxLuckSlot01View.setOnClickListener(null);
    rlBoxLuckSlot01View = null;
    rlBoxLuckBox01View.setOnClickListener(null);
    rlBoxLuckBox01View = null;
  }
}
