/*
 * Binds rows of the user's own reward withdrawal history. Every row gets the same coin icon and a
 * fixed invite-reward label in the account column. Amount, delete visibility and the status label
 * follow the same rules as the other history adapter.
 */
package catE;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

import unnamed.KvStore;

/**
 * Adapter适配器
 */
public class AlveNixInviteWithDrawHistoryAdapter02 extends BaseQuickAdapter<MyWithdrawHistoryBean, BaseViewHolder> {
    /**
     * Uses the same row view ids as AlveNixInviteWithDrawHistoryAdapter, but for
     * MyWithdrawHistoryBean items.
     */
    public Context context;


    /**
     * Only the delete view is registered for child clicks here.
     */
    public AlveNixInviteWithDrawHistoryAdapter02(Context context, int layout) {
        super(layout);
        this.context = context;
        addChildClickViewIds(R.id.ivSwipeItemDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, MyWithdrawHistoryBean item) {
        // The icon does not depend on the withdrawal method.
        helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.ic_history_coin);

        // The account column shows a fixed string resource instead of any account value from the
        // item.
        helper.setText(R.id.tvInviteTxTime, item.getCtime())
                .setText(R.id.tvInviteTxAccountNum, context.getString(R.string.history_invite_reward));
        if (KvStore.getInstance().getString("country", Locale.getDefault().getCountry()).equals("ID")) {
            helper.setText(R.id.tvInviteTxAmount,  "" + item.getAmount());
        } else {
            helper.setText(R.id.tvInviteTxAmount, ""+item.getAmount());
        }

        // Delete is shown for Amazon rows on status 1, 4 or 5, and for other methods only on 4 or
        // 5. A null method or status throws NullPointerException.
        if(item.getMethod().equals("Amazon")){
            if (item.getStatus().equals("1")||item.getStatus().equals("4")||item.getStatus().equals("5")){
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.GONE);
            }
        }else{
            if (item.getStatus().equals("4")||item.getStatus().equals("5")){
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.GONE);
            }
        }
        // Codes 1 to 5 set the label and colour, as in the other history adapter. Other codes
        // leave the text from the last bind.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_review));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_pending));
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_processing));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_pending));
        } else if (item.getStatus().equals("3")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_paid));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_success));
        } else if (item.getStatus().equals("4")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_failed));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_failed));
        } else if (item.getStatus().equals("5")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_rejected));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_failed));
        }
    }
}
