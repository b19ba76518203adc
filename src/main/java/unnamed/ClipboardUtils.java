/*
 * Passes the text to AlveNixHelper.copyToClipboard and returns its success flag unchanged.
 */
package unnamed;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtils {

    public static boolean copy(String text) {
        return AlveNixHelper.copyToClipboard(text);
    }
}
