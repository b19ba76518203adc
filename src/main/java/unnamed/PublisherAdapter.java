/*
 * Exposes an RxJava Observable as a Flowable. Each subscription wraps the downstream Subscriber in
 * a SubscriberAdapter, which forwards every signal from the Observable and acts as the
 * Subscription the Subscriber receives.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.disposables.Disposable;

public final class PublisherAdapter<T> extends Flowable<T> {
    public final Observable<T> source;

    public PublisherAdapter(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new SubscriberAdapter<>(s));
    }

    public static final class SubscriberAdapter<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        /**
         * Assigned in onSubscribe before the Subscriber receives this adapter, so a cancel that
         * arrives through that Subscription finds it set.
         */
        public Disposable upstream;

        public SubscriberAdapter(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // Stored before the downstream call, so a Subscriber that cancels inside its own
            // onSubscribe disposes a non-null Disposable.
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // Requests are ignored; items are forwarded as they arrive
        }

        @Override
        public void cancel() {
            // Cancelling disposes the Observable-side Disposable, which ends the upstream
            // subscription.
            upstream.dispose();
        }
    }
}
