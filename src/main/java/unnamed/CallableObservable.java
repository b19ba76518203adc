/*
 * Maybe source that runs a Callable on each subscription. It first hands the observer a
 * disposable, then calls the callable. A non-null result is reported as success, a null result as
 * completion, and a thrown error as onError. call() runs the same callable directly, with no
 * observer involved.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallableObservable<T> extends Maybe<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Completables.fromNoop();
        observer.onSubscribe(d);

        // The observer may dispose inside onSubscribe; in that case the callable never runs.
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = callable.call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                // An error raised after disposal goes to the global RxJava error handler, so it is
                // not silently lost.
                RxJavaPlugins.onError(e);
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
