/*
 * Overrides onStart with an empty body; subclasses override it to act when the subscription
 * starts.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * Base of the API observers: an Rx observer that is also its own Disposable, so a presenter can
 * keep it and cancel the request when its view goes away. onStart runs once the subscription is
 * in place, before any result.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
    }
}
