/*
 * Runs an expiry action once a set amount of foreground time has passed, pausing the countdown
 * while the app is in the background. start registers a lifecycle listener and gives the duration
 * to the SessionTimeTracker; going to the background pauses the tracker and cancels the timer, and
 * returning to the foreground resumes it and schedules a new timer for the remaining time. When
 * the timer fires, it unregisters the listener, resets the tracker and runs the action; stop does
 * the same cleanup without running it.
 */
package com.ironsource.lifecycle.timer;

import com.ironsource.lifecycle.ActivityStateTracker;
import com.ironsource.lifecycle.LifecycleListener;
import com.ironsource.mediationsdk.SessionTimeTracker;

import java.util.Timer;
import java.util.TimerTask;

public class BackgroundTimer {
    public final LifecycleListener listener = new LifecycleListener() {
        @Override
        public final void onForeground() {
            timeTracker.onResume(System.currentTimeMillis());
            scheduleTimer(timeTracker.getRemainingTime());
        }

        @Override
        public final void onBackground() {
            timeTracker.onPause(System.currentTimeMillis());
            cancelTimer();
        }
    };
    /**
     * Guards the timer field so that concurrent schedule and cancel calls see one consistent
     * Timer.
     */
    public final Object lock = new Object();
    public Timer timer;
    public final ActivityStateTracker stateTracker;
    public final SessionTimeTracker timeTracker;
    public final Runnable expiryAction;

    public BackgroundTimer(Runnable expiryAction, ActivityStateTracker stateTracker, SessionTimeTracker timeTracker) {
        this.expiryAction = expiryAction;
        this.stateTracker = stateTracker;
        this.timeTracker = timeTracker;
    }

    public final void scheduleTimer(long delay) {
        synchronized (lock) {
            // Drops any earlier timer first, so at most one countdown is pending at a time.
            cancelTimer();
            TimerTask task = new TimerTask() {
                @Override
                public final void run() {
                    stateTracker.removeListener(listener);
                    timeTracker.reset();
                    expiryAction.run();
                }
            };
            timer = new Timer();
            timer.schedule(task, delay);
        }
    }

    public final void cancelTimer() {
        synchronized (lock) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    public final void start(long expiry) {
        // A negative expiry starts nothing: no listener is registered and no duration is set.
        if (expiry < 0) {
            return;
        }
        stateTracker.addListener(listener);
        timeTracker.setDuration(expiry);
        if (stateTracker.isInBackground()) {
            timeTracker.onPause(System.currentTimeMillis());
        } else {
            scheduleTimer(expiry);
        }
    }

    public final void stop() {
        cancelTimer();
        stateTracker.removeListener(listener);
        timeTracker.reset();
    }
}
