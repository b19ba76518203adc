/*
 * Decorates an OkHttp response body: content type and length pass through, and source() wraps the
 * underlying source once in a counting ForwardingSource. Each read adds its bytes to a running
 * total and, when the length is known, reports total and received to the listener on whatever
 * thread reads the body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports, while it is read, how many bytes have arrived out of the
 * total.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void onProgress(long totalByteCount, long receivedByteCount);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Built on the first source() call and reused afterwards, so the counter is never reset and
     * the underlying stream is wrapped only once.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Belongs to one wrapper; since source() builds that wrapper once, it counts the whole
            // body.
            long receivedByteCount = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // -1 marks the end of the stream and is not added; the listener still hears once
                // more, with the final count.
                if (read != -1) {
                    receivedByteCount += read;
                }
                long total = contentLength();
                // An unknown length (-1) gives no fraction to report.
                if (progressListener != null && total > 0) {
                    // If reads of a 2000-byte body return 800, 800 and 400 bytes, the listener
                    // gets 800, 1600, 2000 and, at end of stream, 2000 again.
                    progressListener.onProgress(total, receivedByteCount);
                }
                return read;
            }
        };
    }
}
