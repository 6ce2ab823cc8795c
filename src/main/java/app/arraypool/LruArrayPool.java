/*
 * Pools int and byte arrays for reuse within a byte budget, maxSize. put files an array under a
 * Key of its class and length, adds its bytes to currentSize and counts its length in
 * sizesByClass, then evicts from groupedMap's tail until the budget holds. get and getExact look a
 * Key up and, on a miss, allocate a fresh array through the class's ArrayAdapter. The public
 * methods are synchronized and the private helpers rely on that lock, since groupedMap, the counts
 * and currentSize must change together.
 */
package app.arraypool;

import android.content.ComponentCallbacks2;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import app.util.Preconditions;

public final class LruArrayPool implements ArrayPool {
    private final GroupedLinkedMap<Key, Object> groupedMap = new GroupedLinkedMap<>();
    private final KeyPool keyPool = new KeyPool();
    /**
     * Per array class, maps an array length to how many pooled arrays have that length; get asks
     * it for the smallest cached length at or above a request, and an entry disappears when its
     * count reaches zero.
     */
    private final Map<Class<?>, NavigableMap<Integer, Integer>> sizesByClass = new HashMap<>();
    private final Map<Class<?>, ArrayAdapter<?>> adapters = new HashMap<>();
    private final int maxSize;
    private int currentSize;

    public LruArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private <T> T getFromMap(Key key) {
        return (T) groupedMap.get(key);
    }

    private void trimToSize() {
        evictTo(maxSize);
    }

    /**
     * Returns the pooled array for key or a new array of key.size elements, where size is a
     * length, not a byte count. A hit counts as leaving the pool, so its bytes come off
     * currentSize and its length count drops by one.
     */
    @SuppressWarnings("unchecked")
    private <T> T getArray(Key key, Class<T> arrayClass) {
        ArrayAdapter<T> arrayAdapter = getAdapter(arrayClass);
        T result = getFromMap(key);

        if (result != null) {
            currentSize -= arrayAdapter.getLength(result) * arrayAdapter.getElementSizeInBytes();
            decrementSize(arrayAdapter.getLength(result), arrayClass);
        }

        if (result == null) {
            if (Log.isLoggable(arrayAdapter.getTag(), Log.VERBOSE)) {
                arrayAdapter.getTag();
                new StringBuilder().append("Allocated ").append(key.size).append(" bytes");
            }
            result = arrayAdapter.newArray(key.size);
        }

        return result;
    }

    private NavigableMap<Integer, Integer> getSizesFor(Class<?> clazz) {
        NavigableMap<Integer, Integer> result = sizesByClass.get(clazz);
        if (result == null) {
            result = new TreeMap<>();
            sizesByClass.put(clazz, result);
        }
        return result;
    }

    /**
     * True when the pool is empty or at most about half full by integer division: with maxSize
     * 1000, a currentSize of 500 gives 2 and counts as low, while 600 gives 1 and does not. The
     * zero test also keeps the division from dividing by zero.
     */
    private boolean isUsageLow() {
        return currentSize == 0 || maxSize / currentSize >= 2;
    }

    /**
     * Removes arrays from groupedMap's tail until currentSize is at most size, undoing each one's
     * bytes and length count. checkNotNull throws if the map runs out while currentSize is still
     * above size.
     */
    private void evictTo(int size) {
        while (currentSize > size) {
            Object evicted = groupedMap.removeLast();
            Preconditions.checkNotNull(evicted);
            ArrayAdapter<Object> arrayAdapter = getAdapterForObject(evicted);
            currentSize -= arrayAdapter.getLength(evicted) * arrayAdapter.getElementSizeInBytes();
            decrementSize(arrayAdapter.getLength(evicted), evicted.getClass());
            if (Log.isLoggable(arrayAdapter.getTag(), Log.VERBOSE)) {
                arrayAdapter.getTag();
                new StringBuilder().append("evicted: ").append(arrayAdapter.getLength(evicted));
            }
        }
    }

    private boolean fitsInHalfMax(int bytes) {
        // True if at least two arrays of this size fit into the pool.
        return bytes <= maxSize / 2;
    }

    @SuppressWarnings("unchecked")
    private <T> ArrayAdapter<T> getAdapterForObject(T object) {
        return getAdapter((Class<T>) object.getClass());
    }

    private boolean isSizeAcceptable(int requestSize, Integer candidateSize) {
        // A larger cached array is used when the pool is mostly empty or it is at most 8 times the requested size.
        return candidateSize != null && (isUsageLow() || candidateSize <= requestSize * 8);
    }

