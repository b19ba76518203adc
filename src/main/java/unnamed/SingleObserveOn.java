/*
 * Single operator that delivers the source's success or error on a given scheduler. Subscribing
 * wraps the downstream observer in an ObserveOnObserver and subscribes it to the source. That
 * observer keeps the upstream Disposable in its AtomicReference and is itself the Disposable
 * handed downstream. On a result it stores the value or error, schedules itself, and run emits it
 * on the scheduler's thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleObserveOn<T> extends Single<T> {
    public final SingleSource<T> source;

    public final Scheduler scheduler;

    public SingleObserveOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new ObserveOnObserver<>(observer, scheduler));
    }

    public static final class ObserveOnObserver<T>
            extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 3528003840217436037L;

        public final SingleObserver<? super T> downstream;

        public final Scheduler scheduler;

        public T value;
        public Throwable error;

        public ObserveOnObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream Disposable; downstream gets this object, so
            // disposing it cancels whatever the reference holds.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onError(final Throwable e) {
            this.error = e;
            // replace swaps the upstream Disposable for the scheduled task's without disposing
            // upstream, so a later dispose cancels the pending delivery.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onSuccess(final T t) {
            this.value = t;
            // value is written before scheduling, and run reads it when the scheduler executes
            // this task.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // A non-null error selects onError; otherwise the stored value goes to onSuccess.
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }
    }
}
