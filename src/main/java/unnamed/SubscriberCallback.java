/*
 * Three-method callback mirroring the subscribe, complete and error events of an RxJava
 * subscription.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public interface SubscriberCallback {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
