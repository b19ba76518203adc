/*
 * Turns a GlideUrl into Glide LoadData backed by an HttpUrlFetcher, taking the fetcher's timeout
 * from the TIMEOUT option. When a ModelCache is present, buildLoadData swaps each incoming model
 * for an equal one that is already cached, so repeated requests share one GlideUrl instance. The
 * factory creates one 500-entry cache and hands that same cache to every loader it builds.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;

/**
 * Loads {@link GlideUrl}s as {@link InputStream}s through an {@link HttpUrlFetcher}.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Timeout option for image requests, 2500 by default.
     */
    public static final Option<Integer> TIMEOUT = Option.memory(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500);

    /**
     * When null, no deduplication happens and each model is used exactly as given.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                               @NonNull Options options) {
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so the cache key depends only on the URL and not on
            // the requested size.
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                // On a miss the incoming model itself becomes the cached instance that later equal
                // URLs resolve to.
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        // Yields the 2500 default when the request's options don't set TIMEOUT.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }

    /**
     * Factory for {@link HttpGlideUrlLoader}s.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory and shared by all loaders that this factory builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(/* size= */ 500);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory registry) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
        }

    }
}
