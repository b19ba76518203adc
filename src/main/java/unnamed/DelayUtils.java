/*
 * Pauses the calling thread for a number of milliseconds; an early interrupt cuts the wait short
 * and sets the thread's interrupt flag again for the caller.
 */
package unnamed;

/**
 * Blocks the calling thread for the given time.
 */
public class DelayUtils {

    public static void delay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
