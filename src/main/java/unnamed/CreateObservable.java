/*
 * Adapts a callback-style source to an RxJava Observable. Each subscription creates a
 * CreateEmitter, gives it to the observer through onSubscribe and then to the source, which pushes
 * values and terminal signals through it. The emitter holds one Disposable for the source's
 * resource. dispose, onComplete and a delivered error all mark it disposed, after which values and
 * completion are dropped and errors go to RxJavaPlugins.onError. Every method that calls the
 * observer is synchronized, so signals from several threads reach it one at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Observable whose values are pushed by the source through an emitter handed to each subscriber.
 *
 * @param <T> the value type emitted
 */
public final class CreateObservable<T> extends Observable<T> {

    public final ObservableOnSubscribe<T> source;

    public CreateObservable(ObservableOnSubscribe<T> source) {
        this.source = source;
    }


    @Override
    public void subscribeActual(Observer<? super T> observer) {
        CreateEmitter<T> parent = new CreateEmitter<T>(observer);
        // The observer gets the emitter before the source runs, so it can dispose before the first
        // value arrives.
        observer.onSubscribe(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable t) {
            // Fatal errors are rethrown. Other errors go to the observer, or to the global handler
            // if the emitter is already disposed.
            Exceptions.throwIfFatal(t);
            parent.reportError(t);
        }
    }


    /**
     * The emitter that is passed to the source.
     *
     * @param <T> the value type to emit
     */
    public static final class CreateEmitter<T>
            extends AtomicReference<Disposable>
            implements ObservableEmitter<T>, Disposable {

        private static final long serialVersionUID = -3434801548987643227L;

        public final Observer<? super T> observer;

        public CreateEmitter(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void setDisposable(Disposable d) {
            // DisposableHelper.set disposes any resource set earlier. If the emitter is already
            // disposed, it disposes the new resource at once.
            DisposableHelper.set(this, d);
        }


        @Override
        public synchronized void onNext(T t) {
            if (t == null) {
                reportError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            // Once isDisposed returns true, values are dropped silently.
            if (!isDisposed()) {

                observer.onNext(t);

            }
        }


        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }


        /**
         * Signals the error downstream or, if that is not possible, to the global error handler.
         */
        public void reportError(Throwable t) {
            if (!tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }


        /**
         * A false return tells reportError that the observer could not take the error.
         */
        public synchronized boolean tryOnError(Throwable t) {
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (!isDisposed()) {
                try {
                    observer.onError(t);
                } finally {
                    dispose();
                }
                return true;
            }
            return false;
        }


        @Override
        public void onError(Throwable t) {
            reportError(t);
        }


        @Override
        public void setCancellable(Cancellable c) {
            setDisposable(new CancellableDisposable(c));
        }


        @Override
        public ObservableEmitter<T> serialize() {
            // No wrapper is needed, because the signal methods already lock on this emitter.
            return this;
        }


        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }


        @Override
        public synchronized void onComplete() {
            if (!isDisposed()) {
                try {
                    observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }


        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
