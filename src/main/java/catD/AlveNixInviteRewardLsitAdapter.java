/*
 * Binds rows of the invite reward list, each showing an amount and a status text, and styles them
 * in a repeating cycle of three drawable and colour sets based on adapter position.
 */
package catD;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;

public class AlveNixInviteRewardLsitAdapter extends BaseQuickAdapter<AlveNixInviteMyInfoBean.RewardConfigBean.RewardContentBean, BaseViewHolder> {
    public Context context;

    /**
     * The caller supplies the row layout, and it must contain every view id used in convert.
     */
    public AlveNixInviteRewardLsitAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, AlveNixInviteMyInfoBean.RewardConfigBean.RewardContentBean item) {
        helper.setText(R.id.tvIntivatePeopleBonus, item.getMoney());
        helper.setText(R.id.tvIntivateStatus, item.getContent());
        // Styles repeat every three rows: positions 0, 3, 6 use set 1, positions 1, 4 use set 2
        // and positions 2, 5 use set 3. For position 7, 7 % 3 = 1, so set 2 is used. A position of
        // -1 gives -1 in Java, which matches no branch and leaves the old style in place.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setBackgroundResource(R.id.vIntivateStatusPointBg, R.mipmap.invite_point_1);
            helper.setBackgroundResource(R.id.ivInviteReward,R.mipmap.invite_reward_1);
            helper.setBackgroundResource(R.id.vInviteRewardMiddleBg,R.mipmap.invite_reward_mid_1);
            // The colour is read through the application instance, not the stored context.
            helper.setTextColor(R.id.tvIntivatePeopleBonus, ContextCompat.getColor(AlveNixBaseApplication.getInstance(), R.color.invite_bonus_1));
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setBackgroundResource(R.id.vIntivateStatusPointBg, R.mipmap.invite_point_2);
            helper.setBackgroundResource(R.id.ivInviteReward,R.mipmap.invite_reward_2);
            helper.setBackgroundResource(R.id.vInviteRewardMiddleBg,R.mipmap.invite_reward_mid_2);
            helper.setTextColor(R.id.tvIntivatePeopleBonus, ContextCompat.getColor(AlveNixBaseApplication.getInstance(), R.color.invite_bonus_2));
        } else if (helper.getAdapterPosition() % 3 == 2) {
            helper.setBackgroundResource(R.id.vIntivateStatusPointBg, R.mipmap.invite_point_3);
            helper.setBackgroundResource(R.id.ivInviteReward,R.mipmap.invite_reward_3);
            helper.setBackgroundResource(R.id.vInviteRewardMiddleBg, R.mipmap.invite_reward_mid_3);
            helper.setTextColor(R.id.tvIntivatePeopleBonus, ContextCompat.getColor(AlveNixBaseApplication.getInstance(), R.color.invite_bonus_3));
        }
    }
}
