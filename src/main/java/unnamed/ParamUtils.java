/*
 * Builds the base request map (pid, the app's version code, Unix time in seconds) and signs maps
 * with an MD5 over their sorted entries followed by the stored "netKey". The several create, get
 * and sign names all reach getBaseParams or getSign, so they behave the same. toQueryString writes
 * a map as URL query text; md5 and getVersionCode catch their errors and return "" and 0.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Common request parameters and their sign. A caller takes the base map, puts its own entries and
 * the token, and puts "sign" last: the sign covers exactly the entries present when it is made.
 */
public class ParamUtils {

    /**
     * Product id, the same one the config request sends.
     */
    public static final String PID = "96";

    public static HashMap<String, String> getBaseParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", PID);
        params.put("version", String.valueOf(getVersionCode()));
        // Seconds, not milliseconds: 12345678 ms gives 12345. Each call builds a new map, so
        // callers can add entries without touching others.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }

    public static HashMap<String, String> createParams() {
        // Returns the same new HashMap as getBaseParams.
        return getBaseParams();
    }

    public static HashMap<String, String> getBaseParamMap() {
        return getBaseParams();
    }

    /**
     * MD5 (lower-case hex) of the entries sorted by key as k=v joined by '&', followed by the
     * "netKey" the application stores at start. An existing "sign" entry is not part of its input.
     */
    public static String getSign(Map<String, String> params) {
        // The TreeMap copy sorts keys in natural String order and leaves the caller's map
        // untouched; dropping "sign" from the copy means signing a map that already carries one
        // gives the same result again.
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            // {pid=96, token=t, timestamp=5, version=3} becomes
            // "pid=96&timestamp=5&token=t&version=3&key=" plus the stored key; a null value is
            // written as nothing after '='.
            builder.append(entry.getKey()).append('=')
                    .append(entry.getValue() == null ? "" : entry.getValue()).append('&');
        }
        // Read from KvStore on every call, so a changed netKey applies to the very next sign.
        builder.append("key=").append(KvStore.getInstance().getString("netKey", ""));
        return md5(builder.toString());
    }

    public static String sign(Map<String, String> params) {
        return getSign(params);
    }

    public static String makeSign(Map<String, String> params) {
        return getSign(params);
    }

    public static String buildSign(Map<String, String> params) {
        return getSign(params);
    }

    public static String createSign(Map<String, String> params) {
        return getSign(params);
    }

    /**
     * k=v pairs joined by '&', keys and values URL-encoded (UTF-8, StringEscaper), in the map's own order.
     */
    public static String toQueryString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // '&' goes before every pair but the first, so there is no trailing separator, and an
            // empty map gives an empty string.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(StringEscaper.escape(entry.getKey())).append('=').append(StringEscaper.escape(entry.getValue()));
        }
        return builder.toString();
    }

    private static long getVersionCode() {
        try {
            Context context = AlveNixBaseApplication.getInstance();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The int field widens to long here.
            return info.versionCode;
        } catch (Exception e) {
            // Any failure sends version 0 rather than stopping the request.
            return 0;
        }
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff gives a value from 0 to 255, so each byte prints as two lower-case hex
                // digits and the 16-byte digest makes 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // A digest failure returns "" instead of throwing.
            return "";
        }
    }
}
