/*
 * Serializes onNext, onError and onComplete onto one Subscriber through a wip counter and an
 * AtomicThrowable, which the caller shares across every call. onNext emits only when it can move
 * wip from 0 to 1. A terminal call that arrives during that emission just increments wip and
 * leaves the delivery to the emitting onNext on its way out.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Utility methods to atomically and serially emit events and errors.
 */
public final class HalfSerializer {

    public static void onComplete(Subscriber<?> actual, AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void onError(Subscriber<?> actual, Throwable t, AtomicInteger wip, AtomicThrowable error) {
        // addThrowable fails once the container has been terminated, so a late error goes to
        // RxJavaPlugins instead of the subscriber.
        if (error.addThrowable(t)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    public static <T> void onNext(Subscriber<? super T> actual, T value, AtomicInteger wip, AtomicThrowable error) {
        // The plain get skips the compare-and-set when wip is already held; in that case the value
        // is not emitted at all.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            // A result other than 0 means a terminal call ran during the emission. For example,
            // onComplete takes wip from 1 to 2, the decrement leaves 1, and the pending error or
            // completion is sent from here.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }
}
