/*
 * Deferred unit of work built like an RxJava Completable: factories and operators wrap sources
 * through RxHooks.onAssembly, and onResult runs the subscribe hook, then hands the callback to the
 * subclass's subscribeActual. Failures other than NullPointerException are reported to
 * RxHooks.onError and rethrown wrapped in one.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class DeferredAction implements ResultListener {

    public static DeferredAction fromCallable(Callable<?> callable) {
        Preconditions.requireNonNull(callable, "callable is null");
        return RxHooks.onAssembly(new CallableSource(callable));
    }

    /**
     * Wraps any throwable as the cause of a NullPointerException so onResult can rethrow checked
     * errors without declaring them.
     */
    public static NullPointerException asNullPointer(Throwable ex) {
        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        npe.initCause(ex);
        return npe;
    }

    @Override
    public final void onResult(SubscriberCallback callback) {
        Preconditions.requireNonNull(callback, "observer is null");

        try {
            callback = RxHooks.onSubscribe(this, callback);

            Preconditions.requireNonNull(callback, "The RxJavaPlugins.onSubscribe hook returned a null CompletableObserver. Please check the handler provided to RxJavaPlugins.setOnCompletableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

            subscribeActual(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            ErrorReporter.throwIfFatal(ex);

            RxHooks.onError(ex);

            throw asNullPointer(ex);
        }
    }

    /**
     * Called only from onResult, after the hook has replaced and null-checked the callback.
     */
    public abstract void subscribeActual(SubscriberCallback callback);

    public final DeferredAction observeOn(Scheduler scheduler) {
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        return RxHooks.onAssembly(new ObserveOnCompletable(this, scheduler));
    }

    public final Disposable subscribeAction(RunAction onComplete) {
        Preconditions.requireNonNull(onComplete, "onComplete is null");

        // The observer is both the subscriber and the returned Disposable, so callers dispose
        // through the same object that receives completion.
        CallbackCompletableObserver us = new CallbackCompletableObserver(onComplete);
        onResult(us);
        return us;
    }

    public final DeferredAction subscribeOn(Scheduler scheduler) {
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        return RxHooks.onAssembly(new SubscribeOnCompletable(this, scheduler));
    }
}
