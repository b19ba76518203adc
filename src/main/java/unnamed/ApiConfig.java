/*
 * Static and non-final, so any code can replace the empty default.
 */
package unnamed;

public class ApiConfig {
    /**
     * 网络请求域名
     */
    public static String baseUrl = "";
}
