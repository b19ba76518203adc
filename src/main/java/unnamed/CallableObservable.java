package unnamed;

import java.util.concurrent.Callable;

/**
 * Calls the callable once per subscription. A non-null result becomes onSuccess and null becomes
 * onComplete.
 */
public final class CallableObservable<T> extends SingleValueSource<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleValueObserver<? super T> observer) {
        MaybeDisposable d = Completables.fromNoop();
        observer.onSubscribe(d);

        // Disposal right after onSubscribe skips the call entirely.
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = callable.call();
        } catch (Throwable e) {
            // The error goes downstream only while not disposed. After disposal it goes to RxHooks
            // instead.
            ErrorReporter.report(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxHooks.report(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            if (value == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(value);
            }
        }
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }
}
