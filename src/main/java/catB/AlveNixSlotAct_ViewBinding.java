/*
 * Connects AlveNixSlotAct to its slot screen layout. The constructor looks up each id under the
 * given root view, casts it and stores it on the activity. unbind releases the same views so the
 * activity no longer holds them. The toolbar, slot machine, three reel pickers, two ticker
 * counters, lucky-user avatar and name, two recycler lists and several containers and images all
 * pass through this one place, so adding a field to the activity also needs a matching line here
 * and in unbind.
 */
package catB;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import alvenix.bubble.shooter.AlveNix_widget.AlveNixBitmapImgScrollPicker;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixSlotViewMachine;
import alvenix.bubble.shooter.R;

/**
 * Binds 19 views of the slot screen into AlveNixSlotAct. Each lookup is required, so the layout
 * must hold every id with the matching view type, or construction throws. After the constructor
 * returns, every listed field is non-null.
 */
public class AlveNixSlotAct_ViewBinding implements Unbinder {
  public AlveNixSlotAct target;

  @UiThread
  public AlveNixSlotAct_ViewBinding(AlveNixSlotAct target, View source) {
    // target is stored before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // The quoted field name is used only in the error message raised when the id is missing or has
    // the wrong type.
    target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", Toolbar.class);
    target.slotmachine = Utils.findRequiredViewAsType(source, R.id.slotmachine, "field 'slotmachine'", AlveNixSlotViewMachine.class);
    target.btn_slot_play = Utils.findRequiredViewAsType(source, R.id.btn_slot_play, "field 'btn_slot_play'", RelativeLayout.class);
    target.rl_anim_root = Utils.findRequiredViewAsType(source, R.id.rl_anim_root, "field 'rl_anim_root'", RelativeLayout.class);
    // The three reel pickers share one view class but each needs its own id; mixing up the ids
    // swaps which reel a field controls.
    target.slot_view_01 = Utils.findRequiredViewAsType(source, R.id.slot_view_01, "field 'slot_view_01'", AlveNixBitmapImgScrollPicker.class);
    target.slot_view_02 = Utils.findRequiredViewAsType(source, R.id.slot_view_02, "field 'slot_view_02'", AlveNixBitmapImgScrollPicker.class);
    target.slot_view_03 = Utils.findRequiredViewAsType(source, R.id.slot_view_03, "field 'slot_view_03'", AlveNixBitmapImgScrollPicker.class);
    // TickerView animates digit changes when its text is updated, so the balance shows a rolling
    // count.
    target.tv_slot_balance = Utils.findRequiredViewAsType(source, R.id.tv_slot_balance, "field 'tv_slot_balance'", TickerView.class);
    target.iv_slot_act_tip = Utils.findRequiredViewAsType(source, R.id.iv_slot_act_tip, "field 'iv_slot_act_tip'", ImageView.class);
    target.tv_fake_luck_coin = Utils.findRequiredViewAsType(source, R.id.tv_fake_luck_coin, "field 'tv_fake_luck_coin'", TickerView.class);
    target.civ_luck_user = Utils.findRequiredViewAsType(source, R.id.civ_luck_user, "field 'civ_luck_user'", CircleImageView.class);
    target.tv_luck_user = Utils.findRequiredViewAsType(source, R.id.tv_luck_user, "field 'tv_luck_user'", TextView.class);
    // The two recycler views are bound as plain RecyclerView; their layout managers and adapters
    // are set elsewhere.
    target.rv_tx_card = Utils.findRequiredViewAsType(source, R.id.rv_tx_card, "field 'rv_tx_card'", RecyclerView.class);
    target.rv_tx_list = Utils.findRequiredViewAsType(source, R.id.rv_tx_list, "field 'rv_tx_list'", RecyclerView.class);
    target.iv_title_top = Utils.findRequiredViewAsType(source, R.id.iv_title_top, "field 'iv_title_top'", ImageView.class);
    target.tv_slot_num = Utils.findRequiredViewAsType(source, R.id.tv_slot_num, "field 'tv_slot_num'", TextView.class);
    target.ll_slot_coin = Utils.findRequiredViewAsType(source, R.id.ll_slot_coin, "field 'll_slot_coin'", LinearLayout.class);
    target.rl_coin_anim = Utils.findRequiredViewAsType(source, R.id.rl_coin_anim, "field 'rl_coin_anim'", RelativeLayout.class);
    target.ll_bom_tx = Utils.findRequiredViewAsType(source, R.id.ll_bom_tx, "field 'll_bom_tx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlveNixSlotAct target = this.target;
    // Clearing this.target first means a second unbind throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, which keeps this list easy to check
    // against the constructor.
    target.top_toolbar = null;
    target.slotmachine = null;
    target.btn_slot_play = null;
    target.rl_anim_root = null;
    target.slot_view_01 = null;
    target.slot_view_02 = null;
    target.slot_view_03 = null;
    target.tv_slot_balance = null;
    target.iv_slot_act_tip = null;
    target.tv_fake_luck_coin = null;
    target.civ_luck_user = null;
    target.tv_luck_user = null;
    target.rv_tx_card = null;
    target.rv_tx_list = null;
    target.iv_title_top = null;
    target.tv_slot_num = null;
    target.ll_slot_coin = null;
    target.rl_coin_anim = null;
    target.ll_bom_tx = null;
  }
}
