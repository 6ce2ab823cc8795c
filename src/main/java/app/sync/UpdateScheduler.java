/*
 * Keeps an enabled flag and a count of active work in atomics. After each change it submits a task
 * to a two-thread pool, and the task posts a new State to LiveData, which observers read through
 * getState. Each snapshot holds the atomics' values when the task runs, not when the change was
 * made.
 */
package app.sync;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Publishes a new state snapshot on a background thread whenever the
 * enabled flag or the active count changes.
 */
class UpdateScheduler {
    private ExecutorService executor = Executors.newFixedThreadPool(2);
    private AtomicBoolean enabled = new AtomicBoolean();
    private AtomicInteger activeCount = new AtomicInteger();
    /**
     * Observers get this all-false state before any change is made.
     */
    private MutableLiveData<State> state = new MutableLiveData<>(
            new State(false, false, System.currentTimeMillis()));

    private void publishState() {
        // Pending is true only while the count is above zero. For example, two true calls and one
        // false call leave a count of 1, so pending is true.
        state.postValue(new State(enabled.get(), activeCount.get() > 0, System.currentTimeMillis()));
    }

    private void scheduleUpdate() {
        executor.submit(() -> {
            this.publishState();
        });
    }

    /**
     * True and false calls must pair up. Nothing clamps the count, so an extra false call makes it
     * negative.
     */
    public void updateActiveCount(boolean enabled) {
        if (enabled) {
            activeCount.incrementAndGet();
        } else {
            activeCount.decrementAndGet();
        }
        scheduleUpdate();
    }

    public LiveData<State> getState() {
        return state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
        scheduleUpdate();
    }

    public class State {
        public State(boolean loading, boolean pending, long timestamp) {
            this.loading = loading;
            this.pending = pending;
            this.timestamp = timestamp;
        }

        public boolean loading;
        public boolean pending;
        public long timestamp;

        /**
         * Busy when enabled (stored as loading) or when work is pending.
         */
        public boolean isBusy() {
            return loading || pending;
        }
    }
}
