package catE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixMainBannerListBean;

import unnamed.AlveNixHelper;

/**
 * Banner pages are styled by position, not by the bean: positions 0 to 3 each have fixed colours,
 * button background and visibility. Any other position sets only image, title and button text, so
 * the remaining views keep whatever state they last had.
 */
public class AlveNixMainBannerAdapter extends BannerAdapter<AlveNixMainBannerListBean, AlveNixMainBannerAdapter.MainBannerViewHolder> {

    public Context context;

    public AlveNixMainBannerAdapter(Context context, List<AlveNixMainBannerListBean> datas) {
        super(datas);

        this.context = context;
    }

    @Override
    public void onBindView(MainBannerViewHolder holder, AlveNixMainBannerListBean data, int position, int size) {
        // getImg() must be a drawable resource id; it is set as a background, not loaded as an
        // image.
        holder.backgroundView.setBackgroundResource(data.getImg());
        holder.titleView.setText(data.getTitle());
        holder.buttonView.setText(data.getButText());

        if (position == 0) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, 2131099897));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, 2131099898));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, 2131099899));
            holder.buttonView.setBackgroundResource(2131231064);
            // Only position 1 shows buttonLayout, and only that branch sets iconView and
            // detailView.
            holder.buttonLayout.setVisibility(View.GONE);
            holder.badgeView.setVisibility(View.GONE);
            // The cast truncates toward zero, so a converted 3599.7 shows as the symbol followed
            // by "3599".
            holder.subtitleView.setText(AlveNixHelper.getCurrencySymbol() + (int) AlveNixHelper.convertAmount(500.0));
        } else if (position == 1) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, 2131099891));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, 2131099892));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, 2131099893));
            holder.buttonView.setBackgroundResource(2131231062);
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.iconView.setBackgroundResource(AlveNixHelper.getPaymentIconRes(3));
            holder.detailView.setText(AlveNixHelper.getTargetAmountText());
            holder.badgeView.setVisibility(View.GONE);
            holder.subtitleView.setText(AlveNixHelper.getTargetAmountText());
        } else if (position == 2) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, 2131099888));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, 2131099889));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, 2131099890));
            holder.buttonView.setBackgroundResource(2131231061);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.badgeView.setVisibility(View.GONE);
            // Only position 2 takes its subtitle from the bean; the other positions compute or
            // hard-code it.
            holder.subtitleView.setText(data.getTip());
        } else if (position == 3) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, 2131099894));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, 2131099895));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, 2131099896));
            holder.buttonView.setBackgroundResource(2131231063);
            holder.buttonLayout.setVisibility(View.GONE);
            // Position 3 is the only page that shows the badge.
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText("10000");
        }

    }

    @Override
    public MainBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself;
        // passing parent still gives the view its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558570, parent, false);

        return new MainBannerViewHolder(view);
    }


    public class MainBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundView;
        public TextView titleView;
        public TextView subtitleView;
        public TextView buttonView;
        public LinearLayout buttonLayout;
        public ImageView iconView;
        public TextView detailView;
        public ImageView badgeView;

        public MainBannerViewHolder(@NonNull View itemView) {
            super(itemView);

            // Every id must exist in the layout inflated in onCreateHolder, or the field stays
            // null and onBindView fails on it.
            backgroundView = itemView.findViewById(2131362312);
            titleView = itemView.findViewById(2131363161);
            subtitleView = itemView.findViewById(2131363162);
            buttonView = itemView.findViewById(2131362021);
            buttonLayout = itemView.findViewById(2131362421);
            iconView = itemView.findViewById(2131362341);
            detailView = itemView.findViewById(2131363116);
            badgeView = itemView.findViewById(2131362340);

        }
    }
}
