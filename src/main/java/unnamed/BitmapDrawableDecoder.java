/*
 * Adapts a decoder that yields Bitmaps into one that yields BitmapDrawables. Acceptance checks are
 * forwarded unchanged, and each decoded bitmap resource is wrapped, together with the stored
 * Resources, in a LazyBitmapDrawableResource. Both collaborators must be given at construction and
 * are kept for the decoder's lifetime.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * An {@link ResourceDecoder} that wraps a {@link ResourceDecoder} that
 * produces {@link android.graphics.Bitmap Bitmaps} and converts the result into a BitmapDrawable.
 *
 * @param <DataType> The type of data that the child decoder decodes.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(
            @NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        // Null arguments are rejected here, so handles and decode can use both fields without
        // checking them.
        this.resources = Preconditions.checkNotNull(resources);
        this.decoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options)
            throws IOException {
        // Delegating keeps the set of accepted sources identical to the set the wrapped bitmap
        // decoder accepts.
        return decoder.handles(source, options);
    }

    @Override public Resource<BitmapDrawable> decode(@NonNull DataType source, int width,
                                                int height,
                                                @NonNull Options options)
            throws IOException {
        // Source, size and options pass through untouched; only the resulting bitmap resource is
        // wrapped with the Resources.
        Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
