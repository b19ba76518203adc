package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * Stands in for RxRoom of androidx.room:room-rxjava2 2.4.2, which the registry does not serve (only
 * 2.0.0, without these two factories, and the 2.8 line, which needs a newer room-runtime). It has
 * the two factories the project's generated DAO calls.
 */
public class RxRoom {

    /**
     * Runs the query once per subscription, on Room's query executor; a null result is an error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(() -> {
            T result = callable.call();
            // This stub raises EmptyResultSetException for a null result itself, while Room's
            // createSingle only passes on that exception when the callable throws it.
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set.");
            }
            return result;
        });
    }

    /**
     * Runs the query on subscription and again each time one of the tables changes, on the
     * database's query executor (its transaction executor when inTransaction is set).
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return tableChanges(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(change -> query);
    }

    /**
     * Emits once on subscription and once per invalidation of any of the tables while subscribed.
     */
    public static Flowable<Object> tableChanges(final RoomDatabase database, final String[] tableNames) {
        final Object change = new Object();
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(change);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) {
                emitter.onNext(change);
            }
        }, BackpressureStrategy.LATEST);
    }
}
