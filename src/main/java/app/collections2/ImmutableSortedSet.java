/*
 * Base for immutable sets kept in the order of one fixed comparator. It builds the NavigableSet
 * queries on a few abstract hooks: ascending and descending iterators, index lookup, and range
 * views from headSetImpl, tailSetImpl and subSetImpl. The public range methods check for null and
 * for reversed bounds before calling those hooks. lower, floor, ceiling and higher each take a
 * range view and read its first element in the right direction. The factories sort and deduplicate
 * their input into a RegularImmutableSortedSet, and descendingSet creates a reversed view once,
 * caches it and links it back to this set.
 */
package app.collections2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

import app.common.Preconditions;

public abstract class ImmutableSortedSet<E> extends ImmutableSetBase<E> implements NavigableSet<E>, SortedIterable<E> {

    /**
     * Ordering used for sorting, deduplication and range checks. Elements that compare as 0 count
     * as duplicates, whatever equals says.
     */
    final transient Comparator<? super E> comparator;
    /**
     * Cached reverse view, filled on the first descendingSet call. After that, this set and its
     * view point at each other.
     */
    transient ImmutableSortedSet<E> descendingSet;

    abstract ImmutableSortedSet<E> createDescendingSet();

    @Override
    public abstract UnmodifiableIterator<E> descendingIterator();

    abstract ImmutableSortedSet<E> headSetImpl(E toElement, boolean inclusive);

    abstract int indexOf(Object target);

    @Override
    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    abstract ImmutableSortedSet<E> subSetImpl(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive);

    abstract ImmutableSortedSet<E> tailSetImpl(E fromElement, boolean inclusive);

    @Override
    @Deprecated
    public final E pollFirst() {
        // Removal is impossible on an immutable set, so both poll methods always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E pollLast() {
        throw new UnsupportedOperationException();
    }

    /**
     * Sorts and deduplicates the first n slots of elements in place, so the caller's array is
     * changed. Example: n=5 with [3,1,3,2,1] in natural order sorts to [1,1,2,3,3], keeps 1, 2 and
     * 3 in slots 0 to 2, ends with uniques=3, and nulls slots 3 and 4.
     */
    static <E> ImmutableSortedSet<E> construct(Comparator<? super E> comparator, int n, E... elements) {
        if (n == 0) {
            return emptySet(comparator);
        }
        // Nulls are rejected before sorting, so the comparator never sees one.
        ArrayChecks.checkElementsNotNull(elements, n);
        Arrays.sort(elements, 0, n, comparator);
        // Drop adjacent duplicates in place, keeping the first of each run
        int uniques = 1;
        for (int i = 1; i < n; i++) {
            E element = elements[i];
            // Compares each element with the last kept one, which after sorting represents the
            // current run of equal elements.
            if (comparator.compare(element, elements[uniques - 1]) != 0) {
                elements[uniques] = element;
                uniques++;
            }
        }
        // Clears the slots past the kept elements so the array holds no leftover references.
        Arrays.fill(elements, uniques, n, null);
        return new RegularImmutableSortedSet<>(ImmutableList.asImmutableList(elements, uniques), comparator);
    }

    int compareElements(Object a, Object b) {
        return compareWith(this.comparator, a, b);
    }

    /**
     * The raw cast lets two plain Objects be passed to the comparator. A ClassCastException thrown
     * by the comparator propagates to the caller.
     */
    static int compareWith(Comparator<?> comparator, Object a, Object b) {
        return ((Comparator) comparator).compare(a, b);
    }

    @Override
    public Comparator<? super E> comparator() {
        return this.comparator;
    }

    ImmutableSortedSet(Comparator<? super E> comparator) {
        this.comparator = comparator;
    }

    public static <E> ImmutableSortedSet<E> copyOfCollection(Comparator<? super E> comparator, Collection<? extends E> elements) {
        return copyOf(comparator, elements);
    }

    public static <E> ImmutableSortedSet<E> copyOf(Comparator<? super E> comparator, Iterable<? extends E> elements) {
        Preconditions.checkNotNull(comparator);
        // An existing set is returned as is only when it already uses the same comparator and is
        // not a partial view. Everything else is rebuilt through construct.
        if (SortedIterables.hasSameComparator(comparator, elements) && elements instanceof ImmutableSortedSet) {
            ImmutableSortedSet<E> set = (ImmutableSortedSet) elements;
            if (!set.isPartialView()) {
                return set;
            }
        }
        // construct sorts and nulls slots of this array in place.
        Object[] array = Iterables.toArray(elements);
        return construct(comparator, array.length, (E[]) array);
    }

