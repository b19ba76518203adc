/*
 * Turns a stream of Retrofit Response objects into a stream of bodies. Subscribing wraps the
 * downstream observer in ResultObserver, which forwards successful bodies and turns any other
 * response into an HttpException. A hasError flag then suppresses the upstream's later terminal
 * events, so the downstream sees only one.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import retrofit2.HttpException;

public final class ResultObservable<T> extends Observable<T> {
    public final Observable<Response<T>> source;

    public ResultObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ResultObserver<T>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> downstream;
        public boolean hasError;

        public ResultObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // isSuccessful covers status codes 200 to 299, so a 404 response goes to the else
            // branch.
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                hasError = true;
                HttpException throwable = new HttpException(response);
                try {
                    downstream.onError(throwable);
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    CompositeException compositeException = new CompositeException(throwable, t);
                    RxJavaPlugins.onError(compositeException);
                }
            }
        }

        @Override
        public void onComplete() {
            if (!hasError) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // An upstream error that arrives after an HTTP error has already been delivered cannot
            // reach the downstream again, so it is wrapped in an AssertionError and routed to
            // RxJavaPlugins.
            if (!hasError) {
                downstream.onError(throwable);
            } else {
                Throwable broken = new AssertionError(
                    "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
