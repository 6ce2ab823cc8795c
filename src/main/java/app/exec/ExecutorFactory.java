/*
 * Hands out Executor instances: a shared direct executor that runs each command on the calling
 * thread, and a SerialExecutor wrapping a given delegate.
 */
package app.exec;

import java.util.concurrent.Executor;

public class ExecutorFactory {

  public static Executor directExecutor() {
    return DirectExecutor.INSTANCE;
  }

  public static Executor serialExecutor(Executor delegate) {
    return new SerialExecutor(delegate);
  }



  private enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
      command.run();
    }
  }
}
