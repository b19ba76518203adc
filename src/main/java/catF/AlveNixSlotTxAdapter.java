/*
 * Binds each slot-reward entry to a list row, showing its banner, its reward amount with the
 * currency symbol, its coin cost and a claim or locked button. Clicks on that button are passed to
 * the adapter's child-click listener.
 */
package catF;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixSlotTxListBean;
import alvenix.bubble.shooter.R;

import unnamed.AlveNixHelper;

public class AlveNixSlotTxAdapter extends BaseQuickAdapter<AlveNixSlotTxListBean, BaseViewHolder> {

    public Context context;

    public AlveNixSlotTxAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        context = mContext;
        // The button is registered whether the row looks claimable or locked, so click handlers
        // must check the bean's canGet state themselves.
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixSlotTxListBean bean) {
        helper.setBackgroundResource(R.id.iv_banner_change, bean.getImg());
        // The converted amount is cast to int, so a converted value of 1.99 shows as 1.
        helper.setText(R.id.tv_reward_amount, AlveNixHelper.getCurrencySymbol() + (int)AlveNixHelper.convertAmount(bean.getPrice()));
        helper.setText(R.id.tv_need_coins, String.valueOf(bean.getSlotCoin()));
        if (bean.isCanGet()) {
            helper.setBackgroundResource(R.id.iv_close, R.drawable.btn_slot_claim);
        } else {
            helper.setBackgroundResource(R.id.iv_close, R.drawable.btn_slot_locked);
        }
    }
}
