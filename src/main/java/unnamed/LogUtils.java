package unnamed;
import com.just.agentweb.AgentWebConfig;

/**
 * Logging only takes effect when AgentWebConfig.DEBUG is set.
 */
public class LogUtils {

    public static void logDebug(String tag, String messge) {
        if (isDebugEnabled()) {
            // the tag is built but not written to any log
            String finalTag = "agentweb-".concat(tag);
        }
    }

    public static void logInfo(String tag, String messge) {
        if (isDebugEnabled()) {
            // the tag is built but not written to any log
            String finalTag = "agentweb-".concat(tag);
        }
    }

    public static void logError(String tag, String messge, Throwable error) {
    }

    /**
     * In debug mode this throws a RuntimeException wrapping error; otherwise it returns normally.
     */
    public static void logException(String tag, String messge, Throwable error) {
        if (isDebugEnabled()) {
            //debug下，抛出异常，方便排查
            throw new RuntimeException("agentweb-".concat(tag) + " " + messge, error);
        } else {
            String finalTag = "agentweb-".concat(tag);
        }
    }

    /**
     * Reads AgentWebConfig.DEBUG on every call, so later changes to the flag take effect.
     */
    public static boolean isDebugEnabled() {
        return AgentWebConfig.DEBUG;
    }

}
