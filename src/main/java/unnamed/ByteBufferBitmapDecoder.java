/*
 * Adapts Glide's Downsampler to decode bitmaps from ByteBuffers. decode wraps the buffer in an
 * InputStream and delegates to the downsampler, and handles asks the downsampler whether it
 * accepts the buffer.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/**
 * A simple class for decoding {@link android.graphics.Bitmap}s from {@link ByteBuffer}s
 * using {@link BitmapDownsampler}.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
                           @NonNull Options options) throws IOException {
        // A stream view over the buffer lets the stream-based Downsampler read it. Width and
        // height pass through as the target size for downsampling.
        InputStream is = ByteBufferUtil.toStream(source);
        return downsampler.decode(is, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options){
        return downsampler.handles(source);
    }
}