    /**
     * Adapters are made on first use and cached per class; only int[] and byte[] are supported,
     * and any other class throws IllegalArgumentException, so put rejects such an array before the
     * pool changes.
     */
    @SuppressWarnings("unchecked")
    private <T> ArrayAdapter<T> getAdapter(Class<T> arrayClass) {
        ArrayAdapter<T> result = (ArrayAdapter<T>) adapters.get(arrayClass);

        if (result == null) {
            if (arrayClass.equals(int[].class)) {
                result = (ArrayAdapter<T>) new IntArrayAdapter();
            } else if (arrayClass.equals(byte[].class)) {
                result = (ArrayAdapter<T>) new ByteArrayAdapter();
            } else {
                throw new IllegalArgumentException("No array pool found for: " + arrayClass.getSimpleName());
            }
            adapters.put(arrayClass, result);
        }

        return result;
    }

    /**
     * Keeps the counts exact: a length with no count throws, and a count of 1 removes the entry so
     * ceilingKey never offers a length with no array behind it.
     */
    private void decrementSize(int size, Class<?> arrayClass) {
        NavigableMap<Integer, Integer> sizes = getSizesFor(arrayClass);
        Integer current = sizes.get(size);
        if (current == null) {
            throw new NullPointerException(
                    "Tried to decrement empty size" + ", size: " + size + ", this: " + this);
        }
        if (current == 1) {
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }

    /**
     * BACKGROUND and higher levels empty the pool. UI_HIDDEN and higher, plus RUNNING_CRITICAL,
     * which lies below UI_HIDDEN and so needs its own test, cut the pool to half of maxSize; lower
     * running levels leave it alone.
     */
    @Override
    public synchronized void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            evictTo(maxSize / 2);
        }
    }

    @Override
    public synchronized <T> T getExact(int size, Class<T> arrayClass) {
        Key key = keyPool.getKey(size, arrayClass);
        return getArray(key, arrayClass);
    }

    @Override
    public synchronized void clearMemory() {
        evictTo(0);
    }

    @Override
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        // Example: a request for 100 with cached lengths 90 and 900 finds 900, which is used only
        // when usage is low, because 900 exceeds 8 times 100; otherwise the key keeps 100, and a
        // miss allocates 100 elements.
        Integer possibleSize = getSizesFor(arrayClass).ceilingKey(size);
        Key key = isSizeAcceptable(size, possibleSize)
                ? keyPool.getKey(possibleSize, arrayClass) : keyPool.getKey(size, arrayClass);

        return getArray(key, arrayClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> void put(T array) {
        Class<T> arrayClass = (Class<T>) array.getClass();
        ArrayAdapter<T> arrayAdapter = getAdapter(arrayClass);
        int size = arrayAdapter.getLength(array);
        int arrayPoolBytes = arrayAdapter.getElementSizeInBytes() * size;

        // Arrays over half of maxSize are not pooled: with maxSize 4096, 600 elements of 4 bytes
        // make 2400 bytes and are refused, while 600 elements of 1 byte are kept.
        if (!fitsInHalfMax(arrayPoolBytes)) {
            return;
        }

        Key key = keyPool.getKey(size, arrayClass);
        groupedMap.put(key, array);

        NavigableMap<Integer, Integer> sizes = getSizesFor(arrayClass);
        Integer current = sizes.get(key.size);
        sizes.put(key.size, current == null ? 1 : current + 1);

        currentSize += arrayPoolBytes;
        trimToSize();
    }

    private static final class KeyPool extends ObjectPool<Key> {
        Key getKey(int size, Class<?> arrayClass) {
            Key result = get();
            result.init(size, arrayClass);
            return result;
        }

        @Override
        protected Key create() {
            return new Key(this);
        }
    }

    /**
     * Lookup key of array length and class. Instances are reused through KeyPool, whose getKey
     * reinitializes both fields, and equals compares classes by identity.
     */
    private static final class Key implements Poolable {
        private final KeyPool pool;
        int size;
        private Class<?> arrayClass;

        Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void offer() {
            pool.release(this);
        }

        void init(int size, Class<?> arrayClass) {
            this.size = size;
            this.arrayClass = arrayClass;
        }

        @Override
        public String toString() {
            return "Key{" + "size=" + size + "array=" + arrayClass + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                return size == other.size && arrayClass == other.arrayClass;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = size;
            result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
            return result;
        }
    }
}
