/*
 * Renders withdrawal tiers with a coin progress bar, a coins/target label, a price and an optional
 * hand-guide image. The progress comes from the user's current coin count, read from AlveNixHelper
 * for every bound row, compared against each tier's coin target. The price format depends on a
 * stored country code.
 */
package catF;

import android.content.Context;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixWithdrawListBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixStrokeTextView;
import alvenix.bubble.shooter.R;

import unnamed.DecimalMath;
import unnamed.KvStore;
import unnamed.AlveNixHelper;

public class AlveNixWithdrawRvAdapter02 extends BaseQuickAdapter<AlveNixWithdrawListBean.InfoBean, BaseViewHolder> {

    public Context context;

    public AlveNixWithdrawRvAdapter02(Context mContext, int layoutResId) {
        super(layoutResId);
        context = mContext;
        // Clicks on this view reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_need_finsh_level);//需要点击的id
    }


    @Override
    public void convert(BaseViewHolder helper, AlveNixWithdrawListBean.InfoBean bean) {
        ProgressBar progressBar = helper.getView(R.id.pb_progress);
        AlveNixStrokeTextView exchange_coin_num = helper.getView(R.id.exchange_coin_num);

        if (AlveNixHelper.getAlveNixInfo() != null) {
            if (AlveNixHelper.getAlveNixInfo().getCoin() > 0) {
                // The target comes from DecimalMath.multiply2 on the tier's amount and fixed
                // value. A user who holds at least that many coins gets a full bar and a label of
                // target/target.
                if (AlveNixHelper.getAlveNixInfo().getCoin() >= DecimalMath.multiply2(bean.getAmount(), bean.getFixed())) {
                    progressBar.setProgress(100);
                    exchange_coin_num.setText((int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()) + "/" + (int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()));
                } else {
                    // Multiplying by 100 before dividing keeps the percentage accurate: with a
                    // target of 1000 and 250 coins the progress is 25 and the label reads
                    // 250/1000. A target of 0 never reaches this division, because any positive
                    // coin count already meets it.
                    progressBar.setProgress((int) ((100 * AlveNixHelper.getAlveNixInfo().getCoin()) / DecimalMath.multiply2(bean.getAmount(), bean.getFixed())));
                    exchange_coin_num.setText(AlveNixHelper.getAlveNixInfo().getCoin()+ "/" + (int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()));
                }
            } else {
                progressBar.setProgress(0);
                exchange_coin_num.setText("$"+0+"/" + (int)DecimalMath.multiply2(bean.getAmount(), bean.getFixed()));
            }
        } else {
            // With no user info loaded, the label's denominator is the formatted converted amount
            // rather than a coin target.
            progressBar.setProgress(0);
            exchange_coin_num.setText("$"+0+"/" + AlveNixHelper.formatConvertedAmount(bean.getAmount()));
        }

        // The country comes from the stored "country" value and falls back to the device locale's
        // country.
        String countryCode = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        // For these four countries the price is cast to a whole number, so 12.9 shows as 12.
        if (countryCode.equals("ID") || countryCode.equals("TH") || countryCode.equals("VN") || countryCode.equals("IN")) {
            helper.setText(R.id.price, AlveNixHelper.getCurrencySymbol() + (int)bean.getAmount());
        } else {
            try {
                // Locale.ENGLISH fixes the decimal separator as a dot, so 0.5 renders as 0.50 on
                // every device locale.
                helper.setText(R.id.price, AlveNixHelper.getCurrencySymbol() + String.format(Locale.ENGLISH,"%.2f", bean.getAmount()));
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.price, AlveNixHelper.getCurrencySymbol() + bean.getAmount());
            }
        }

        helper.setBackgroundResource(R.id.iv_withdraw_img, bean.getImg());

        // The hand-guide image is shown only for beans flagged with isShowHand.
        if (!bean.isShowHand()) {//是否展示手势引导
            helper.setVisible(R.id.img, false);
        } else {
            helper.setVisible(R.id.img, true);
        }

    }
}
