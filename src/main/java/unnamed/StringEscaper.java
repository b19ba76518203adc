/*
 * Percent-encodes a value as UTF-8 form data through URLEncoder, so "a b&c" becomes "a+b%26c";
 * null yields an empty string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Escapes a free-text value (a name, an avatar url) for use as a request parameter.
 */
public class StringEscaper {

    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is required on every Java platform, so this fallback is not reached in
            // practice.
            return value;
        }
    }
}
