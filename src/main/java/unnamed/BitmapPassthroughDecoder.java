package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import unnamed.ResourceDecoder;

/**
 * A {@link ResourceDecoder} that simply forwards the provided {@link Bitmap}.
 */
public final class BitmapPassthroughDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public boolean handles(@NonNull Bitmap bitmap, @NonNull Options2 options) {
        // Accepts every bitmap, whatever the options.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap bitmap, int outWidth, int outHeight,
                                   @NonNull Options2 options) {
        // Requested width and height are ignored; the bitmap is wrapped unscaled.
        return new BitmapResource(bitmap);
    }

    /**
     * Holds the given bitmap directly; recycle leaves it untouched.
     */
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // Computed from the bitmap on every call.
            return BitmapUtil.getBitmapByteSize(bitmap);
        }

        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
