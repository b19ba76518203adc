package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Wraps a GifDrawable so it can be handled as a drawable resource.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        // The reported size comes from the drawable's getSize.
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // The animation is stopped before the drawable is recycled.
        drawable.stop();
        drawable.recycle();
    }
}
