package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Action;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

/**
 * Observer that runs a completion callback and reports errors to the global error handler.
 */
public final class CallbackCompletableObserver
        extends AtomicReference<Disposable> implements SubscriberCallback, Disposable, ThrowingConsumer<Throwable> {

    private static final long serialVersionUID = -4361286194466301354L;
    public final Action onComplete;
    public final ThrowingConsumer<? super Throwable> onError;

    /**
     * Creates a CallbackCompletableObserver with the given callback.
     * @param onComplete the callback called when a source completes
     */
    public CallbackCompletableObserver(Action onComplete) {

        this.onComplete = onComplete;
        // Errors go to accept below, which reports them wrapped in OnErrorNotImplementedException.
        this.onError = this;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void accept(Throwable t) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(t));
    }

    /**
     * Returns true if this observer has been disposed.
     * @return true if this observer has been disposed
     */
    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    /**
     * Disposes this observer.
     */
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown rather than reported.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        // The observer is marked disposed after the callback, so isDisposed returns true once the
        // source completes.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
        // Same terminal marking as onComplete, applied even when the handler throws.
        lazySet(DisposableHelper.DISPOSED);
    }
}
