/*
 * Receives the value of a task that succeeded; it may be null.
 */
package belbelor;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
