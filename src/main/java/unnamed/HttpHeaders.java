/*
 * Keeps request headers per origin. getOrCreateHeaders reduces a URL to its scheme plus authority
 * and returns the mutable map stored under that key, creating an empty one on first use, so
 * callers fill the map in place.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Map;

public class HttpHeaders {
    public final Map<String, Map<String, String>> headers = new ArrayMap<>();

    public static HttpHeaders create() {
        return new HttpHeaders();
    }

    public Map<String, String> getOrCreateHeaders(String url) {
        String baseUrl = getBaseUrl(url);
        if (headers.get(baseUrl) == null) {
            Map<String, String> urlHeaders = new ArrayMap<>();
            headers.put(baseUrl, urlHeaders);
            return urlHeaders;
        } else {
            return headers.get(baseUrl);
        }
    }

    public final String getBaseUrl(String url) {
        // Null or empty input is returned unchanged and becomes its own key; URLs without a scheme
        // or authority, and URLs that fail to parse, all give the empty string and share one
        // entry.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            Uri uri = Uri.parse(url);
            if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                return uri.getScheme() + "://" + uri.getAuthority();
            } else {
                return "";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String toString() {
        return "HttpHeaders{" +
                "mHeaders=" + headers +
                '}';
    }
}
