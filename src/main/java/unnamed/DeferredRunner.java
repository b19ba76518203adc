/*
 * Counts outstanding tasks and runs a stored action whenever the count is zero or below; release
 * decrements and checks, and setting the action checks at once.
 */
package unnamed;

/**
 * Runs the pending action once no tasks are pending.
 */
public class DeferredRunner {
    public int pendingCount = 0;
    public Runnable pendingAction;

    public DeferredRunner() {
        pendingCount = 0;
    }

    public synchronized void acquire() {
        pendingCount++;
    }

    public synchronized void release() {
        pendingCount--;
        runIfIdle();
    }

    public void setPendingAction(Runnable action) {
        pendingAction = action;
        runIfIdle();
    }

    public final void runIfIdle() {
        // The action is never cleared, so it runs again on every later release or set that finds
        // the count at zero or below.
        if (pendingCount <= 0 && pendingAction != null) {
            pendingAction.run();
        }
    }
}
