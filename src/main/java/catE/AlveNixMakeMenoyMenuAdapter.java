package catE;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixMakeMoneyMenuBean;

import unnamed.DecimalMath;
import unnamed.AlveNixHelper;

/**
 * 赚钱菜单Adapter
 */
public class AlveNixMakeMenoyMenuAdapter extends BaseMultiItemQuickAdapter<AlveNixMakeMoneyMenuBean, BaseViewHolder> {
    public Context context;
    /**
     * Holds the countdown view of the type-1 row bound most recently; each bind overwrites it.
     */
    public CountdownView countdownView;


    public AlveNixMakeMenoyMenuAdapter(Context context, List<AlveNixMakeMoneyMenuBean> datas) {
        super(datas);
        this.context = context;
        addItemType(0, 2131558557);
        addItemType(1, 2131558558);
        // The claim button's clicks go to the adapter's child-click listener. While a countdown
        // runs, that button is GONE and cannot be clicked.
        addChildClickViewIds(2131362039);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlveNixMakeMoneyMenuBean bean) {
        // Only type-1 rows are filled in. Type-0 rows show their layout as inflated, and task
        // types outside 0 to 5 leave the row's views unchanged.
        if (holder.getItemViewType() == 1) {

            countdownView = holder.getView(2131363046);
            if (bean.getTaskType() == 0) {
                holder.setBackgroundResource(2131362435, 2131231103);
                if (bean.getCoin() != null) {
                    // Null coin skips the amount line. A coin that does not parse as an integer
                    // throws here. String.valueOf on a double always prints a decimal part, so a
                    // whole result shows as "2.0", not "2".
                    double result = DecimalMath.divide2(Integer.valueOf(bean.getCoin()).intValue(), AlveNixHelper.getAlveNixInfo().getFixed(), 2);
                    holder.setText(2131361966, String.format(context.getString(2131886486), AlveNixHelper.getCurrencySymbol() + String.valueOf(result)));
                }
                // getTime() is in seconds and start() takes milliseconds, so 90 becomes 90000. The
                // countdown restarts from the full value on every rebind.
                if (bean.getTime() > 0L) {
                    countdownView.setVisibility(View.VISIBLE);
                    countdownView.start(bean.getTime() * 1000L);
                    // While counting down, the button is replaced by view 2131362836; the else
                    // branch restores the opposite pair. Both branches must set both views,
                    // because rows are reused.
                    holder.getView(2131362039).setVisibility(View.GONE);
                    holder.getView(2131362836).setVisibility(View.VISIBLE);
                } else {
                    countdownView.setVisibility(View.GONE);
                    holder.getView(2131362039).setVisibility(View.VISIBLE);
                    holder.getView(2131362836).setVisibility(View.GONE);
                    // Type 0 has only two button states, claimed or claimable. A not-yet-ready
                    // type-0 task is shown by the countdown instead.
                    if (bean.isGet()) {
                        holder.setBackgroundResource(2131362039, 2131231110);
                        holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886801));
                        holder.setTextColor(2131362039, context.getResources().getColor(2131099902));
                    } else {
                        holder.setBackgroundResource(2131362039, 2131231107);
                        holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886332));
                        holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                    }
                }

                holder.getView(2131362200).setVisibility(View.VISIBLE);
                holder.getView(2131363112).setVisibility(View.GONE);
                // String.valueOf prints "null" when the coin is null.
                holder.setText(2131363083, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(2131362435, 2131231103);
            } else if (bean.getTaskType() == 1) {
                // Progress is appended as "(num/total)", e.g. "(2/5)". Types 1, 2, 3 and 5 do the
                // same; type 4 shows no progress.
                holder.setText(2131361966, context.getString(2131886514) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(2131362039).setVisibility(View.VISIBLE);
                holder.getView(2131362836).setVisibility(View.GONE);
                // isGet is checked before isCanGet, so a claimed task always shows the claimed
                // style even if it is still flagged claimable.
                if (bean.isGet()) {
                    holder.setBackgroundResource(2131362039, 2131231108);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886801));
                    holder.setTextColor(2131362039, context.getResources().getColor(2131099902));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(2131362039, 2131231107);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886332));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(2131362039, 2131231106);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886607));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                }

                holder.getView(2131362200).setVisibility(View.VISIBLE);
                holder.getView(2131363112).setVisibility(View.GONE);
                holder.setText(2131363083, String.valueOf(bean.getCoin()));
                // The row background depends on the task type: type 0 uses 2131231103, types 1, 2
                // and 5 use 2131231104, and types 3 and 4 use 2131231105.
                holder.setBackgroundResource(2131362435, 2131231104);
            } else if (bean.getTaskType() == 2) {
                holder.setText(2131361966, context.getString(2131886497) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(2131362039).setVisibility(View.VISIBLE);
                holder.getView(2131362836).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(2131362039, 2131231109);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886801));
                    holder.setTextColor(2131362039, context.getResources().getColor(2131099902));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(2131362039, 2131231107);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886332));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(2131362039, 2131231106);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886607));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                }

                holder.getView(2131362200).setVisibility(View.VISIBLE);
                holder.getView(2131363112).setVisibility(View.GONE);
                holder.setText(2131363083, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(2131362435, 2131231104);
            } else if (bean.getTaskType() == 3) {
                holder.setText(2131361966, context.getString(2131886512) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(2131362039).setVisibility(View.VISIBLE);
                holder.getView(2131362836).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(2131362039, 2131231109);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886801));
                    holder.setTextColor(2131362039, context.getResources().getColor(2131099902));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(2131362039, 2131231107);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886332));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(2131362039, 2131231106);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886607));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                }
                holder.getView(2131362200).setVisibility(View.VISIBLE);
                holder.getView(2131363112).setVisibility(View.GONE);
                holder.setText(2131363083, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(2131362435, 2131231105);
            } else if (bean.getTaskType() == 4) {
                holder.setText(2131361966, context.getString(2131886476));
                countdownView.setVisibility(View.GONE);
                holder.getView(2131362039).setVisibility(View.VISIBLE);
                holder.getView(2131362836).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(2131362039, 2131231109);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886801));
                    holder.setTextColor(2131362039, context.getResources().getColor(2131099902));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(2131362039, 2131231107);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886332));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(2131362039, 2131231106);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886607));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                }
                holder.getView(2131362200).setVisibility(View.VISIBLE);
                holder.getView(2131363112).setVisibility(View.GONE);
                holder.setText(2131363083, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(2131362435, 2131231105);
            } else if (bean.getTaskType() == 5) {
                // The total is both formatted into the title string and repeated in the progress
                // suffix.
                holder.setText(2131361966, String.format(context.getString(2131886610), String.valueOf(bean.getTotal())) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(2131362039).setVisibility(View.VISIBLE);
                holder.getView(2131362836).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(2131362039, 2131231109);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886801));
                    holder.setTextColor(2131362039, context.getResources().getColor(2131099902));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(2131362039, 2131231107);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886332));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(2131362039, 2131231106);
                    holder.setText(2131362039, AlveNixBaseApplication.getInstance().getString(2131886607));
                    holder.setTextColor(2131362039, context.getResources().getColor(R.color.white));
                }
                holder.getView(2131362200).setVisibility(View.VISIBLE);
                holder.getView(2131363112).setVisibility(View.GONE);
                holder.setText(2131363083, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(2131362435, 2131231104);
            }
        }
    }
}
