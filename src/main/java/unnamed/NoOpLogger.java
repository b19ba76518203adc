/*
 * Logging hooks that accept a scope, level or output setting and do nothing with it.
 */
package unnamed;

public class NoOpLogger {

    public static void ignoreFlag(int logScope) {
        // No-op
    }

    public static void ignoreLevel(int logLevel) {
        // No-op
    }

    public static void ignoreMode(int outputTo) {
        // No-op
    }
}
