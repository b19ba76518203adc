/*
 * Every subscribe method runs its source on the io scheduler and delivers on the main thread. Each
 * registers its Disposable in a CompositeDisposable created on first use. Local streams only print
 * their errors, while API errors reach the callback Observer.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view while it is attached and every subscription made for it. detachView drops the
 * view and disposes the subscriptions, so no callback reaches a destroyed view.
 */
public class BasePresenter<V extends MvpView> {

    public V view;
    public CompositeDisposable compositeDisposable;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Set to null so a later subscription creates a fresh composite, because a disposed
            // CompositeDisposable would dispose anything added to it at once.
            compositeDisposable = null;
        }
    }

    private void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Runs the request on the io scheduler and reports to the callback on the main thread.
     */
    public <T> void addSubscription(Observable<T> observable, Observer<? super T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(callback);
    }

    /**
     * A local (Room) query: each emitted list goes to the consumer on the main thread.
     */
    public <T> void addLocalSubscription(Flowable<T> flowable, final ThrowingConsumer<? super T> consumer) {
        addDisposable(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer::accept, Throwable::printStackTrace));
    }

    public <T> void addLocalSubscription(Single<T> single, final ThrowingConsumer<? super T> consumer) {
        addDisposable(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer::accept, Throwable::printStackTrace));
    }

    /**
     * A local (Room) write: the action runs on the main thread once it has completed.
     */
    public void addCompletable(Completable completable, final Action action) {
        addDisposable(completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace));
    }
}
