/*
 * ImageEngine backed by Glide and offered as a singleton that is created when InstanceHolder is
 * first used. Each load method first asks ActivityCompatHelper.assertValidRequest whether the
 * context can take a request and returns without loading if it cannot; pause and resume skip that
 * check. Album covers and grid cells request fixed sizes with a placeholder, while the plain loads
 * use the source size or the caller's bounds.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {

    public static final class InstanceHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    public GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth,
                          int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 加载相册目录
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes as a bitmap and asks for 180 by 180, which sizeMultiplier then halves to about
        // 90 by 90; CenterCrop runs before the rounded-corner transform, so the corners are cut on
        // the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCornersTransformation(context, 8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells request 200 by 200, center-cropped, so each thumbnail fills a square whatever
        // the source's aspect ratio.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 暂停加载
     */
    @Override
    public void pauseRequests(Context context) {
        // Acts on the RequestManager that Glide returns for this context, so requests started
        // through it stay paused until resumeRequests is called.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复加载
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
