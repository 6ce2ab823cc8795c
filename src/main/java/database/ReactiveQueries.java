/*
 * Turns a Room query into a Flowable that runs the query once at subscription and again after
 * every change to the named tables, or into a one-shot Single. changes registers an
 * InvalidationTracker observer and emits a marker for each change. createObservable runs the query
 * for each marker on the database's executor.
 */
package database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/** Reactive queries over Room: re-run a query whenever one of its tables changes, or run it once. */
public final class ReactiveQueries {
    /**
     * Only the arrival of this marker matters, never its value.
     */
    private static final Object CHANGED = new Object();

    private ReactiveQueries() {
    }

    public static <T> Flowable<T> createObservable(RoomDatabase db, boolean inTransaction,
                                                   String[] tableNames, Callable<T> callable) {
        // The transaction executor is used when the query must run inside a transaction.
        // Subscribing, unsubscribing and querying all happen on the same scheduler.
        Scheduler scheduler = Schedulers.from(inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor());
        // Maybe.fromCallable completes empty on a null result, so a query that returns null emits
        // nothing instead of failing the stream.
        Maybe<T> query = Maybe.fromCallable(callable);
        return changes(db, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(o -> query);
    }

    public static <T> Single<T> createTask(Callable<T> callable) {
        // Single.fromCallable signals a NullPointerException if the callable returns null.
        return Single.fromCallable(callable);
    }

    private static Flowable<Object> changes(RoomDatabase db, String[] tableNames) {
        // LATEST keeps only the newest marker when the query falls behind, since one rerun covers
        // any number of changes.
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(CHANGED);
                    }
                }
            };
            // The observer is added before the first marker, so a change made while the first
            // query runs still triggers a rerun. The disposable removes the observer on cancel.
            if (!emitter.isCancelled()) {
                db.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(
                        () -> db.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(CHANGED);
            }
        }, BackpressureStrategy.LATEST);
    }
}
