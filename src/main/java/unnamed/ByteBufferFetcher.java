/*
 * Glide data rewinder for ByteBuffer sources. The factory wraps each buffer it is given, and every
 * rewind resets that buffer's position to zero so the same bytes can be read again from the start.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Nothing is released here because the wrapper does not own the buffer.
     */
    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * The cast to Buffer calls the base position method, avoiding the covariant ByteBuffer
     * override added in Java 9 that older runtimes lack; only position is reset, not the limit.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

}
