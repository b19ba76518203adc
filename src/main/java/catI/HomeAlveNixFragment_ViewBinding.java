/*
 * Does for the home fragment what the sibling binding does for its fragment. It looks up each
 * required child view under source, casts it to the type the field declares and stores it in the
 * fragment. Seven clickable views get debouncing listeners that all call the fragment's
 * onViewClicked. Those seven views are also kept in this object so unbind can remove their
 * listeners. unbind then nulls the fragment's fields and clears bindingTarget, which marks the
 * binding as released.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.view.View;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixRandomViewLayout;

/**
 * One instance serves one binding of one fragment. unbind can succeed only once per instance.
 */
public class HomeAlveNixFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound. A null value means unbind has already run.
   */
  public HomeAlveNixFragment bindingTarget;

  /**
   * Kept only for unbind, like the other six View fields, to detach the listener from this view.
   */
  public View llBox01View;

  public View llBox02View;

  public View llBoxTxView;

  public View llBox03View;

  public View rlBoxInviteView;

  public View llBoxOkAdView;

  public View llBoxOkAd02View;

  @UiThread
  public HomeAlveNixFragment_ViewBinding(final HomeAlveNixFragment target, View source) {
    this.bindingTarget = target;

    View view;
    // The description becomes the exception message if ll_box_01 is absent. It names both the
    // field and the onViewClicked handler that need the view.
    view = Utils.findRequiredView(source, R.id.ll_box_01, "field 'll_box_01' and method 'onViewClicked'");
    target.ll_box_01 = Utils.castView(view, R.id.ll_box_01, "field 'll_box_01'", LinearLayout.class);
    llBox01View = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the next
    // main-thread pass, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call this single handler, which can only tell them apart by
        // the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_box_02, "field 'll_box_02' and method 'onViewClicked'");
    target.ll_box_02 = Utils.castView(view, R.id.ll_box_02, "field 'll_box_02'", LinearLayout.class);
    llBox02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener use the combined lookup-and-cast call and need no saved View field.
    target.progress_box = Utils.findRequiredViewAsType(source, R.id.progress_box, "field 'progress_box'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_box_tx, "field 'll_box_tx' and method 'onViewClicked'");
    target.ll_box_tx = Utils.castView(view, R.id.ll_box_tx, "field 'll_box_tx'", LinearLayout.class);
    llBoxTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The balance display here is a plain TextView, so the layout at this id must not rely on a
    // different widget subtype being declared for the field.
    target.tv_box_balance = Utils.findRequiredViewAsType(source, R.id.tv_box_balance, "field 'tv_box_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_box_03, "field 'll_box_03' and method 'onViewClicked'");
    target.ll_box_03 = Utils.castView(view, R.id.ll_box_03, "field 'll_box_03'", LinearLayout.class);
    llBox03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progress_box_02 = Utils.findRequiredViewAsType(source, R.id.progress_box_02, "field 'progress_box_02'", ProgressBar.class);
    target.ll_box_xstx = Utils.findRequiredViewAsType(source, R.id.ll_box_xstx, "field 'll_box_xstx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box_invite, "field 'rl_box_invite' and method 'onViewClicked'");
    target.rl_box_invite = Utils.castView(view, R.id.rl_box_invite, "field 'rl_box_invite'", RelativeLayout.class);
    rlBoxInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_box_invite_num = Utils.findRequiredViewAsType(source, R.id.tv_box_invite_num, "field 'tv_box_invite_num'", TextView.class);
    // Although its id begins with ll, this view is cast to RelativeLayout, so the layout must
    // declare a RelativeLayout or subclass at this id.
    view = Utils.findRequiredView(source, R.id.ll_box_ok_ad, "field 'll_box_ok_ad' and method 'onViewClicked'");
    target.ll_box_ok_ad = Utils.castView(view, R.id.ll_box_ok_ad, "field 'll_box_ok_ad'", RelativeLayout.class);
    llBoxOkAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_box_ok_ad02, "field 'll_box_ok_ad02' and method 'onViewClicked'");
    target.ll_box_ok_ad02 = Utils.castView(view, R.id.ll_box_ok_ad02, "field 'll_box_ok_ad02'", LinearLayout.class);
    llBoxOkAd02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_okad_bg = Utils.findRequiredViewAsType(source, R.id.iv_okad_bg, "field 'iv_okad_bg'", ImageView.class);
    target.tv_content_01 = Utils.findRequiredViewAsType(source, R.id.tv_content_01, "field 'tv_content_01'", TextView.class);
    target.tv_box_content_02 = Utils.findRequiredViewAsType(source, R.id.tv_box_content_02, "field 'tv_box_content_02'", TextView.class);
    target.tv_content_03 = Utils.findRequiredViewAsType(source, R.id.tv_content_03, "field 'tv_content_03'", TextView.class);
    target.fl_box_02 = Utils.findRequiredViewAsType(source, R.id.fl_box_02, "field 'fl_box_02'", FrameLayout.class);
    target.rv_box_ad_list = Utils.findRequiredViewAsType(source, R.id.rv_box_ad_list, "field 'rv_box_ad_list'", RecyclerView.class);
    // The cast requires a SmartRefreshLayout from the refresh library at this id.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.nsv_box_view = Utils.findRequiredViewAsType(source, R.id.nsv_box_view, "field 'nsv_box_view'", NestedScrollView.class);
    target.lod_view = Utils.findRequiredViewAsType(source, R.id.lod_view, "field 'lod_view'", LinearLayout.class);
    target.red_box_point_tv = Utils.findRequiredViewAsType(source, R.id.red_box_point_tv, "field 'red_box_point_tv'", TextView.class);
    target.tv_box_my_true_menoy = Utils.findRequiredViewAsType(source, R.id.tv_box_my_true_menoy, "field 'tv_box_my_true_menoy'", TextView.class);
    // The view at this id must be a AlveNixRandomViewLayout or a subclass of it.
    target.rl_box_bubble_root = Utils.findRequiredViewAsType(source, R.id.rl_box_bubble_root, "field 'rl_box_bubble_root'", AlveNixRandomViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the fragment's fields can still
    // be reset after the binding is marked released.
    HomeAlveNixFragment target = this.bindingTarget;
    // A second unbind call throws here, because the first call left bindingTarget null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.bindingTarget = null;
    // Nulling the fragment's view fields lets the view hierarchy be collected when the fragment
    // outlives it. Code that reads these fields after unbind sees null.
    target.ll_box_01 = null;
    target.ll_box_02 = null;
    target.progress_box = null;
    target.ll_box_tx = null;
    target.tv_box_balance = null;
    target.ll_box_03 = null;
    target.progress_box_02 = null;
    target.ll_box_xstx = null;
    target.rl_box_invite = null;
    target.tv_box_invite_num = null;
    target.ll_box_ok_ad = null;
    target.ll_box_ok_ad02 = null;
    target.iv_okad_bg = null;
    target.tv_content_01 = null;
    target.tv_box_content_02 = null;
    target.tv_content_03 = null;
    target.fl_box_02 = null;
    target.rv_box_ad_list = null;
    target.smartrefreshlayout = null;
    target.nsv_box_view = null;
    target.lod_view = null;
    target.red_box_point_tv = null;
    target.tv_box_my_true_menoy = null;
    target.rl_box_bubble_root = null;

    // Each anonymous listener captures the fragment, so detaching it stops the view from keeping
    // the fragment reachable. The saved reference is nulled afterwards.
    llBox01View.setOnClickListener(null);
    llBox01View = null;
    llBox02View.setOnClickListener(null);
    llBox02View = null;
    llBoxTxView.setOnClickListener(null);
    llBoxTxView = null;
    llBox03View.setOnClickListener(null);
    llBox03View = null;
    rlBoxInviteView.setOnClickListener(null);
    rlBoxInviteView = null;
    llBoxOkAdView.setOnClickListener(null);
    llBoxOkAdView = null;
    llBoxOkAd02View.setOnClickListener(null);
    llBoxOkAd02View = null;
  }
}
