/*
 * Glide transformation that center-crops a bitmap to the target size, then draws it into a rounded
 * rectangle. The corner radius is converted from dp in the constructor. The static radius keeps
 * the most recent converted radius for the two-argument helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {
    /**
     * Shared by all instances and overwritten by each constructor, so applyRoundedCorners(pool,
     * source) uses the newest instance's radius, or 10 px before any exists.
     */
    public static float radius = 10f;
    private final float cornerRadius;

    public RoundedCornersTransformation(Context context, int dp) {
        cornerRadius = DensityUtils.dpToPx(context, dp);
        radius = cornerRadius;
    }

    public static Bitmap applyRoundedCorners(BitmapPool pool, Bitmap source) {
        return applyRoundedCorners(pool, source, radius);
    }

    /**
     * Returns null for null input. Otherwise it takes a pooled ARGB_8888 bitmap of the source's
     * size, or creates one. It then paints the source through a clamped BitmapShader, so only the
     * anti-aliased rounded rectangle is drawn.
     */
    private static Bitmap applyRoundedCorners(BitmapPool pool, Bitmap source, float cornerRadius) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rect = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return bitmap;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the corners are rounded on the output size rather than on the
        // original image.
        return applyRoundedCorners(pool, super
                .transform(pool, toTransform, outWidth, outHeight), cornerRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
