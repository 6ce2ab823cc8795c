/*
 * Executor that runs each runnable at once on the calling thread, so its exceptions reach the
 * caller.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    @Override
    public final void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
}
