/*
 * Chooses the background of each prize icon from its item type and gift flag, and starts a pulse
 * animation on gift icons. Item types 1 to 10 each own a pair of images, with the gift flag
 * choosing which of the two is used, while any other type sets no background. In this document the
 * entries come from AlveNixCardAdapter.buildCardItems, which flags at most one of its six as the
 * gift.
 */
package catD;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardItemBean;

import unnamed.AnimationHelper;

/**
 * Shows one prize icon per AlveNixCardItemBean in the card's three-column grid.
 */
public class AlveNixCardPrizeAdapter extends BaseQuickAdapter<AlveNixCardItemBean, BaseViewHolder> {
    public Context context;
    public AlveNixCardPrizeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Runs once for each grid entry whenever its holder is bound.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixCardItemBean item) {
        // Type n maps to idb(2n-1) for a gift and idb(2n) otherwise; for example type 3 uses idb5
        // as a gift and idb6 as a plain prize. A type outside 1 to 10 leaves the background the
        // holder already had.
        if (item.getItemType() == 1){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb1);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb2);
            }
        }else if (item.getItemType() == 2){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb3);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb4);
            }
        }else if (item.getItemType() == 3){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb5);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb6);
            }
        }else if (item.getItemType() == 4){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb7);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb8);
            }
        }else if (item.getItemType() == 5){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb9);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb10);
            }
        }else if (item.getItemType() == 6){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb11);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb12);
            }
        }else if (item.getItemType() == 7){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb13);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb14);
            }
        }else if (item.getItemType() == 8){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb15);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb16);
            }
        }else if (item.getItemType() == 9){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb17);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb18);
            }
        }else if (item.getItemType() == 10){
            if (item.isGift()){
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb19);
            }else {
                helper.getView(R.id.imgDogBG).setBackgroundResource(R.mipmap.alvenix_catD_idb20);
            }
        }
        // Only gift entries are passed to AnimationHelper.startPulse, with the arguments 1.0f,
        // 1.1f and 1000L; non-gift icons get no animation call here.
        if (item.isGift()){
            AnimationHelper.startPulse(helper.getView(R.id.imgDogBG),1.0f, 1.1f, 1000L);
        }
    }
}
