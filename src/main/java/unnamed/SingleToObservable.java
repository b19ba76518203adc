/*
 * Adapts an Observable2 into an RxJava Maybe: each subscription wraps the observer in an
 * ElementObserver that holds at most one item. On completion it emits onSuccess with the held
 * item, or onComplete if none arrived; a second item disposes upstream and signals
 * IllegalArgumentException instead. The done flag makes later items and completions be ignored,
 * while later errors go to RxJavaPlugins.onError.
 */
package unnamed;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleToObservable<T> extends Maybe<T> {

    public final Observable2<T> source;

    public SingleToObservable(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ElementObserver<>(observer));
    }

    /**
     * Keeps the single element of the source and signals it downstream on completion,
     * failing with an error if the source emits more than one element.
     *
     * @param <T> the element type
     */
    public static final class ElementObserver<T> implements Observer<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        public T value;

        public Disposable upstream;

        public boolean done;

        public ElementObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // DisposableHelper.validate refuses a second onSubscribe once upstream is set, so
            // downstream receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            if (done) {
                return;
            }
            // A null value means no item has arrived yet, which relies on RxJava sources not
            // emitting null items.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = item;
        }

        @Override
        public boolean isDisposed() {
            // Both isDisposed and dispose read upstream, so they must not be called before
            // onSubscribe has set it.
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // After a terminal signal downstream may not be signalled again, so the error goes
                // to the global handler.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T item = value;
            // Clearing value drops the reference before downstream is signalled.
            value = null;
            if (item == null) {
                downstream.onComplete();
            } else {
                downstream.onSuccess(item);
            }
        }
    }
}
