package unnamed;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.StreamingAead;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

/**
 * An {@link InputStream} implementing streaming keyset decryption.
 */
public final class KeysetDecryptingInputStream extends InputStream {
    /**
     * The first read tries each raw key in turn. The first key whose stream reads without error
     * becomes activeStream and serves every later read.
     */
    public PrimitiveSet<StreamingAead> keysetHandle;
    public byte[] associatedData;
    @GuardedBy("this")
    public boolean keyAttempted = false;
    @GuardedBy("this")
    public InputStream sourceStream;
    @GuardedBy("this")
    public InputStream activeStream = null;

    public KeysetDecryptingInputStream(PrimitiveSet<StreamingAead> keysetHandle, InputStream inputStream,
                                       byte[] associatedData) {
        this.keysetHandle = keysetHandle;
        // A failed key may consume header bytes, so the source must support mark/reset to rewind.
        // Input without mark support is wrapped in a buffer.
        if (inputStream.markSupported()) {
            this.sourceStream = inputStream;
        } else {
            this.sourceStream = new BufferedInputStream(inputStream);
        }

        // Accept any readLimit value because we are buffering all consumed bytes when trying to
        // find a key. If the actual number of bytes exceeds Integer.MAX_VALUE then we will not be
        // able to retry with a new key since the buffer will have been reset.
        this.sourceStream.mark(Integer.MAX_VALUE);
        // Copied so the caller changing its array afterwards cannot alter the associated data used
        // for decryption.
        this.associatedData = associatedData.clone();
    }

    @GuardedBy("this")
    public final void resetSource() throws IOException {
        sourceStream.reset();
    }

    @GuardedBy("this")
    public final void markSource() throws IOException {
        // A key has been found, so the buffered bytes are no longer needed.
        sourceStream.mark(0);
    }

    @Override
    @GuardedBy("this")
    public synchronized int available() throws IOException {
        // No key has matched yet, so there is no plaintext to report.
        if (activeStream == null) {
            return 0;
        }

        return activeStream.available();
    }

    @Override
    @GuardedBy("this")
    public synchronized void close() throws IOException {
        sourceStream.close();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    @GuardedBy("this")
    public synchronized int read() throws IOException {
        byte oneByte[] = new byte[1];
        int ret = read(oneByte);
        if (ret == 1) {
            // Masked to 0..255 so a 0xFF byte is not mistaken for the -1 end-of-stream value.
            return oneByte[0] & 0xff;
        } else {
            return -1;
        }
    }

    @Override
    @GuardedBy("this")
    public synchronized int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    @GuardedBy("this")
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        int ret;
        // Zero-length reads return early so they never use up the single key attempt.
        if (len == 0) {
            return 0;
        }
        if (activeStream != null) {
            // We've already found a key; just use it.
            return activeStream.read(b, off, len);
        }

        // Set by an earlier read in which no key matched. Every read after that fails.
        if (keyAttempted) {
            throw new IOException("No matching key found for the ciphertext in the stream.");
        }

        // Do something slightly different on the first read, to avoid returning end of stream when
        // decrypted ciphertext is of length zero.
        keyAttempted = true;

        List<PrimitiveSet.Entry<StreamingAead>> entries = keysetHandle.getRawPrimitives();

        // Keys are tried in the order getRawPrimitives returns them. An empty list falls straight
        // through to the final exception.
        for (PrimitiveSet.Entry<StreamingAead> entry : entries) {
            try {
                InputStream attemptedStream = entry.getPrimitive()
                        .newDecryptingStream(sourceStream, associatedData);

                // A -1 here counts as a match, so an empty plaintext is reported as end of stream.
                ret = attemptedStream.read(b, off, len);

                if (ret == 0) {
                    // Rewind to try again on the next read.
                    resetSource();
                    keyAttempted = false;
                } else {
                    // From here on, all reads go to this stream and no other key is tried.
                    activeStream = attemptedStream;
                    // reset our consumed byte count to 0 in the underlying stream.
                    markSource();
                }

                return ret;
            } catch (IOException | GeneralSecurityException e) {
                // Try again with the next key. Rewind the source stream to re-read the header.
                resetSource();
            }
        }

        // Reached when every key failed. keyAttempted stays true, so later reads throw at the
        // check above.
        throw new IOException("No matching key found for the ciphertext in the stream.");
    }
}
