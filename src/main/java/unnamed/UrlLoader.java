/*
 * Adapts java.net.URL models to Glide's GlideUrl pipeline. buildLoadData wraps the URL in a new
 * GlideUrl and forwards width, height and options unchanged to the delegate. The factory gets that
 * delegate from the registry for GlideUrl to InputStream, so the delegate decides fetching,
 * caching and timeouts.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * A model loader for {@link URL}s that wraps each URL in a {@link GlideUrl} and hands it to the
 * given {@link GlideUrl} loader.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        delegate = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        // A new GlideUrl is created on every call, and the delegate's LoadData is returned as is.
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        return true;
    }

    /**
     * Factory for {@link UrlLoader}s.
     */
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory registry) {
            // The registry lookup happens at build time, so it uses the GlideUrl loaders
            // registered by then.
            return new UrlLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
