/*
 * Reports whether a call comes within 1000 ms of the previous one, using one static timestamp
 * shared by all callers.
 */
package unnamed;

public class ClickThrottle {

    public static long lastTapTime;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastTapTime <= 1000L;
        lastTapTime = now;
        return isDouble;
    }
}
