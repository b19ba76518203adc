/*
 * Shared patterns and checksum helpers for UPC/EAN decoding on top of ZXing's OneDReader. Each
 * pattern is a run of bar and space widths in modules. The static block builds a 20-row table of L
 * patterns followed by their reversed G forms, and the checksum methods check a digit string's
 * final check digit.
 */
package unnamed;
import com.google.zxing.FormatException;
import com.google.zxing.oned.OneDReader;

public abstract class EanBarcodeReader extends OneDReader {
    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    public static final int[][] UPC_EAN_L_AND_G_PATTERNS;

    /**
     * Row n holds the four widths that encode digit n; for example, row 0 is 3,2,1,1.
     */
    public static final int[][] UPC_EAN_L_PATTERNS = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};

    public static final int[] START_END_PATTERN = {1, 1, 1};

    public static final int[] GUARD_PATTERN = {1, 1, 1, 1, 1, 1};

    static {
        UPC_EAN_L_AND_G_PATTERNS = new int[20][];
        // Rows 0 to 9 are the same array objects as UPC_EAN_L_PATTERNS, not copies. Rows 10 to 19
        // are new arrays; for example, row 10 is 1,1,2,3.
        System.arraycopy(UPC_EAN_L_PATTERNS, 0, UPC_EAN_L_AND_G_PATTERNS, 0, 10);
        // The G patterns are the L patterns reversed
        for (int i = 10; i < 20; i++) {
            int[] iArr2 = UPC_EAN_L_PATTERNS[i - 10];
            int[] iArr3 = new int[iArr2.length];
            for (int i2 = 0; i2 < iArr2.length; i2++) {
                iArr3[i2] = iArr2[(iArr2.length - i2) - 1];
            }
            UPC_EAN_L_AND_G_PATTERNS[i] = iArr3;
        }
    }

    public static boolean checkStandardUPCEANChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        // A one-character input is checked against an empty body whose checksum is 0, so "0"
        // passes and "7" fails.
        if (length == 0) {
            return false;
        }
        int lastIndex = length - 1;
        // Character.digit gives -1 for a last character that is not a decimal digit.
        int checkDigit = Character.digit(s.charAt(lastIndex), 10);
        return calculateChecksum(s.subSequence(0, lastIndex)) == checkDigit;
    }

    public static int calculateChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        int sum = 0;
        for (int i = length - 1; i >= 0; i -= 2) {
            // Positions are counted from the right: the last, third-last and so on are weighted 3,
            // the rest 1. A non-digit at any position throws FormatException.
            int digit = (int) s.charAt(i) - 48;
            if (digit >= 0 && digit <= 9) {
                sum += digit;
            } else {
                throw FormatException.getFormatInstance();
            }
        }
        int sum2 = sum * 3;
        for (int i2 = length - 2; i2 >= 0; i2 -= 2) {
            int digit2 = (int) s.charAt(i2) - 48;
            if (digit2 >= 0 && digit2 <= 9) {
                sum2 += digit2;
            } else {
                throw FormatException.getFormatInstance();
            }
        }
        // Example for "12": 2 times 3 plus 1 is 7, and (1000 - 7) % 10 gives 3. The added 1000
        // keeps the remainder non-negative while the weighted sum is at most 1000.
        return (1000 - sum2) % 10;
    }

}
