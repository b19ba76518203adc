/*
 * Measures what share of a bitmap's raw pixel memory is zero bytes, as a ratio from 0 to 1.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {
    public static float blackPixelRatio(Bitmap bitmap) {
        if (bitmap == null) {
            return 0f;
        }
        // Sized as row bytes times height, so any row padding counts too, and bytes are counted
        // rather than pixels; an all-zero bitmap gives 1.0.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] array = buffer.array();
        int emptyCount = 0;
        for (byte b : array) {
            if (b == 0) {
                emptyCount++;
            }
        }
        return emptyCount / (float) array.length;
    }

}
