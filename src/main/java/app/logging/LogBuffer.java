/*
 * Keeps recent log entries in a raw ring and a filtered ring, both bounded by capacity. addEntry
 * pushes into the raw ring and counts the entry as pending. flush runs the pending entries through
 * the filters into the filtered ring and publishes the accepted ones as a NEW_ENTRIES event; the
 * background worker calls it every 250 ms and each read calls it first. Ring, filter and cursor
 * state is guarded by lock. A replay marks a cursor so that writeFromCursor later writes only
 * entries filtered since startReplay.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import buffers.RingBuffer;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LogBuffer {
    /**
     * Read by the worker loop each round; while true the worker skips flushing, but reads still
     * flush on their own.
     */
    protected boolean paused;
    protected int capacity;
    /**
     * Started lazily by getStartedEntries and interrupted by reset.
     */
    protected Thread worker;
    /**
     * Entries that passed the filters, in arrival order; every read method indexes into this ring.
     */
    protected RingBuffer<LogEntry> filteredEntries;
    /**
     * All entries added since the last reset, filtered or not; refilter rebuilds the filtered ring
     * from it.
     */
    protected RingBuffer<LogEntry> entries;
    /**
     * Keyed by filter name, so adding a filter under an existing name replaces the old one.
     */
    protected HashMap<String, LogFilter> filters = new HashMap<>();
    protected ReentrantLock lock = new ReentrantLock();
    protected PublishSubject<Event> eventStream;
    protected ExecutorService executor;
    /**
     * Number of entries at the tail of entries not yet run through the filters; flush processes
     * exactly that tail.
     */
    protected int pendingCount;
    /**
     * Index into the filtered ring where replay output begins; -1 means no replay is active.
     */
    protected int cursor;
    protected boolean replaying;

    public LogBuffer(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Maximum stored logs must be greater than 0");
        }

        // Events go out on the single executor thread, so subscribers receive them off the
        // caller's thread and in the order they were posted.
        this.eventStream = PublishSubject.create();
        this.executor = Executors.newSingleThreadExecutor();
        this.capacity = capacity;
        this.cursor = -1;
    }

    /**
     * Drops both rings so the next access rebuilds them at the current capacity; callers hold
     * lock. An active replay restarts at index 0, so everything added after the clear is replayed.
     */
    private void reset() {
        // Interrupting ends runWorkerLoop at its next check or sleep; a new worker is started when
        // entries are next needed.
        if (worker != null) worker.interrupt();
        worker = null;
        entries = null;
        filteredEntries = null;
        pendingCount = 0;
        if (replaying) cursor = 0;
        postEvent(new Event(Event.EventType.CLEAN));
    }

    private void dispatchEvent(Event event) {
        eventStream.onNext(event);
    }

    private void postEvent(Event event) {
        executor.submit(() -> dispatchEvent(event));
    }

    /**
     * Rebuilds the filtered ring from scratch after the filter set changes, so entries rejected
     * before can reappear and accepted ones can disappear.
     */
    private void refilter() {
        RingBuffer<LogEntry> entries = getStartedEntries();
        RingBuffer<LogEntry> filteredEntries = getFilteredEntries();

        filteredEntries.clear();

        for (LogEntry entry : entries) {
            entry = applyFilters(entry);
            if (entry != null) filteredEntries.push(entry);
        }
        // Every raw entry went through the filters just now, so none is pending any more.
        pendingCount = 0;

        postEvent(new Event(Event.EventType.FILTER));
    }

    // Flushes pending entries every 250 ms until the thread is interrupted.
    private void runWorkerLoop() {
        while (true) {
            if (Thread.interrupted()) break;

            // tryLock lets the worker skip a round instead of blocking while a caller holds the
            // lock.
            if (!paused && lock.tryLock()) {
                try {
                    // Thread.interrupted clears the flag; this second check catches an interrupt
                    // from reset that arrived after the first one, so a stopped worker does not
                    // flush the state reset has just cleared.
                    if (Thread.interrupted()) break;
                    flush();
                } finally {
                    lock.unlock();
                }
            }

            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /**
     * Returns the entry only if every filter accepts it, otherwise null; with no filters every
     * entry passes. Checking stops at the first rejection, and HashMap gives no fixed order among
     * the filters.
     */
    private LogEntry applyFilters(LogEntry entry) {
        for (LogFilter filter : filters.values()) {
            if (!filter.accept(entry)) {
                entry = null;
                break;
            }
        }

        return entry;
    }

    /**
     * Callers must hold lock.
     */
    private void flush() {
        if (pendingCount == 0) return;

        RingBuffer<LogEntry> entries = getStartedEntries();

        if (entries.isEmpty()) return;

        RingBuffer<LogEntry> filteredEntries = getFilteredEntries();
        ArrayList<LogEntry> pendingEntries = new ArrayList<>(pendingCount);
        int size = entries.size();

        // Pending entries are the newest ones, at the tail: with size 10 and pendingCount 3,
        // indices 7, 8 and 9 are filtered.
        for (int i = (size - pendingCount), length = size; i < length; ++i) {
            LogEntry entry = entries.get(i);

            if ((entry = applyFilters(entry)) != null) {
                // A push into a full ring drops its oldest entry, which moves the replay cursor
                // one place toward 0, never below it.
                if (replaying && cursor > 0 && filteredEntries.size() == capacity) --cursor;
                filteredEntries.push(entry);
                pendingEntries.add(entry);
            }
        }

        pendingCount = 0;

        // Only entries that passed the filters are announced; a batch where none passed sends no
        // event.
        if (!pendingEntries.isEmpty()) postEvent(new Event(Event.EventType.NEW_ENTRIES, pendingEntries));
    }

    /**
     * Writes entries startPos through length inclusive, so length is the last index, not a count,
     * and returns how many lines printed without an error. checkError stays true after the first
     * failure, so no later line is counted either.
     */
    private int writeRange(RingBuffer<LogEntry> entries, OutputStream out, int startPos, int length, boolean detailed) {
        if (startPos < 0) throw new IllegalArgumentException("startPos < 0");
        PrintStream printStream = new PrintStream(out, true);
        int written = 0;

        for (int i = startPos; i <= length; ++i) {
            LogEntry entry = entries.get(i);
            final String entryData = detailed ? entry.toDetailedString() : entry.toString();
            printStream.println(entryData);

            if (!printStream.checkError()) {
                ++written;
            }
        }

        return written;
    }

    /**
     * Lazily creates the raw ring and makes sure a worker thread exists, so the first add or
     * refilter is what starts background flushing.
     */
    private RingBuffer<LogEntry> getStartedEntries() {
        if (entries == null) {
            entries = new RingBuffer<>(halve(capacity), capacity);
        }

        if (worker == null) {
            (worker = new Thread(this::runWorkerLoop)).start();
        } else if (!worker.isAlive()) {
            try {
                worker.start();
            } catch (IllegalThreadStateException ignored) {
            }
        }

        return entries;
    }

    private RingBuffer<LogEntry> getFilteredEntries() {
        if (filteredEntries == null) {
            filteredEntries = new RingBuffer<>(halve(capacity), capacity);
        }

        return filteredEntries;
    }

    /**
     * Floors number / 2 for the rings' first constructor argument: 5 gives 2, 1 gives 0.
     */
    private int halve(int number) {
        return (int) Math.floor(number / 2.0);
    }

    /**
     * Flushes first so pending entries are included, then writes the whole filtered ring; an empty
     * ring passes length -1 and writes nothing.
     */
    public int writeTo(@NonNull OutputStream out, boolean detailed) {
        lock.lock();

        try {
            flush();
            RingBuffer<LogEntry> entries = getFilteredEntries();
            return writeRange(entries, out, 0, entries.size() - 1, detailed);
        } finally {
            lock.unlock();
        }
    }

    public int getCapacity() {
        lock.lock();

        try {
            return capacity;
        } finally {
            lock.unlock();
        }
    }

    public void clear() {
        lock.lock();

        try {
            reset();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Flushes first so the size also counts entries that were still pending.
     */
    public int getFilteredSize() {
        lock.lock();

        try {
            RingBuffer<LogEntry> logs = getFilteredEntries();
            flush();
            return logs.size();
        } finally {
            lock.unlock();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isReplaying() {
        lock.lock();
        try {
            return replaying;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Ends any replay without writing: the null stream makes writeFromCursor return 0 at once, and
     * its finally block clears the replay state.
     */
    public int resetCursor() {
        return writeFromCursor(null, false);
    }


    /**
     * Writes the filtered entries from the replay cursor to the newest, then ends the replay in
     * every case, even for a null stream. Returns 0 when no replay was started.
     */
    public int writeFromCursor(@Nullable OutputStream out, boolean detailed) {
        lock.lock();

        try {
            if (out == null) return 0;

            flush();

            if (cursor < 0) return 0;

            RingBuffer<LogEntry> entries = getFilteredEntries();

            return writeRange(entries, out, cursor, (entries.size() - 1), detailed);
        } finally {
            replaying = false;
            cursor = -1;
            lock.unlock();
        }
    }

    /**
     * Null entries are skipped; if at least one filter was stored, the filtered ring is rebuilt
     * and a FILTER event is posted.
     */
    public void addFilters(@NonNull FilterEntry... filterEntries) {
        lock.lock();
        try {
            int added = 0;

            for (FilterEntry entry : filterEntries) {
                if (entry != null) {
                    filters.put(entry.name, entry.filter);
                    ++added;
                }
            }

            if (added > 0) refilter();
        } finally {
            lock.unlock();
        }
    }

    public void pause() {
        paused = true;
    }

    /**
     * Names that are null or not present are ignored; the ring is refiltered only if something was
     * removed.
     */
    public void removeFilters(@NonNull String... names) {
        lock.lock();
        try {
            int removed = 0;

            for (String name : names) {
                if (name != null && filters.remove(name) != null) {
                    ++removed;
                }
            }

            if (removed > 0) refilter();
        } finally {
            lock.unlock();
        }
    }

    public void resume() {
        paused = false;
    }

    /**
     * Adds to the raw ring only; the entry reaches the filtered ring and subscribers at the next
     * flush. pendingCount stops at capacity so that the flush start index size - pendingCount
     * stays at or above 0 once the ring is full.
     */
    protected void addEntry(@NonNull LogEntry entry) {
        lock.lock();
        try {
            getStartedEntries().push(entry);
            if (this.pendingCount < this.capacity) ++this.pendingCount;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears everything before switching, so both rings are recreated at the new capacity on next
     * use.
     */
    public void setCapacity(int i) {
        lock.lock();
        try {
            reset();
            capacity = i;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns up to size filtered entries starting at startPos; positions past the current
     * filtered size are skipped, so startPos 3 and size 4 with 5 entries yields indices 3 and 4.
     * startPos must lie below capacity, and size 0 gives an empty list.
     */
    public List<LogEntry> getRange(int startPos, int size) {
        lock.lock();

        try {
            if (startPos < 0 || startPos >= capacity) throw new IllegalArgumentException("Invalid start position = " + startPos);
            if (size < 0) throw new IllegalArgumentException("Size must be greater than 0");

            RingBuffer<LogEntry> logs = getFilteredEntries();

            flush();

            ArrayList<LogEntry> list = new ArrayList<>(size);
            size += startPos;

            for (int i = startPos; i < size; ++i) {
                if (i < logs.size()) list.add(logs.get(i));
            }

            return list;
        } finally {
            lock.unlock();
        }
    }

    public void startReplay() {
        lock.lock();

        try {
            // Flushing first places entries already pending before the cursor, so replay output
            // holds only entries filtered after this call.
            flush();
            replaying = true;
            int filteredSize = getFilteredEntries().size();
            // Replay starts just after the newest filtered entry.
            cursor = filteredSize;
        } finally {
            lock.unlock();
        }
    }

    /**
     * The subject delivers only events posted after a subscriber joins.
     */
    public Observable<Event> getEventStream() {
        return eventStream;
    }

    /**
     * Pairs a filter with the name later used to replace or remove it.
     */
    public static class FilterEntry {
        String name;
        LogFilter filter;

        public FilterEntry(@NonNull String name, @NonNull LogFilter filter) {
            this.name = name;
            this.filter = filter;
        }
    }

    /**
     * entries is set only for NEW_ENTRIES, where it holds the newly accepted batch; CLEAN and
     * FILTER carry null.
     */
    public static class Event {
        public enum EventType {
            NEW_ENTRIES, CLEAN, FILTER
        }

        public final @Nullable
        List<LogEntry> entries;
        public final @NonNull
        EventType type;

        Event(@NonNull EventType type) {
            this(type, null);
        }

        Event(@NonNull EventType type, @Nullable List<LogEntry> entries) {
            this.entries = entries;
            this.type = type;
        }
    }
}
