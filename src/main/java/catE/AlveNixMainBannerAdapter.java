/*
 * Binds the pages of the main screen's banner carousel. The banner library calls onCreateHolder to
 * inflate a page and wrap it in a MainBannerViewHolder, which caches the page's child views. It
 * then calls onBindView with that page's AlveNixMainBannerListBean and position. The bean supplies
 * the background image, title and button text. The position alone picks the colors, the button
 * drawable, which extra views are shown and where the subtitle text comes from, so the look
 * follows list order rather than the data.
 */
package catE;

import alvenix.bubble.shooter.R;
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
 * Adapts a list of banner beans for the com.youth.banner carousel. The context field is read only
 * to resolve colors during binding.
 */
public class AlveNixMainBannerAdapter extends BannerAdapter<AlveNixMainBannerListBean, AlveNixMainBannerAdapter.MainBannerViewHolder> {

    public Context context;

    /**
     * Hands the list to BannerAdapter, which serves each position's item to onBindView.
     */
    public AlveNixMainBannerAdapter(Context context, List<AlveNixMainBannerListBean> datas) {
        super(datas);

        this.context = context;
    }

    @Override
    public void onBindView(MainBannerViewHolder holder, AlveNixMainBannerListBean data, int position, int size) {
        // These three fields are written for every position. Everything after them depends on
        // position, so positions above 3 receive only these three.
        holder.backgroundView.setBackgroundResource(data.getImg());
        holder.titleView.setText(data.getTitle());
        holder.buttonView.setText(data.getButText());

        // Each of the four branches sets the buttonLayout and badgeView visibility explicitly,
        // because holders are reused between pages.
        if (position == 0) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.banner1_title));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.banner1_subtitle));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, R.color.banner1_button));
            holder.buttonView.setBackgroundResource(R.drawable.banner1_button_bg);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.badgeView.setVisibility(View.GONE);
            // The converted amount is cast to int, which drops the fraction. For example, a
            // converted value of 37.9 shows as the currency symbol followed by 37.
            holder.subtitleView.setText(AlveNixHelper.getCurrencySymbol() + (int) AlveNixHelper.convertAmount(500.0));
        } else if (position == 1) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.banner2_title));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.banner2_subtitle));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, R.color.banner2_button));
            holder.buttonView.setBackgroundResource(R.drawable.banner2_button_bg);
            holder.buttonLayout.setVisibility(View.VISIBLE);
            // Of the four pages, only this one shows buttonLayout, so only here are its icon and
            // detail text filled. The icon comes from getPaymentIconRes(3), and the detail and
            // subtitle get the same target-amount text.
            holder.iconView.setBackgroundResource(AlveNixHelper.getPaymentIconRes(3));
            holder.detailView.setText(AlveNixHelper.getTargetAmountText());
            holder.badgeView.setVisibility(View.GONE);
            holder.subtitleView.setText(AlveNixHelper.getTargetAmountText());
        } else if (position == 2) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.banner3_title));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.banner3_subtitle));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, R.color.banner3_button));
            holder.buttonView.setBackgroundResource(R.drawable.banner3_button_bg);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.badgeView.setVisibility(View.GONE);
            // The third page takes its subtitle from the bean's tip instead of from a helper
            // value.
            holder.subtitleView.setText(data.getTip());
        } else if (position == 3) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.banner4_title));
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.banner4_subtitle));
            holder.buttonView.setTextColor(ContextCompat.getColor(context, R.color.banner4_button));
            holder.buttonView.setBackgroundResource(R.drawable.banner4_button_bg);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.badgeView.setVisibility(View.VISIBLE);
            // The fourth page is the only one that shows the badge, and its subtitle is a fixed
            // literal rather than data.
            holder.subtitleView.setText("10000");
        }

    }

    @Override
    public MainBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the page the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alvenix_item_main_banner, parent, false);

        return new MainBannerViewHolder(view);
    }


    /**
     * Holds the page's views, found once when the holder is created, so that onBindView can
     * restyle them without repeated lookups. Because it is an inner class, each holder keeps a
     * reference to its adapter.
     */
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

            backgroundView = itemView.findViewById(R.id.iv_banner_bg);
            titleView = itemView.findViewById(R.id.tv_banner_title);
            subtitleView = itemView.findViewById(R.id.tv_banner_subtitle);
            buttonView = itemView.findViewById(R.id.btn_banner);
            buttonLayout = itemView.findViewById(R.id.ll_banner_button);
            iconView = itemView.findViewById(R.id.iv_banner_icon);
            detailView = itemView.findViewById(R.id.tv_banner_detail);
            badgeView = itemView.findViewById(R.id.iv_banner_badge);

        }
    }
}
