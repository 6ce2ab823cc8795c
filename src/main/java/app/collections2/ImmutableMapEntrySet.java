/*
 * Presents a map's entries as an immutable indexed set and answers size, membership, hash code and
 * view questions by delegating to the map that backingList() returns. The nested RegularEntrySet
 * pairs that map with a separate ImmutableList of the same entries. Iteration, spliterator,
 * forEach, array copying and the list view all read the list, while lookups read the map. The two
 * are handed in together at construction and must describe the same entries, because size comes
 * from one and iteration from the other.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Spliterator;
import java.util.function.Consumer;

abstract class ImmutableMapEntrySet<K, V> extends ImmutableCollectionBase.Indexed<Entry<K, V>> {
    ImmutableMapEntrySet() {
    }

    @Override
    public int size() {
        return backingList().size();
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) object;
        // Membership needs the entry's key found in the map and a value equal to the entry's
        // value. A null lookup result counts as absent, so an entry whose value is null is never
        // reported as contained.
        Object obj = backingList().get(entry.getKey());
        return obj != null && obj.equals(entry.getValue());
    }

    @Override
    public int hashCode() {
        // The hash is taken from the backing map rather than being computed here from the entries.
        return backingList().hashCode();
    }

    @Override
    boolean isPartialView() {
        return backingList().isPartialView();
    }

    @Override
    boolean isHashCodeFast() {
        return backingList().isHashCodeFast();
    }

    /**
     * Every delegating method above reads from this one source. Subclasses decide which map it is.
     */
    abstract ConnectionListenerAdapter<K, V> backingList();

    static final class RegularEntrySet<K, V> extends ImmutableMapEntrySet<K, V> {
        private final transient ConnectionListenerAdapter<K, V> backingMap;
        private final transient ImmutableList<Entry<K, V>> entryList;

        RegularEntrySet(ConnectionListenerAdapter<K, V> backingMap, Entry<K, V>[] entries) {
            // The array goes through ImmutableList.asImmutableList and then the list constructor,
            // so both constructors end with the same two fields set.
            this(backingMap, ImmutableList.asImmutableList(entries));
        }

        RegularEntrySet(ConnectionListenerAdapter<K, V> backingMap, ImmutableList<Entry<K, V>> entryList) {
            this.backingMap = backingMap;
            this.entryList = entryList;
        }

        @Override
        int copyIntoArray(Object[] dst, int offset) {
            return this.entryList.copyIntoArray(dst, offset);
        }

        @Override
        ConnectionListenerAdapter<K, V> backingList() {
            return this.backingMap;
        }

        @Override
        public UnmodifiableIterator<Entry<K, V>> unmodifiableIterator() {
            return this.entryList.unmodifiableIterator();
        }

        @Override
        public Iterator<Entry<K, V>> iterator() {
            return unmodifiableIterator();
        }

        @Override
        public Spliterator<Entry<K, V>> spliterator() {
            return this.entryList.spliterator();
        }

        @Override
        public void forEach(Consumer<? super Entry<K, V>> consumer) {
            this.entryList.forEach(consumer);
        }

        @Override
        ImmutableList<Entry<K, V>> createAsList() {
            return new ImmutableAsList<>(this, this.entryList);
        }
    }
}
