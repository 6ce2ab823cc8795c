/*
 * Tasks wait in a deque until the running one reports back through onTaskDone, which clears the
 * active slot and starts the next. AsyncTask delivers onPostExecute, and so onTaskDone, on the
 * main thread. The executor therefore receives a new task only after the previous one has
 * finished.
 */
package app.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one after another on a single worker thread.
public class SerialTaskQueue implements JsonTask.TaskCallback {
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1,1,1, TimeUnit.SECONDS, queue);
    private final ArrayDeque<JsonTask> pending = new ArrayDeque<>();
    private JsonTask active = null;

    private void startNext() {
        // poll returns null on an empty deque, leaving the queue idle until the next enqueue.
        active = pending.poll();
        if (active != null) active.runOn(executor);
    }

    @Override
    public void onTaskDone(JsonTask task) {
        active = null;
        startNext();
    }

    public void enqueue(JsonTask task) {
        task.setCallback(this);
        pending.add(task);
        // A task starts at once only when nothing is running; otherwise it waits for the running
        // task's onTaskDone.
        if (active == null) startNext();
    }
}
