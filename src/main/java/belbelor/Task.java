/*
 * Read side of an asynchronous operation: status flags, result access, listener registration and
 * chaining to new tasks. Each registration method returns the task, so calls can be chained, and
 * its executor decides where the listener runs. continueWith maps the outcome to a value and
 * continueWithTask maps it to another task. onSuccessTask continues only after success; failure
 * and cancellation pass straight to the new task.
 */
package belbelor;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation; ResultTask is the implementation.
 */
public abstract class Task<TResult> {
    /**
     * A complete task is successful, failed or canceled; ConnectionTask tests getException first,
     * then isSuccessful, then isCanceled.
     */
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    @Nullable
    public abstract Exception getException();

    /**
     * For a failed task, getResult throws ApiAvailability around getException, and the
     * continuation runners unwrap it.
     */
    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X;

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull GetServiceRequest listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor,
            @NonNull Continuation<TResult, TContinuationResult> continuation);

    /**
     * The continuation receives the input task in any state, including failed or canceled;
     * ServiceResponseCreator runs it.
     */
    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor,
            @NonNull Continuation<TResult, Task<TContinuationResult>> continuation);

    /**
     * The AccountAccessor returns a Task, and LifecycleCallbackRunnable makes the new task follow
     * it.
     */
    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            AccountAccessor<TResult, TContinuationResult> successContinuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull AccountAccessor<TResult, TContinuationResult> successContinuation);
}
