/*
 * Glide model loader that reads a local File into a ByteBuffer. The factory builds a loader, and
 * the loader accepts every File and pairs it with a fetcher keyed by the file for caching. The
 * fetcher reads the whole file in one blocking call when Glide calls loadData, then reports either
 * the buffer or the IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class FileByteBufferModelLoader implements ModelLoader<File, ByteBuffer> {
    @Override
    public LoadData<ByteBuffer> buildLoadData(
            @NonNull File file, int width, int height, @NonNull Options resource) {
        // ObjectKey(file) ties the cache key to File equality, which compares paths, so new
        // contents at the same path keep the same key.
        return new LoadData<>(new ObjectKey(file), new FileByteBufferFetcher(file));
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Every File is accepted without checking that it exists; a missing file shows up later as
        // an IOException in loadData.
        return true;
    }

    public static class FileByteBufferLoaderFactory
            implements ModelLoaderFactory<File, ByteBuffer> {

        @Override
        @NonNull
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory registry) {
            return new FileByteBufferModelLoader();
        }

        @Override
        public void teardown() {
        }
    }


    public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(
                @NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                // The read happens on the calling thread. On failure the callback receives the
                // exception and onDataReady is not called.
                result = com.bumptech.glide.util.ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(result);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * The whole read is one blocking call inside loadData, so there is nothing to interrupt.
         */
        @Override
        public void cancel() {
            // Cannot cancel.
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public com.bumptech.glide.load.DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device rather than from a remote source.
            return com.bumptech.glide.load.DataSource.LOCAL;
        }
    }
}
