/*
 * Connects the invite fragment to its layout. For each field it finds the view by numeric id in
 * source and casts it into the fragment's public field. For each of the ten clickable views it
 * attaches a listener that forwards to onViewClicked. It keeps its own reference to every
 * clickable view, so unbind can detach the listeners after it has set the fragment's fields to
 * null. unbind may run once; a second call throws IllegalStateException.
 */
package catI;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Lives from the constructor until unbind. Between the two, the fragment's bound fields and click
 * handlers are active.
 */
public class AlveNixInviteActFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings were already cleared.
   */
  public AlveNixInviteActFragment target;

  /**
   * These view references are kept apart from the fragment's fields because unbind sets those
   * fields to null before it detaches the listeners.
   */
  public View viewRlBoxTx;

  public View viewIvBoxTip;

  public View viewTvCopyCode;

  public View viewLlBoxShareFacebook;

  public View viewLlBoxShareMore;

  public View viewLlBoxShareLink;

  public View viewLlBoxShareQrLink;

  public View viewButUpCode;

  public View viewLlBoxShareWhatsapp;

  /**
   * The one clickable view with no matching field on the fragment; only this class holds it.
   */
  public View viewFriendList;

  @UiThread
  public AlveNixInviteActFragment_ViewBinding(final AlveNixInviteActFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one call. A view of the wrong class also fails with the given
    // description.
    target.m_toolbar = Utils.findRequiredViewAsType(source, 2131362450, "field 'm_toolbar'", Toolbar.class);
    // Finding the view and casting it are separate steps here, because the same View is kept for
    // the listener and also stored in the fragment field.
    view = Utils.findRequiredView(source, 2131362825, "field 'rl_box_tx' and method 'onViewClicked'");
    target.rl_box_tx = Utils.castView(view, 2131362825, "field 'rl_box_tx'", RelativeLayout.class);
    viewRlBoxTx = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable step has run
    // on the main thread, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_box_num = Utils.findRequiredViewAsType(source, 2131363070, "field 'tv_box_num'", TextView.class);
    view = Utils.findRequiredView(source, 2131362321, "field 'iv_box_tip' and method 'onViewClicked'");
    target.iv_box_tip = Utils.castView(view, 2131362321, "field 'iv_box_tip'", ImageView.class);
    viewIvBoxTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_my_code = Utils.findRequiredViewAsType(source, 2131363132, "field 'tv_my_code'", TextView.class);
    view = Utils.findRequiredView(source, 2131363093, "field 'tv_copy_code' and method 'onViewClicked'");
    target.tv_copy_code = Utils.castView(view, 2131363093, "field 'tv_copy_code'", TextView.class);
    viewTvCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_jl_num = Utils.findRequiredViewAsType(source, 2131363115, "field 'tv_jl_num'", TextView.class);
    target.rv_jl = Utils.findRequiredViewAsType(source, 2131362860, "field 'rv_jl'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131362408, "field 'll_box_share_facebook' and method 'onViewClicked'");
    target.ll_box_share_facebook = Utils.castView(view, 2131362408, "field 'll_box_share_facebook'", LinearLayout.class);
    viewLlBoxShareFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362410, "field 'll_box_share_more' and method 'onViewClicked'");
    target.ll_box_share_more = Utils.castView(view, 2131362410, "field 'll_box_share_more'", LinearLayout.class);
    viewLlBoxShareMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362409, "field 'll_box_share_link' and method 'onViewClicked'");
    target.ll_box_share_link = Utils.castView(view, 2131362409, "field 'll_box_share_link'", LinearLayout.class);
    viewLlBoxShareLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362411, "field 'll_box_share_qr_link' and method 'onViewClicked'");
    target.ll_box_share_qr_link = Utils.castView(view, 2131362411, "field 'll_box_share_qr_link'", LinearLayout.class);
    viewLlBoxShareQrLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_box_cantx_hand = Utils.findRequiredViewAsType(source, 2131362314, "field 'iv_box_cantx_hand'", ImageView.class);
    target.et_code = Utils.findRequiredViewAsType(source, 2131362168, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, 2131362043, "field 'but_up_code' and method 'onViewClicked'");
    target.but_up_code = Utils.castView(view, 2131362043, "field 'but_up_code'", Button.class);
    viewButUpCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362412, "field 'll_box_share_whatsapp' and method 'onViewClicked'");
    target.ll_box_share_whatsapp = Utils.castView(view, 2131362412, "field 'll_box_share_whatsapp'", LinearLayout.class);
    viewLlBoxShareWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_box_share_01 = Utils.findRequiredViewAsType(source, 2131362320, "field 'iv_box_share_01'", ImageView.class);
    target.ll_friend_code = Utils.findRequiredViewAsType(source, 2131362415, "field 'll_friend_code'", LinearLayout.class);
    target.atv_box_fd_num = Utils.findRequiredViewAsType(source, 2131361967, "field 'atv_box_fd_num'", TextView.class);
    target.tv_get_cash = Utils.findRequiredViewAsType(source, 2131363106, "field 'tv_get_cash'", TextView.class);
    target.ll_get_cash = Utils.findRequiredViewAsType(source, 2131362416, "field 'll_get_cash'", LinearLayout.class);
    // This binding names only the method, so no fragment field is assigned.
    view = Utils.findRequiredView(source, 2131362403, "method 'onViewClicked'");
    viewFriendList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is already null.
    AlveNixInviteActFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null stops the fragment from holding views after its view hierarchy is
    // gone.
    target.m_toolbar = null;
    target.rl_box_tx = null;
    target.tv_box_num = null;
    target.iv_box_tip = null;
    target.tv_my_code = null;
    target.tv_copy_code = null;
    target.tv_jl_num = null;
    target.rv_jl = null;
    target.ll_box_share_facebook = null;
    target.ll_box_share_more = null;
    target.ll_box_share_link = null;
    target.ll_box_share_qr_link = null;
    target.iv_box_cantx_hand = null;
    target.et_code = null;
    target.but_up_code = null;
    target.ll_box_share_whatsapp = null;
    target.iv_box_share_01 = null;
    target.ll_friend_code = null;
    target.atv_box_fd_num = null;
    target.tv_get_cash = null;
    target.ll_get_cash = null;

    // Each anonymous listener captures target, so it is detached before the reference is dropped.
    // Otherwise a view that outlives the binding would keep the fragment reachable.
    viewRlBoxTx.setOnClickListener(null);
    viewRlBoxTx = null;
    viewIvBoxTip.setOnClickListener(null);
    viewIvBoxTip = null;
    viewTvCopyCode.setOnClickListener(null);
    viewTvCopyCode = null;
    viewLlBoxShareFacebook.setOnClickListener(null);
    viewLlBoxShareFacebook = null;
    viewLlBoxShareMore.setOnClickListener(null);
    viewLlBoxShareMore = null;
    viewLlBoxShareLink.setOnClickListener(null);
    viewLlBoxShareLink = null;
    viewLlBoxShareQrLink.setOnClickListener(null);
    viewLlBoxShareQrLink = null;
    viewButUpCode.setOnClickListener(null);
    viewButUpCode = null;
    viewLlBoxShareWhatsapp.setOnClickListener(null);
    viewLlBoxShareWhatsapp = null;
    viewFriendList.setOnClickListener(null);
    viewFriendList = null;
  }
}
