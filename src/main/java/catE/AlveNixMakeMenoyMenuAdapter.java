/*
 * Binds the earning-task list, which mixes header rows and task rows. The constructor maps view
 * type 0 to alvenix_item_menu_head and type 1 to alvenix_item_menu, and BaseMultiItemQuickAdapter
 * picks each row's type from its bean's item type. For task rows, convert branches on
 * getTaskType(), 0 through 5, to set the title, the claim button's text, color and drawable, the
 * coin count and the row background. Type 0 can show a running countdown in place of the button.
 * Taps on btn_menu_get are reported through the base adapter's child-click listener.
 */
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
    /**
     * Used to read strings and colors while binding.
     */
    public Context context;
    /**
     * Reassigned on every task-row bind, so it refers to the countdown view of the most recently
     * bound row, not to one fixed row.
     */
    public CountdownView countdownView;


    public AlveNixMakeMenoyMenuAdapter(Context context, List<AlveNixMakeMoneyMenuBean> datas) {
        super(datas);
        this.context = context;
        // These view type numbers must match the values the beans report as their item type.
        addItemType(0, R.layout.alvenix_item_menu_head);
        addItemType(1, R.layout.alvenix_item_menu);
        // Registering the button routes its clicks to the adapter's item-child click listener,
        // together with the row position.
        addChildClickViewIds(R.id.btn_menu_get);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlveNixMakeMoneyMenuBean bean) {
        // Header rows (type 0) are left as inflated. Only task rows are bound here.
        if (holder.getItemViewType() == 1) {

            // Fetched before branching because every task-type branch from 0 to 5 sets its
            // visibility. For other task types, nothing else in the row changes.
            countdownView = holder.getView(R.id.cv_menu_countdown);
            // Type 0 is the row titled with task_new_user. It is the only type that can show a
            // countdown instead of the button.
            if (bean.getTaskType() == 0) {
                holder.setBackgroundResource(R.id.ll_menu_bg, R.drawable.menu_row_bg_welfare);
                // When the coin is null, the title is not written at all.
                if (bean.getCoin() != null) {
                    // The coin count becomes an amount through DecimalMath.divide2, using
                    // getFixed() from the helper info and 2 as the third argument. The double is
                    // printed with String.valueOf, so a whole result such as 1.0 appears as 1.0
                    // after the currency symbol.
                    double result = DecimalMath.divide2(Integer.valueOf(bean.getCoin()).intValue(), AlveNixHelper.getAlveNixInfo().getFixed(), 2);
                    holder.setText(R.id.tv_menu_title, String.format(context.getString(R.string.task_new_user), AlveNixHelper.getCurrencySymbol() + String.valueOf(result)));
                }
                // getTime() is treated as seconds and scaled to milliseconds for
                // CountdownView.start, so 90 gives a 90000 ms countdown. A value of zero or less
                // takes the button path instead.
                if (bean.getTime() > 0L) {
                    countdownView.setVisibility(View.VISIBLE);
                    countdownView.start(bean.getTime() * 1000L);
                    // While counting down, the button is replaced by view R.id.ll_menu_countdown; the else
                    // branch restores the opposite pair. Both branches must set both views,
                    // because rows are reused.
                    holder.getView(R.id.btn_menu_get).setVisibility(View.GONE);
                    holder.getView(R.id.ll_menu_countdown).setVisibility(View.VISIBLE);
                } else {
                    countdownView.setVisibility(View.GONE);
                    holder.getView(R.id.btn_menu_get).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_menu_countdown).setVisibility(View.GONE);
                    // Welfare rows have only two button states: claimed when isGet() is true,
                    // otherwise claim. isCanGet() is not consulted here.
                    if (bean.isGet()) {
                        holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_done_welfare);
                        holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claimed));
                        holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.menu_claimed_text));
                    } else {
                        holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_claim);
                        holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
                        holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                    }
                }

                // Every task-type branch ends by showing ll_menu_coin, hiding tv_menu_tag and
                // writing the coin count, so these views are always set for types 0 to 5.
                holder.getView(R.id.ll_menu_coin).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_menu_tag).setVisibility(View.GONE);
                holder.setText(R.id.tv_menu_coin, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(R.id.ll_menu_bg, R.drawable.menu_row_bg_welfare);
            } else if (bean.getTaskType() == 1) {
                // The title carries progress as (num/total). For example, num 2 and total 5 append
                // (2/5).
                holder.setText(R.id.tv_menu_title, context.getString(R.string.task_video) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(R.id.btn_menu_get).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_menu_countdown).setVisibility(View.GONE);
                // isGet() is tested before isCanGet(), so a bean with both true shows claimed, and
                // a bean with neither shows the go state. Types 2 to 5 repeat this order. Only the
                // claimed drawable differs: menu_btn_done_video here and menu_btn_done for those
                // types.
                if (bean.isGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_done_video);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claimed));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.menu_claimed_text));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_claim);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_go);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_go));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                }

                holder.getView(R.id.ll_menu_coin).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_menu_tag).setVisibility(View.GONE);
                holder.setText(R.id.tv_menu_coin, String.valueOf(bean.getCoin()));
                // The row background depends on the task type: type 0 uses R.drawable.menu_row_bg_welfare, types 1, 2
                // and 5 use R.drawable.menu_row_bg_daily, and types 3 and 4 use R.drawable.menu_row_bg_other.
                holder.setBackgroundResource(R.id.ll_menu_bg, R.drawable.menu_row_bg_daily);
            } else if (bean.getTaskType() == 2) {
                // Same layout as type 1, but with the task_invite title.
                holder.setText(R.id.tv_menu_title, context.getString(R.string.task_invite) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(R.id.btn_menu_get).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_menu_countdown).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_done);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claimed));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.menu_claimed_text));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_claim);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_go);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_go));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                }

                holder.getView(R.id.ll_menu_coin).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_menu_tag).setVisibility(View.GONE);
                holder.setText(R.id.tv_menu_coin, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(R.id.ll_menu_bg, R.drawable.menu_row_bg_daily);
            } else if (bean.getTaskType() == 3) {
                // Type 3 uses the task_spin title and, like type 4, the menu_row_bg_other
                // background.
                holder.setText(R.id.tv_menu_title, context.getString(R.string.task_spin) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(R.id.btn_menu_get).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_menu_countdown).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_done);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claimed));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.menu_claimed_text));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_claim);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_go);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_go));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                }
                holder.getView(R.id.ll_menu_coin).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_menu_tag).setVisibility(View.GONE);
                holder.setText(R.id.tv_menu_coin, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(R.id.ll_menu_bg, R.drawable.menu_row_bg_other);
            } else if (bean.getTaskType() == 4) {
                // The login task has no progress suffix in its title.
                holder.setText(R.id.tv_menu_title, context.getString(R.string.task_login));
                countdownView.setVisibility(View.GONE);
                holder.getView(R.id.btn_menu_get).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_menu_countdown).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_done);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claimed));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.menu_claimed_text));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_claim);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_go);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_go));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                }
                holder.getView(R.id.ll_menu_coin).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_menu_tag).setVisibility(View.GONE);
                holder.setText(R.id.tv_menu_coin, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(R.id.ll_menu_bg, R.drawable.menu_row_bg_other);
            } else if (bean.getTaskType() == 5) {
                // The total is used twice: it is formatted into task_play_games and appears again
                // in the suffix. For example, num 3 and total 10 give the formatted text followed
                // by (3/10).
                holder.setText(R.id.tv_menu_title, String.format(context.getString(R.string.task_play_games), String.valueOf(bean.getTotal())) + "(" + bean.getNum() + "/" + bean.getTotal() + ")");
                countdownView.setVisibility(View.GONE);
                holder.getView(R.id.btn_menu_get).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_menu_countdown).setVisibility(View.GONE);
                if (bean.isGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_done);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claimed));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.menu_claimed_text));
                } else if (bean.isCanGet()) {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_claim);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_claim));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.btn_menu_get, R.drawable.menu_btn_go);
                    holder.setText(R.id.btn_menu_get, AlveNixBaseApplication.getInstance().getString(R.string.str_go));
                    holder.setTextColor(R.id.btn_menu_get, context.getResources().getColor(R.color.white));
                }
                holder.getView(R.id.ll_menu_coin).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_menu_tag).setVisibility(View.GONE);
                holder.setText(R.id.tv_menu_coin, String.valueOf(bean.getCoin()));
                holder.setBackgroundResource(R.id.ll_menu_bg, R.drawable.menu_row_bg_daily);
            }
        }
    }
}
