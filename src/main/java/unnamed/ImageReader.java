/*
 * Gives one way to read an image source's orientation, detect its type and decode it to a Bitmap,
 * with one implementation over an InputStream and one over a ParcelFileDescriptor. Each
 * implementation rewinds its source before every read, so the three queries can run in any order
 * against the same data. Both pass their header parser list and ArrayPool to
 * ImageHeaderParserUtils for the header queries.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;

public interface ImageReader {

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    /**
     * Wraps the stream in an InputStreamRewinder that takes its buffer from arrayPool; each query
     * calls rewindAndGet so that it starts from the beginning of the stream.
     */
    final class StreamReader implements ImageReader {

        public final InputStreamRewinder streamRewinder;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool arrayPool;

        public StreamReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            // checkNotNull makes a null pool or parser list fail here in the constructor rather
            // than at the first read.
            this.arrayPool = Preconditions.checkNotNull(arrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            this.streamRewinder = new InputStreamRewinder(is, arrayPool);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(parsers,
                    streamRewinder.rewindAndGet(), arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(parsers,
                    streamRewinder.rewindAndGet(), arrayPool);
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(streamRewinder.rewindAndGet(),
                    /*outPadding=*/ null, options);
        }

        /**
         * Delegates to the rewinder's fixMarkLimits; the descriptor reader has no counterpart.
         */
        @Override
        public void rewind() {
            streamRewinder.fixMarkLimits();
        }

    }

    /**
     * Requires Lollipop because it rests on ParcelFileDescriptorRewinder; header queries take the
     * rewinder itself, while decoding rewinds it and passes its raw FileDescriptor to
     * BitmapFactory.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    final class FileDescriptorReader implements ImageReader {

        public final ParcelFileDescriptorRewinder rewinder;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool arrayPool;

        public FileDescriptorReader(ParcelFileDescriptor parcelFileDescriptor,
                List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.arrayPool = Preconditions.checkNotNull(arrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(parsers, rewinder, arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool);
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(),
                    /*outPadding=*/ null, options);
        }

        /**
         * Nothing to adjust here, since every read already goes through the rewinder.
         */
        @Override
        public void rewind() {
            // Do nothing.
        }

    }

    /**
     * Lets an implementation adjust how its source is rewound; the descriptor version does
     * nothing.
     */
    void rewind();
}
