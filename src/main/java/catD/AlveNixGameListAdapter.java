/*
 * Binds rows of a game list that uses two row layouts, chosen by each item's type (0 or 1). Type 0
 * rows show an icon, a cover, a name, a tag label and a coin count. Only the row at adapter
 * position 1 can show the animated tag background and the start label, and the game-head flag
 * hides them again. The animDrawable field is shared by all rows and holds the animation started
 * last, so either bind path can stop it. A partial update whose first payload reads "1" re-runs
 * only that tag logic, and an empty payload list falls back to a full bind.
 */
package catD;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.List;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixNewGameListsBean;

import unnamed.ApiConfig;
import unnamed.ImageLoader;
import unnamed.AlveNixHelper;

/**
 * Adapter适配器
 *
 */

public class AlveNixGameListAdapter extends BaseMultiItemQuickAdapter<AlveNixNewGameListsBean.GameListBean, BaseViewHolder> {
    /**
     * One field for the whole adapter, not one per row: it points at the drawable started last,
     * and stop() acts on that drawable only.
     */
    public AnimationDrawable animDrawable;
    public Context context;

    /**
     * Items whose type is 0 inflate alvenix_item_game_list and items whose type is 1 inflate
     * alvenix_item_game_list02. Taps on ll_ad_game_head go to the adapter's child-click listener,
     * not to the item-click listener.
     */
    public AlveNixGameListAdapter(Context context, List<AlveNixNewGameListsBean.GameListBean> data) {
        super(data);
        this.context=context;
        addItemType(0, R.layout.alvenix_item_game_list);
        addItemType(1, R.layout.alvenix_item_game_list02);
        addChildClickViewIds(R.id.ll_ad_game_head);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixNewGameListsBean.GameListBean item) {
        int itemType=helper.getItemViewType();
        switch (itemType) {
            case 0:
                    // Every position other than 1 hides both views, which also clears a recycled
                    // view that was last bound at position 1.
                    if (helper.getAdapterPosition()==1){
                        // A game-head item at position 1 stops the running animation before hiding
                        // the tag, so the tag does not keep animating while it is gone.
                        if (item.isGameHead()){
                            if (null!=animDrawable){
                                animDrawable.stop();
                            }
                            helper.getView(R.id.flGameNewTagBg).clearAnimation();
                            helper.getView(R.id.flGameNewTagBg).setVisibility(View.GONE);
                            helper.getView(R.id.tvAlveNixStartGame).setVisibility(View.GONE);
                        }else {
                            helper.getView(R.id.flGameNewTagBg).setVisibility(View.VISIBLE);

                            if (AlveNixHelper.isFeatureEnabled()) {
                                helper.getView(R.id.tvAlveNixStartGame).setVisibility(View.VISIBLE);
                            } else {
                                helper.getView(R.id.tvAlveNixStartGame).setVisibility(View.VISIBLE);
                            }
                            // The tag view's background must be an AnimationDrawable, or this cast
                            // throws ClassCastException.
                            animDrawable= (AnimationDrawable) helper.getView(R.id.flGameNewTagBg).getBackground();
                            animDrawable.start();
                        }
                    }else {
                        helper.getView(R.id.flGameNewTagBg).setVisibility(View.GONE);
                        helper.getView(R.id.tvAlveNixStartGame).setVisibility(View.GONE);
                    }

                    // The URL is baseUrl + "/static/130x130/" + name + ".png". For gameImg "abc"
                    // it becomes baseUrl/static/130x130/abc.png, loaded as a rounded image with 15
                    // as the rounding argument.
                    ImageLoader.loadRoundedImage(context, ApiConfig.baseUrl+"/static/130x130/" + item.getGameImg() + ".png",
                            helper.getView(R.id.ivGameIcon),15);
                    // The cover "Bubble-Legend02" is drawn from a bundled resource instead of the
                    // network. A null cover name throws here, because equals is called on it.
                    if (item.getCoverImg().equals("Bubble-Legend02")) {
                        ImageLoader.loadResImage(context, R.mipmap.game_cover_bubble,helper.getView(R.id.ivGameListItemBg));
                    }else {
                        ImageLoader.load(context, ApiConfig.baseUrl + "/static/130x130/" + item.getCoverImg() + ".png", helper.getView(R.id.ivGameListItemBg));
                    }
                    helper.setText(R.id.tvGameName,item.getName());

                    // num values 1 to 5 each select one tag string. Any other value leaves
                    // tvJuheAd untouched, so a recycled row keeps the tag text from its last bind.
                    if (item.getNum() == 1) {
                        helper.setText(R.id.tvJuheAd, AlveNixBaseApplication.getInstance().getString(R.string.game_tag_hot));
                    }else if (item.getNum() == 2){
                        helper.setText(R.id.tvJuheAd, AlveNixBaseApplication.getInstance().getString(R.string.game_tag_new));
                    }else if (item.getNum() == 3){
                        helper.setText(R.id.tvJuheAd, AlveNixBaseApplication.getInstance().getString(R.string.game_tag_popular));
                    }else if (item.getNum() == 4){
                        helper.setText(R.id.tvJuheAd, AlveNixBaseApplication.getInstance().getString(R.string.game_tag_recommended));
                    }else if (item.getNum() == 5){
                        helper.setText(R.id.tvJuheAd, AlveNixBaseApplication.getInstance().getString(R.string.game_tag_classic));
                    }
                    // Concatenating with "" passes a String. Passing the int would pick the
                    // overload that treats it as a string resource id.
                    helper.setText(R.id.tvRewordCoinsNum,""+item.getCoin());

                break;
            case 1:
                AlveNixHelper.isFeatureEnabled();
                break;

        }
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixNewGameListsBean.GameListBean item, @NonNull List<?> payloads) {
        // Only the first payload is read, through its toString, so a payload object must print as
        // "1" to trigger the tag refresh.
        if (payloads.size()>0){
            String payloadType=payloads.get(0).toString();
            int position=helper.getLayoutPosition();
            // Payload "1" is ignored for type 1 items, and nothing else in the row is rebound on
            // this path.
            if (payloadType.equals("1") && item.getItemType()==0){
                if (item.isGameHead()){
                    if (null != animDrawable) {
                        animDrawable.stop();
                    }
                    helper.getView(R.id.flGameNewTagBg).clearAnimation();
                    helper.getView(R.id.flGameNewTagBg).setVisibility(View.GONE);
                    helper.getView(R.id.tvAlveNixStartGame).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.flGameNewTagBg).setVisibility(View.VISIBLE);
                    if (AlveNixHelper.isFeatureEnabled()) {
                        helper.getView(R.id.tvAlveNixStartGame).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tvAlveNixStartGame).setVisibility(View.VISIBLE);
                    }
                    animDrawable = (AnimationDrawable) helper.getView(R.id.flGameNewTagBg).getBackground();
                    animDrawable.start();
                }
            }
        }else {
            // With no payloads the library's default runs, which does a full bind through the
            // two-argument convert.
            super.convert(helper, item, payloads);
        }
    }
}
