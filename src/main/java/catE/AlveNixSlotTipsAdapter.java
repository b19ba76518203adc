/*
 * Binds slot payout tips: each row shows an optional icon from the bean's image resource and the
 * bean's coin text.
 */
package catE;

import alvenix.bubble.shooter.R;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixSlotTipInfoBean;

public class AlveNixSlotTipsAdapter extends BaseQuickAdapter<AlveNixSlotTipInfoBean, BaseViewHolder> {
    public Context context;

    public AlveNixSlotTipsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlveNixSlotTipInfoBean tipInfoBean) {
        // An image id of 0 means no icon, so the view is hidden with GONE and the coin text takes
        // its space. Both branches set visibility because rows are reused.
        if (tipInfoBean.getImg() != 0) {
            holder.getView(R.id.iv_slot_tip).setVisibility(View.VISIBLE);
            holder.setBackgroundResource(R.id.iv_slot_tip, tipInfoBean.getImg());
        } else {
            holder.getView(R.id.iv_slot_tip).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_slot_tip_coin, tipInfoBean.getCoin());

    }
}
