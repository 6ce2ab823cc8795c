/*
 * A Task whose outcome is set once from outside: setResult, setException, trySetResult,
 * trySetException or trySetCanceled marks it complete under the lock and then drains the listener
 * queue. Every listener or continuation registration enqueues a callback and then flushes, so one
 * added after completion is delivered at once, while one added before waits for the completing
 * drain. Continuation methods return a fresh ResultTask that the queued callback holds as its
 * target. Getters read state under the same lock; only the cancel flag is read without it.
 */
package belbelor;

import android.app.Activity;

import app.auth.signin.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ResultTask<TResult> extends Task<TResult> {
    /**
     * Callbacks wait here until the task completes, and each is taken from the queue when
     * dispatched.
     */
    private final PendingListenerQueue listenerQueue = new PendingListenerQueue();
    private final Object lock = new Object();
    private boolean completed;
    /**
     * Volatile so that isCanceled and checkNotCanceled can read it without taking the lock.
     */
    private volatile boolean cancelled;
    @Nullable
    private Object result;
    private Exception exception;

    /**
     * The non-try setters call this under the lock, so completing twice throws instead of
     * overwriting the first outcome.
     */
    private final void ensureNotComplete() {
        if(completed) {
            throw ConnectionTask.alreadyCompletedException(this);
        }
    }

    /**
     * Reads completed under the lock but drains outside it, so callbacks never run while the task
     * lock is held.
     */
    private final void flushIfComplete() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }

        listenerQueue.drain(this);
    }

    private final void checkComplete() {
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    private final void checkNotCanceled() {
        if(cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized(lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized(lock) {
            // A canceled task, or one holding an exception, is complete but not successful.
            if(completed && !cancelled && exception == null) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    @Nullable
    public final Exception getException() {
        synchronized(lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized(lock) {
            // Order of checks: an incomplete task fails the state check, then a canceled one
            // throws CancellationException, then a stored exception is thrown wrapped in
            // ApiAvailability; otherwise the result, possibly null, is returned.
            checkComplete();
            checkNotCanceled();
            Exception exception = this.exception;
            if(exception != null) {
                throw new ApiAvailability(exception);
            } else {
                return (TResult) result;
            }
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
        synchronized(lock) {
            checkComplete();
            checkNotCanceled();
            // A stored exception of the requested type is thrown as is, and any other is wrapped
            // as in getResult. Example: with IOException.class and a stored IOException, that
            // IOException itself propagates.
            if(exceptionType.isInstance(this.exception)) {
                throw exceptionType.cast(this.exception);
            } else {
                Exception exception = this.exception;
                if(exception != null) {
                    throw new ApiAvailability(exception);
                } else {
                    return (TResult) result;
                }
            }
        }
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        listenerQueue.enqueue(new ConnectionListenerAdapter(executor, listener));
        // Flushing after the enqueue delivers the listener at once when the task has already
        // finished; otherwise the completing setter's drain delivers it.
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        listenerQueue.enqueue(new GetServiceCallback(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull GetServiceRequest listener) {
        listenerQueue.enqueue(new SignInCallbacks(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        listenerQueue.enqueue(new ListenerCallback(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener) {
        // Uses TaskExecutors.mainThreadExecutor, and the same callback is also handed to the
        // activity's LifecycleFragment through addCallback.
        ListenerCallback callback = new ListenerCallback(TaskExecutors.mainThreadExecutor, listener);
        listenerQueue.enqueue(callback);
        LifecycleFragment.getFragment(activity).addCallback(callback);
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        // Without an explicit executor, the listener runs on TaskExecutors.mainThreadExecutor.
        Executor executor = TaskExecutors.mainThreadExecutor;
        listenerQueue.enqueue(new ListenerCallback(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor,
            @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The returned task is a new ResultTask held by the queued callback; this task's outcome
        // is not copied into it here.
        ResultTask<TContinuationResult> taskSource = new ResultTask<>();
        listenerQueue.enqueue(new ContinueWithCallback(executor, continuation, taskSource));
        flushIfComplete();
        return taskSource;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor,
            @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        // Same pattern as continueWith, except that the continuation itself returns a Task.
        ResultTask taskSource = new ResultTask<>();
        listenerQueue.enqueue(new ServiceResponseCreator<>(executor, continuation, taskSource));
        flushIfComplete();
        return taskSource;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            AccountAccessor<TResult, TContinuationResult> successContinuation) {
        // Success continuations also get a fresh target task, queued through a
        // LifecycleCallbackRunnable.
        ResultTask taskSource = new ResultTask<>();
        listenerQueue.enqueue(new LifecycleCallbackRunnable<>(executor, successContinuation, taskSource));
        flushIfComplete();
        return taskSource;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull AccountAccessor<TResult, TContinuationResult> successContinuation) {
        // The default executor is TaskExecutors.mainThreadExecutor, as in the other overloads that
        // take no executor.
        Executor executor = TaskExecutors.mainThreadExecutor;
        ResultTask taskSource = new ResultTask<>();
        listenerQueue.enqueue(new LifecycleCallbackRunnable<>(executor, successContinuation, taskSource));
        flushIfComplete();
        return taskSource;
    }


    /**
     * Throws through ensureNotComplete if an outcome was already set; the drain runs after the
     * lock is released.
     */
    public final void setResult(@Nullable Object result) {
        synchronized (lock) {
            ensureNotComplete();
            completed = true;
            this.result = result;
        }

        listenerQueue.drain(this);
    }

    public final void setException(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized(lock) {
            ensureNotComplete();
            completed = true;
            this.exception = exception;
        }
        listenerQueue.drain(this);
    }

    /**
     * Unlike setResult, a second completion returns false and leaves the first outcome in place.
     */
    public final boolean trySetResult(@Nullable Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            this.result = result;
        }

        listenerQueue.drain(this);
        return true;
    }

    public final boolean trySetException(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized(lock) {
            if(completed) {
                return false;
            }

            completed = true;
            this.exception = exception;
        }
        listenerQueue.drain(this);
        return true;
    }

    /**
     * Cancellation counts as completion: it sets both flags, so later non-try setters throw and
     * getResult throws CancellationException.
     */
    public final boolean trySetCanceled() {
        synchronized(lock) {
            if(completed) {
                return false;
            }

            completed = true;
            cancelled = true;
        }
        listenerQueue.drain(this);
        return true;
    }


}
