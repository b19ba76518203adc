/*
 * Binds the seven-day sign-in strip. Every row uses view type 0 and the alvenix_item_sign7 layout,
 * and no list is passed at construction. convert labels each row with a day number taken from its
 * adapter position and styles it from the bean's status and isSignDay(). It then writes the coin
 * text, which the last row replaces with a fixed label.
 */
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
    /**
     * Used to resolve text colors during binding.
     */
    public Context context;

    public AlveNixSgin7Adapter(Context context) {
        this.context = context;
        addItemType(0, R.layout.alvenix_item_sign7);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlveNixAlveNixActListInfoBean.Sign7Bean.SignBean bean) {
        if (holder.getItemViewType() == 0) {
            // Day numbers come from the position, not from the bean: position 0 formats 1 into
            // sign_day, and position 6 formats 7.
            holder.setText(R.id.tv_sign_day, String.format(AlveNixBaseApplication.getInstance().getString(R.string.sign_day), String.valueOf(holder.getAdapterPosition() + 1)));

            // Status 1 takes precedence over isSignDay(). The row is dimmed to 30% opacity, and
            // the coin icon is swapped for the done mark.
            if (bean.getStatus() == 1) {
                holder.setBackgroundResource(R.id.ll_sign_bg, R.drawable.sign_bg_done);
                holder.getView(R.id.ll_sign_bg).setAlpha(0.3f);
                holder.getView(R.id.iv_sign_coin).setVisibility(View.GONE);
                holder.getView(R.id.iv_sign_done).setVisibility(View.VISIBLE);
                holder.setTextColor(R.id.tv_sign_day, context.getResources().getColor(R.color.sign_done_text));
                holder.setTextColor(R.id.tv_sign_coin, context.getResources().getColor(R.color.sign_done_text));
            } else {
                // Rows not at status 1 reset alpha to 1 and show the coin icon, since a reused row
                // may still carry the dimmed style. isSignDay() then chooses between the
                // highlighted today style, with the today marker and white text, and the normal
                // style.
                if (bean.isSignDay()) {
                    holder.setBackgroundResource(R.id.ll_sign_bg, R.drawable.sign_bg_today);
                    holder.getView(R.id.ll_sign_bg).setAlpha(1);
                    holder.getView(R.id.iv_sign_coin).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_sign_done).setVisibility(View.GONE);
                    holder.getView(R.id.iv_sign_today).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.tv_sign_day, context.getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.tv_sign_coin, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.ll_sign_bg, R.drawable.sign_bg_normal);
                    holder.getView(R.id.ll_sign_bg).setAlpha(1);
                    holder.getView(R.id.iv_sign_coin).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_sign_done).setVisibility(View.GONE);
                    holder.getView(R.id.iv_sign_today).setVisibility(View.GONE);
                    holder.setTextColor(R.id.tv_sign_day, context.getResources().getColor(R.color.sign_normal_text));
                    holder.setTextColor(R.id.tv_sign_coin, context.getResources().getColor(R.color.sign_normal_text));
                }
            }


            // The last row ignores the bean's coin. Its text and icon depend only on
            // isFeatureEnabled(), and every other row resets the icon to R.mipmap.sign_coin_icon.
            if (holder.getAdapterPosition() == getData().size() - 1) {
                // For a seven-entry list, the last-row check matches only position 6.
                if (AlveNixHelper.isFeatureEnabled()) {
                    holder.setText(R.id.tv_sign_coin, "MacBook");
                    holder.setBackgroundResource(R.id.iv_sign_coin, R.mipmap.sign_gift_icon);
                } else {
                    holder.setText(R.id.tv_sign_coin, "9999");
                    holder.setBackgroundResource(R.id.iv_sign_coin, R.mipmap.sign_coin_icon);
                }
            } else {
                holder.setText(R.id.tv_sign_coin, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(R.id.iv_sign_coin, R.mipmap.sign_coin_icon);
            }

        }
    }
}
