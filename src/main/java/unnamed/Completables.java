/*
 * Static factories for Disposables: a shared empty instance, one wrapping an RxJava Action, and
 * ones wrapping a Runnable or the library's no-op Runnable. Both wrapping paths check the argument
 * first and throw a NullPointerException with "run is null" before building anything.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;

public final class Completables {
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromAction(Action action) {
        ObjectHelper.requireNonNull(action, "run is null");
        return io.reactivex.disposables.Disposables.fromAction(action);
    }

    public static Disposable fromNoop() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    public static Disposable fromRunnable(Runnable runnable) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
