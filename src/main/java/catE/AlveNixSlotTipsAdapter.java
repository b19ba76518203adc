package catE;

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
        // An image id of 0 means no image: the view is hidden with GONE and no background is set.
        // Any other value must be a valid drawable resource id.
        if (tipInfoBean.getImg() != 0) {
            holder.getView(2131362368).setVisibility(View.VISIBLE);
            holder.setBackgroundResource(2131362368, tipInfoBean.getImg());
        } else {
            holder.getView(2131362368).setVisibility(View.GONE);
        }

        holder.setText(2131363163, tipInfoBean.getCoin());

    }
}
