/*
 * Contract for queued completion handlers: dispatch delivers the finished task, and cancel
 * detaches the handler.
 */
package belbelor;

import androidx.annotation.NonNull;

interface CompletionCallback<TResult> {
    void cancel();

    void dispatch(@NonNull Task task);
}
