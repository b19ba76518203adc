/*
 * Draws the tabs along the top of the home screen and styles the selected tab, the one whose item
 * has isClick set, differently from the rest.
 */
package catD;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixHomeTopTabBean;

/**
 * 首页tap适配器
 */
public class AlveNixGameTopTabAdapter extends BaseQuickAdapter<AlveNixHomeTopTabBean, BaseViewHolder> {
    /**
     * ContextCompat.getColor reads this field, so it must be assigned before the first row is
     * bound.
     */
    public Context context;
    /**
     * Holds the text view of the row bound most recently, and it is replaced on every bind.
     */
    public TextView tabText;
    /**
     * Every row uses the alvenix_item_top_tab layout. Only subclasses or classes in catD can call
     * this constructor.
     */
    protected AlveNixGameTopTabAdapter() {
        super(R.layout.alvenix_item_top_tab);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixHomeTopTabBean item) {
        tabText=helper.getView(R.id.tvTopTabText);
        helper.setText(R.id.tvTopTabText, item.getTab());
        // Both branches set the background, colour, weight and size, so a recycled tab never keeps
        // the other state. Selected tabs get white bold text at 17dp, and the rest get black
        // normal text at 15dp with no background (resource 0).
        if (item.isClick()){
            helper.setBackgroundResource(R.id.tvTopTabText, R.drawable.btn_bg_locked);
            helper.setTextColor(R.id.tvTopTabText,ContextCompat.getColor(context,R.color.white));
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        }else {
            helper.setBackgroundResource(R.id.tvTopTabText, 0);
            helper.setTextColor(R.id.tvTopTabText,ContextCompat.getColor(context,R.color.black));
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        }
    }
}
