/*
 * Renders payment-method options with their icons, highlighting a row and showing its default icon
 * when that bean is marked clicked.
 */
package catF;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixPayTypeBean;
import alvenix.bubble.shooter.R;

public class AlveNixWithdrawListPayTypeAdapter extends BaseQuickAdapter<AlveNixPayTypeBean, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixPayTypeBean bean) {
        helper.setBackgroundResource(R.id.rv_select_pay_type,bean.getImg());

        // The highlight follows only the bean's isClick flag, so callers must clear the other
        // beans' flags and refresh to keep a single row selected.
        if(bean.isClick()){
            helper.setBackgroundResource(R.id.pay_top,R.drawable.shap_pay_select_true);
                helper.getView(R.id.default_icon).setVisibility(View.VISIBLE);
        }else{
            helper.setBackgroundResource(R.id.pay_top,R.drawable.shap_pay_select_false);
                helper.getView(R.id.default_icon).setVisibility(View.INVISIBLE);
        }
    }

    protected AlveNixWithdrawListPayTypeAdapter() {
        super(0);
    }
}
