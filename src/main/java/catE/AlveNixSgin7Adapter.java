package catE;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;

import unnamed.AlveNixHelper;

/**
 * 签到详情Adapter
 */
public class AlveNixSgin7Adapter extends BaseMultiItemQuickAdapter<AlveNixAlveNixActListInfoBean.Sign7Bean.SignBean, BaseViewHolder> {
    public Context context;

    /**
     * No list is passed in, so data is set later. Items must report item type 0 or convert leaves
     * them unbound.
     */
    public AlveNixSgin7Adapter(Context context) {
        this.context = context;
        addItemType(0, 2131558560);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlveNixAlveNixActListInfoBean.Sign7Bean.SignBean bean) {
        if (holder.getItemViewType() == 0) {
            // The day label comes from the row position plus one, so position 0 shows "1". The
            // list must be in day order.
            holder.setText(2131363098, String.format(AlveNixBaseApplication.getInstance().getString(2131886501), String.valueOf(holder.getAdapterPosition() + 1)));

            // Status 1 dims the card to 30% alpha. The other branches reset alpha to 1, because a
            // reused row may still be dimmed.
            if (bean.getStatus() == 1) {
                holder.setBackgroundResource(2131362431, 2131231138);
                holder.getView(2131362431).setAlpha(0.3f);
                holder.getView(2131362360).setVisibility(View.GONE);
                holder.getView(2131362361).setVisibility(View.VISIBLE);
                holder.setTextColor(2131363098, context.getResources().getColor(2131099907));
                holder.setTextColor(2131363141, context.getResources().getColor(2131099907));
            } else {
                // isSignDay is only consulted when status is not 1.
                if (bean.isSignDay()) {
                    holder.setBackgroundResource(2131362431, 2131231140);
                    holder.getView(2131362431).setAlpha(1);
                    holder.getView(2131362360).setVisibility(View.VISIBLE);
                    holder.getView(2131362361).setVisibility(View.GONE);
                    holder.getView(2131362363).setVisibility(View.VISIBLE);
                    holder.setTextColor(2131363098, context.getResources().getColor(R.color.white));
                    holder.setTextColor(2131363141, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(2131362431, 2131231139);
                    holder.getView(2131362431).setAlpha(1);
                    holder.getView(2131362360).setVisibility(View.VISIBLE);
                    holder.getView(2131362361).setVisibility(View.GONE);
                    holder.getView(2131362363).setVisibility(View.GONE);
                    holder.setTextColor(2131363098, context.getResources().getColor(2131099908));
                    holder.setTextColor(2131363141, context.getResources().getColor(2131099908));
                }
            }


            // The last row ignores the bean's coin. Its text and icon depend only on
            // isFeatureEnabled(), and every other row resets the icon to 2131689559.
            if (holder.getAdapterPosition() == getData().size() - 1) {
                if (AlveNixHelper.isFeatureEnabled()) {
                    holder.setText(2131363141, "MacBook");
                    holder.setBackgroundResource(2131362360, 2131689611);
                } else {
                    holder.setText(2131363141, "9999");
                    holder.setBackgroundResource(2131362360, 2131689559);
                }
            } else {
                holder.setText(2131363141, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(2131362360, 2131689559);
            }

        }
    }
}
