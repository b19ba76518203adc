/*
 * Encodes text with ZXing's QR writer into a bit matrix, then paints each cell black or white into
 * an ARGB bitmap the size of that matrix.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes QR code images.
 */
public class QrCodeUtils {

    /**
     * A square black-on-white QR code of text, sizePx wide, with a one-module quiet zone. Returns
     * null when the text is empty or can't be encoded.
     */
    public static Bitmap createQrBitmap(String text, int sizePx) {
        if (text == null || text.isEmpty() || sizePx <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Sets the text encoding for the writer; without it ZXing falls back to its own default
        // character set.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The margin is counted in QR modules, not pixels.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
            // The writer can return a matrix larger than asked for when the code needs more
            // modules than sizePx allows, so the real size is read back here.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: pixel (x, y) sits at y * width + x, so x=3, y=2 in a
                    // 300-wide matrix lands at 603.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
