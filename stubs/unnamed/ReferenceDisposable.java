// Stands in for RxJava 2's io.reactivex.disposables.ReferenceDisposable, which is package-private in
// rxjava 2.2.21: a disposable holding a value that it hands to onDispose once, on the first dispose().
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    /**
     * Accepts null and then starts disposed; RxJava's constructor throws NullPointerException
     * instead.
     */
    public ReferenceDisposable(T value) {
        super(value);
    }

    public abstract void onDispose(T value);

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
