/*
 * Renders withdrawal tiers with a coin progress bar, a coins/target label and a price. The level
 * button's background and text color change with whether the user's coins reach the tier's target.
 * The button colors are read through the context field, which has to be set before any row is
 * bound.
 */
package catF;

import android.content.Context;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixWithdrawListBean;
import alvenix.bubble.shooter.R;

import unnamed.DecimalMath;
import unnamed.KvStore;
import unnamed.AlveNixHelper;

public class AlveNixWithdrawRvAdapter04 extends BaseQuickAdapter<AlveNixWithdrawListBean.InfoBean, BaseViewHolder> {

    public Context context;


    @Override
    public void convert(BaseViewHolder helper, AlveNixWithdrawListBean.InfoBean bean) {
        ProgressBar progressBar = helper.getView(R.id.pb_progress);
        if (AlveNixHelper.getAlveNixInfo() != null) {
            if (AlveNixHelper.getAlveNixInfo().getCoin() > 0) {
                // Only this branch gives the level button the filled style with white text.
                if (AlveNixHelper.getAlveNixInfo().getCoin() >= DecimalMath.multiply2(bean.getAmount(), bean.getFixed())) {
                    progressBar.setProgress(100);
                    helper.setText(R.id.exchange_coin_num, (int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()) + "/" + (int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()));
                    helper.setBackgroundResource(R.id.btn_finsh_level,R.drawable.shap_btn_round_ff25ab);
                    helper.setTextColor(R.id.btn_finsh_level, context.getResources().getColor(R.color.white));
                } else {
                    // The progress is the coin count as a percentage of the target, so 300 coins
                    // against 1200 gives 25.
                    progressBar.setProgress((int) ((100 * AlveNixHelper.getAlveNixInfo().getCoin()) / DecimalMath.multiply2(bean.getAmount(), bean.getFixed())));
                    helper.setText(R.id.exchange_coin_num, AlveNixHelper.getAlveNixInfo().getCoin()+ "/" + (int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()));
                    helper.setBackgroundResource(R.id.btn_finsh_level,R.drawable.shap_btn_round_white_0046ff);
                    helper.setTextColor(R.id.btn_finsh_level, context.getResources().getColor(R.color.ce2e4ff));
                }
            } else {
                // Having no coins counts as not reached, so the button gets the outlined style.
                progressBar.setProgress(0);
                helper.setText(R.id.exchange_coin_num, "$"+0+"/" + (int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()));
                helper.setBackgroundResource(R.id.btn_finsh_level,R.drawable.shap_btn_round_white_0046ff);
                helper.setTextColor(R.id.btn_finsh_level, context.getResources().getColor(R.color.ce2e4ff));
            }
        } else {
            // When no user info is loaded, only the bar and label are reset and the button styling
            // is left as it is.
            progressBar.setProgress(0);
            helper.setText(R.id.exchange_coin_num, "$"+0+"/" + AlveNixHelper.formatConvertedAmount(bean.getAmount()));

        }

        String countryCode = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());

        if (countryCode.equals("ID")) {
            // The amount is concatenated as a double, so 5 shows as 5.0.
            helper.setText(R.id.price, AlveNixHelper.getCurrencySymbol() + bean.getAmount());
        } else {
            helper.setText(R.id.price, AlveNixHelper.getCurrencySymbol() + bean.getAmount());
        }

    }

    protected AlveNixWithdrawRvAdapter04() {
        super(0);
    }
}
