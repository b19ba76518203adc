/*
 * Binds a grid of slot cards. Each row shows its bean's card drawable and marks the chosen card
 * with an overlay whose visibility follows isClick().
 */
package catE;

import alvenix.bubble.shooter.R;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixSlotCardListBean;

public class AlveNixSlotCardListAdapter extends BaseQuickAdapter<AlveNixSlotCardListBean, BaseViewHolder> {
    public Context context;

    public AlveNixSlotCardListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlveNixSlotCardListBean bean) {
        holder.setBackgroundResource(R.id.iv_slot_card, bean.getCardImg());

        // INVISIBLE rather than GONE keeps the overlay's space, so selecting a card does not shift
        // the layout. Both branches set the visibility because rows are reused.
        if (bean.isClick()) {
            holder.getView(R.id.iv_slot_card_select).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_slot_card_select).setVisibility(View.INVISIBLE);
        }

    }
}
