package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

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
        // The reported size comes from the drawable's OooO.
        return drawable.OooO();
    }

    @Override
    public void initialize() {
        drawable.OooO0o0().prepareToDraw();
    }

    @Override
    public void recycle() {
        // The animation is stopped before OooOO0O runs.
        drawable.stop();
        drawable.OooOO0O();
    }
}
