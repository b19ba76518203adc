// Stands in for ironSource's session time tracker (com.ironsource.mediationsdk, ironSource SDK, not
// served) that BackgroundTimer uses: a duration that runs down only while the app is in the
// foreground (between onResume and onPause).
package com.ironsource.mediationsdk;

public class SessionTimeTracker {

    private long remaining;
    private long resumedAt = -1;

    /** Starts a new duration, counting from now. */
    public synchronized void setDuration(long duration) {
        remaining = duration;
        resumedAt = System.currentTimeMillis();
    }

    public synchronized void onPause(long now) {
        if (resumedAt >= 0) {
            remaining -= Math.max(0, now - resumedAt);
            resumedAt = -1;
        }
    }

    public synchronized void onResume(long now) {
        resumedAt = now;
    }

    public synchronized long getRemainingTime() {
        long left = remaining;
        if (resumedAt >= 0) {
            left -= Math.max(0, System.currentTimeMillis() - resumedAt);
        }
        return Math.max(0, left);
    }

    public synchronized void reset() {
        remaining = 0;
        resumedAt = -1;
    }
}
