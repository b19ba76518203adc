/*
 * Shows feedback images from LocalMedia entries. An entry without a path becomes the add-image
 * tile, stretched with FIT_XY from a bundled resource; any other entry loads its path
 * center-cropped.
 */
package catD;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import alvenix.bubble.shooter.R;

import unnamed.ImageLoader;

public class AlveNixFeedBackImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public ImageView imageView;
    public Context context;
    public AlveNixFeedBackImageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        imageView = helper.getView(R.id.imgContent);
        // TextUtils.isEmpty treats a null path and "" alike. The scale type is set in both
        // branches because holders are reused between the two kinds of entry.
        if (TextUtils.isEmpty(item.getPath())) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadResImage(context, R.mipmap.alvenix_catDA_add_feedback_img, helper.getView(R.id.imgContent));
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(context, item.getPath(), helper.getView(R.id.imgContent));
        }
    }
}
