/*
 * Runs commands on the Android main thread by posting them to one Handler bound to the main
 * Looper.
 */
package app.exec;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @SuppressLint("ThreadPoolCreation")
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    // Posting queues the command, so execute returns before it runs, even when called from the
    // main thread.
    mainHandler.post(command);
  }
}
