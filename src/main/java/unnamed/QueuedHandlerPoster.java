/*
 * Delivers EventBus events on a given Looper's thread. onResult queues each event and, when no
 * drain is active, sends one handler message; handleMessage then invokes subscribers until the
 * queue is empty. The active flag, changed under the instance lock, prevents more than one drain
 * message being queued at a time. A drain that reaches maxMillisInLoop posts a fresh message and
 * returns, leaving other looper work room to run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.PendingPostQueue;

public class QueuedHandlerPoster extends Handler implements EventPoster {

    public final PendingPostQueue queue;
    public final int maxMillisInLoop;
    public final EventBus eventBus;
    public boolean active;

    public QueuedHandlerPoster(EventBus eventBus, Looper looper, int maxMillisInLoop) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInLoop = maxMillisInLoop;
        queue = new PendingPostQueue();
    }

    @Override
    public void onResult(EventSubscription subscription, Object event) {
        PendingEvent pendingPost = PendingEvent.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!active) {
                active = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventDeliveryException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingEvent pendingPost = queue.poll();
                if (pendingPost == null) {
                    // A producer may enqueue between the unlocked poll and this point. Polling
                    // again under the lock means active is cleared only when onResult, which takes
                    // the same lock, will see it and send a new message.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            active = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Example: with maxMillisInLoop at 10, a drain that has run for 12 ms after
                // delivering an event returns and continues in a new message.
                if (timeInMethod >= maxMillisInLoop) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventDeliveryException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // Leaves active false on every exit except a reschedule, including an exception from a
            // subscriber, so the next onResult starts a new drain.
            active = rescheduled;
        }
    }
}
