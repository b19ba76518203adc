/*
 * Binds a settings list: for each AlveNixSetInfoBean, convert writes its title into tv_set_title
 * of the row layout given to the constructor, and the stored context is not read.
 */
package catE;

import alvenix.bubble.shooter.R;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixSetInfoBean;

public class AlveNixSetAdapter extends BaseQuickAdapter<AlveNixSetInfoBean, BaseViewHolder> {
    public Context context;

    public AlveNixSetAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, AlveNixSetInfoBean bean) {
        holder.setText(R.id.tv_set_title, bean.getTitle());
    }
}
