/*
 * Binds the fragment's view fields and icon clicks to an inflated layout in the usual ButterKnife
 * way. The constructor looks up each view by id in source, casts it to the declared field type and
 * assigns it to the target; the three icon views also get a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by nulling every field and removing the listeners. It must
 * be built from the inflated root before the fragment touches its fields, and unbind may run only
 * once.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AlveNixTxFragment_ViewBinding implements Unbinder {
  public AlveNixTxFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the target
   * fields are nulled.
   */
  public View viewLuckyHelper;

  public View viewLuckyKf;

  public View viewLuckySet;

  @UiThread
  public AlveNixTxFragment_ViewBinding(final AlveNixTxFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws at bind time; the quoted text names the field in that
    // error.
    target.civ_lucky_head = Utils.findRequiredViewAsType(source, R.id.civ_lucky_head, "field 'civ_lucky_head'", CircleImageView.class);
    target.tv_lucky_name = Utils.findRequiredViewAsType(source, R.id.tv_lucky_name, "field 'tv_lucky_name'", TextView.class);
    // Found and cast in two steps so the same view can serve both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_lucky_helper, "field 'iv_lucky_helper' and method 'onViewClicked'");
    target.iv_lucky_helper = Utils.castView(view, R.id.iv_lucky_helper, "field 'iv_lucky_helper'", ImageView.class);
    viewLuckyHelper = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lucky_kf, "field 'iv_lucky_kf' and method 'onViewClicked'");
    target.iv_lucky_kf = Utils.castView(view, R.id.iv_lucky_kf, "field 'iv_lucky_kf'", ImageView.class);
    viewLuckyKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lucky_set, "field 'iv_lucky_set' and method 'onViewClicked'");
    target.iv_lucky_set = Utils.castView(view, R.id.iv_lucky_set, "field 'iv_lucky_set'", ImageView.class);
    viewLuckySet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views have no click bindings, so they are only looked up and cast.
    target.tv_lucky_coin_num = Utils.findRequiredViewAsType(source, R.id.tv_lucky_coin_num, "field 'tv_lucky_coin_num'", TextView.class);
    target.hb_lucky_number_tv = Utils.findRequiredViewAsType(source, R.id.hb_lucky_number_tv, "field 'hb_lucky_number_tv'", TextView.class);
    target.tv_lucky_num = Utils.findRequiredViewAsType(source, R.id.tv_lucky_num, "field 'tv_lucky_num'", TextView.class);
    target.magic_lucky_indicator = Utils.findRequiredViewAsType(source, R.id.magic_lucky_indicator, "field 'magic_lucky_indicator'", MagicIndicator.class);
    target.view_lucky_page = Utils.findRequiredViewAsType(source, R.id.view_lucky_page, "field 'view_lucky_page'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixTxFragment target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.civ_lucky_head = null;
    target.tv_lucky_name = null;
    target.iv_lucky_helper = null;
    target.iv_lucky_kf = null;
    target.iv_lucky_set = null;
    target.tv_lucky_coin_num = null;
    target.hb_lucky_number_tv = null;
    target.tv_lucky_num = null;
    target.magic_lucky_indicator = null;
    target.view_lucky_page = null;

    // Removing the listeners drops their references to target, which the anonymous listeners
    // captured.
    viewLuckyHelper.setOnClickListener(null);
    viewLuckyHelper = null;
    viewLuckyKf.setOnClickListener(null);
    viewLuckyKf = null;
    viewLuckySet.setOnClickListener(null);
    viewLuckySet = null;
  }
}