    static <E> RegularImmutableSortedSet<E> emptySet(Comparator<? super E> comparator) {
        // Natural-order empty sets share one constant, while every other comparator gets a new
        // empty set on each call.
        if (Ordering.natural().equals(comparator)) {
            return (RegularImmutableSortedSet<E>) RegularImmutableSortedSet.NATURAL_EMPTY_SET;
        }
        return new RegularImmutableSortedSet<>(ImmutableList.of(), comparator);
    }

    @Override
    public E first() {
        // There is no emptiness check here. On an empty set, the outcome is whatever next() does
        // when there are no elements, and last behaves the same way.
        return unmodifiableIterator().next();
    }

    @Override
    public E last() {
        return descendingIterator().next();
    }

    @Override
    public E lower(E element) {
        // The strict head set read from its top yields the greatest element below the argument,
        // with null passed as the default. Example: in {1,3,5}, lower(5) reads {1,3} and gives 3,
        // while floor(5) includes 5 and gives 5.
        return ClientHandler.getNext(headSet(element, false).descendingIterator(), null);
    }

    @Override
    public E floor(E element) {
        return ClientHandler.getNext(headSet(element, true).descendingIterator(), null);
    }

    @Override
    public E ceiling(E element) {
        // ceiling and higher read the first element of the inclusive or exclusive tail set, with
        // null as the default. Example: in {1,3,5}, ceiling(3) gives 3 and higher(3) gives 5.
        return Iterables.getFirst(tailSet(element, true), null);
    }

    @Override
    public E higher(E element) {
        return Iterables.getFirst(tailSet(element, false), null);
    }

    @Override
    public ImmutableSortedSet<E> subSet(E fromElement, E toElement) {
        // The two-argument form is half-open: it includes from and excludes to, matching
        // headSet(to), which excludes, and tailSet(from), which includes.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public ImmutableSortedSet<E> subSet(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
        Preconditions.checkNotNull(fromElement);
        Preconditions.checkNotNull(toElement);
        // A reversed range, with from after to, fails checkArgument. Equal bounds are allowed.
        Preconditions.checkArgument(this.comparator.compare(fromElement, toElement) <= 0);
        return subSetImpl(fromElement, fromInclusive, toElement, toInclusive);
    }

    @Override
    public ImmutableSortedSet<E> headSet(E toElement) {
        return headSet(toElement, false);
    }

    @Override
    public ImmutableSortedSet<E> headSet(E toElement, boolean inclusive) {
        return headSetImpl(Preconditions.checkNotNull(toElement), inclusive);
    }

    @Override
    public ImmutableSortedSet<E> tailSet(E fromElement) {
        return tailSet(fromElement, true);
    }

    @Override
    public ImmutableSortedSet<E> tailSet(E fromElement, boolean inclusive) {
        return tailSetImpl(Preconditions.checkNotNull(fromElement), inclusive);
    }

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public Spliterator<E> spliterator() {
        // A sequential spliterator over the ascending iterator. size() is the size estimate, and
        // the constant is passed as the characteristics value.
        return new Spliterators.AbstractSpliterator<E>(size(), 1365) {
            final UnmodifiableIterator<E> iterator = ImmutableSortedSet.this.unmodifiableIterator();

            @Override
            public Comparator<? super E> getComparator() {
                // Reports the set's comparator, so a consumer can see the order in which elements
                // arrive.
                return ImmutableSortedSet.this.comparator;
            }

            @Override
            public boolean tryAdvance(Consumer<? super E> action) {
                if (!this.iterator.hasNext()) {
                    return false;
                }
                action.accept(this.iterator.next());
                return true;
            }
        };
    }

    @Override
    public ImmutableSortedSet<E> descendingSet() {
        ImmutableSortedSet<E> descending = this.descendingSet;
        if (descending != null) {
            return descending;
        }
        ImmutableSortedSet<E> createDescendingSet = createDescendingSet();
        this.descendingSet = createDescendingSet;
        // Linking back means that calling descendingSet() on the view returns this set, instead of
        // building a third set.
        createDescendingSet.descendingSet = this;
        return createDescendingSet;
    }
}
