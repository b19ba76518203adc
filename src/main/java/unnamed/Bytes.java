/*
 * Static byte-array helpers for concatenation, comparison whose time depends only on length, and
 * XOR over buffers, offset ranges, trailing bytes or equal-length arrays. The two-array xor
 * delegates to the offset form, and every XOR method checks sizes first, throwing
 * IllegalArgumentException before any byte is read.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class Bytes {

    /**
     * Concatenates all byte arrays in {@code chunks}.
     */
    public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
        int length = 0;
        for (byte[] chunk : chunks) {
            // Subtracting from MAX_VALUE keeps the check itself from overflowing: with a 100-byte
            // chunk it throws once length passes 2,147,483,547, instead of wrapping to a negative
            // total.
            if (length > Integer.MAX_VALUE - chunk.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            length += chunk.length;
        }
        byte[] res = new byte[length];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, res, pos, chunk.length);
            pos += chunk.length;
        }
        return res;
    }

    /**
     * Compares its two arrays for equality using a constant time algorithm (to mitigate timing
     * attacks). It is assumed that usually the lengths are not secret.
     */
    public static final boolean constantTimeEquals(byte[] x, byte[] y) {
        if (x == null || y == null) {
            return false;
        }
        if (x.length != y.length) {
            return false;
        }
        int res = 0;
        for (int i = 0; i < x.length; i++) {
            // Mismatches are ORed in rather than returning early, so every byte is visited; res
            // stays zero only when all pairs match.
            res |= x[i] ^ y[i];
        }
        return res == 0;
    }

    public static final void xorInto(ByteBuffer output, ByteBuffer x, ByteBuffer y, int size) {
        if (size < 0 || x.remaining() < size || y.remaining() < size || output.remaining() < size) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
        }
        for (int i = 0; i < size; i++) {
            // Relative get and put advance the positions of all three buffers by size.
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    public static final byte[] xor(byte[] x, int offsetX, byte[] y, int offsetY, int len) {
        // Compares length minus len with the offset so the check cannot overflow: x of 10 bytes,
        // offsetX 4 and len 7 give 3, which is below 4, so it throws.
        if (len < 0 || x.length - len < offsetX || y.length - len < offsetY) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
        }
        byte[] output = new byte[len];
        for (int i = 0; i < len; i++) {
            output[i] = (byte) (x[i + offsetX] ^ y[i + offsetY]);
        }
        return output;
    }

    public static final byte[] xorEnd(byte[] x, byte[] y) {
        if (x.length < y.length) {
            throw new IllegalArgumentException("xorEnd requires a.length >= b.length");
        }
        // For x of 5 bytes and y of 2, offset is 3, so only bytes 3 and 4 of the copy change; x
        // itself is untouched.
        int offset = x.length - y.length;
        byte[] res = Arrays.copyOf(x, x.length);
        for (int i = 0; i < y.length; i++) {
            res[offset + i] ^= y[i];
        }
        return res;
    }

    public static final byte[] xor(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xor(x, 0, y, 0, x.length);
    }
}
