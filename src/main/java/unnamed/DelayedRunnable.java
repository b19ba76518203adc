/*
 * Runnable wrapper that runs its wrapped task until one call returns normally, then clears it; a
 * delay value is stored alongside the task.
 */
package unnamed;

/**
 * 延时 Runnable
 */

public class DelayedRunnable implements Runnable {
    public Runnable task;
    public long delay;

    public DelayedRunnable(Runnable runnable, long millis) {
        task = runnable;
        delay = millis;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                // The task is cleared only after a normal return, so a task that throws stays set
                // and runs again on the next call.
                task = null;
            }
        } catch (Throwable e) {
            // All throwables are swallowed: NoClassDefFoundError is dropped silently and anything
            // else is printed.
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
