/*
 * Lets Glide write a BitmapDrawable resource to a file by reusing an encoder for plain Bitmaps.
 * The drawable's bitmap is wrapped in a BitmapResource tied to the given pool and handed to the
 * wrapped encoder, whose encode strategy is reported unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool2, ResourceEncoder<Bitmap> encoder2) {
        this.bitmapPool = bitmapPool2;
        this.encoder = encoder2;
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> resource, @NonNull File file, @NonNull Options options2) {
        // A new BitmapResource is built on each call around the drawable's own bitmap, and the
        // boolean result comes straight from the wrapped encoder.
        return encoder.encode(new BitmapResource(resource.get().getBitmap(), bitmapPool), file, options2);
    }

    @Override
    @NonNull
    public EncodeStrategy getEncodeStrategy(@NonNull Options options2) {
        return encoder.getEncodeStrategy(options2);
    }
}
