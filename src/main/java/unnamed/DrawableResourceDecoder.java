package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options2 options) {
        return true;
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
                                     @NonNull Options2 options) {
        return NonOwnedDrawableResource.newInstance(source);
    }
}
