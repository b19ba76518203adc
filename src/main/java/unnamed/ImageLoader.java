/*
 * Static helpers over Glide that bind an image into an ImageView. Each load returns at once when
 * the context or the view is null; otherwise Glide ties the request to the lifecycle of the given
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide: from a URL or file path, from a drawable resource, or with
 * rounded corners.
 */
public class ImageLoader {

    /**
     * Hands callers Glide's request manager for an Activity, for loads that need options these
     * helpers don't offer.
     */
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    /**
     * A URL or a local file path.
     */
    public static void load(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide picks the loader from the string itself, so one call covers both kinds of source.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadResImage(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Centre-cropped, corners rounded by radiusDp.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radiusDp) {
        if (context == null || imageView == null) {
            return;
        }
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image; the
        // other order would round the full bitmap and the crop could cut the corners away. The
        // radius is converted to pixels: 8dp at density 3 gives 24px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, radiusDp)))
                .into(imageView);
    }
}
