/*
 * Keeps the newest items, up to maxCapacity, in a circular array. head is the slot of the oldest
 * item and size counts items, so logical index i lives at (head + i) % length. The array starts
 * small and doubles on demand up to maxCapacity; after that, each push overwrites the oldest slot.
 */
package buffers;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A ring that grows up to maxCapacity; once full, each push drops the oldest item. Index 0 is
 * the oldest item.
 */
public class RingBuffer<T> implements Iterable<T> {
    private final int maxCapacity;
    private Object[] items;
    private int head;
    private int size;

    public RingBuffer(int initialCapacity, int maxCapacity) {
        if (maxCapacity <= 0) {
            throw new IllegalArgumentException("maxCapacity must be greater than 0");
        }
        this.maxCapacity = maxCapacity;
        // An initialCapacity of zero or less still gives a one-slot array, and a value above
        // maxCapacity is clamped to it.
        this.items = new Object[Math.max(1, Math.min(initialCapacity, maxCapacity))];
    }

    public void push(T item) {
        // Growth copies items oldest-first into the new array and resets head to 0. For example,
        // with initial 2 and max 3, pushing a, b, c grows the array to min(3, 4) = 3 slots.
        if (size == items.length && items.length < maxCapacity) {
            Object[] grown = new Object[Math.min(maxCapacity, items.length * 2)];
            for (int i = 0; i < size; i++) {
                grown[i] = items[(head + i) % items.length];
            }
            items = grown;
            head = 0;
        }
        // At maxCapacity the new item overwrites the oldest and head advances. With max 3 holding
        // a, b, c, pushing d leaves b, c, d, and get(0) returns b.
        if (size == items.length) {
            items[head] = item;
            head = (head + 1) % items.length;
        } else {
            items[(head + size) % items.length] = item;
            size++;
        }
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (T) items[(head + index) % items.length];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        // Every slot is nulled so that dropped items can be garbage-collected.
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
        head = 0;
        size = 0;
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int next;

            @Override
            public boolean hasNext() {
                // Reads the live size rather than a snapshot, so pushes during iteration are seen;
                // after an overwrite, indexes shift to the new oldest item.
                return next < size;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }
}
