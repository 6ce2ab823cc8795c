/*
 * Shared executors: mainThreadExecutor is MainThreadExecutor.INSTANCE and is the default for task
 * calls that take no executor, while directExecutor runs work inline.
 */
package belbelor;

import app.exec.MainThreadExecutor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    @NonNull
    public static final Executor mainThreadExecutor = MainThreadExecutor.INSTANCE;
    static final Executor directExecutor = new DirectExecutor();
}
