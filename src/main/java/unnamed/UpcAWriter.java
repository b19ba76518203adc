/*
 * Encodes UPC-A barcodes by reusing the EAN-13 writer, since a UPC-A symbol is an EAN-13 symbol
 * whose first digit is zero.
 */
package unnamed;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

/**
 * This object renders a UPC-A code as an {@link EncodedBarcode}.
 */
public final class UpcAWriter implements Writer {
    public final EAN13Writer ean13Writer = new EAN13Writer();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                                 BarcodeFormat format,
                                 int width,
                                 int height,
                                 Map<EncodeHintType,?> hints) throws WriterException {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // Prefixing '0' maps the code onto EAN-13; for example "012345678905" becomes
        // "0012345678905". Any validation of length or digits therefore happens in EAN13Writer,
        // and the hints are passed through unchanged.
        return ean13Writer.encode('0' + contents, BarcodeFormat.EAN_13, width, height, hints);
    }

}
