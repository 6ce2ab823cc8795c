/*
 * Gathers list, iterable and collection helpers into one public static entry point, where each
 * method only forwards its arguments, unchanged and in order, to a same-named static method on
 * SignInCallbacks, ListFactory, CacheManager, ClientApi, ClientOptions or ElementCounter and
 * returns what that method returns. The class declares no fields; resetState just forwards to
 * ListFactory. Because it extends SignInCallbacks and redeclares many of its signatures, calls to
 * that class are written qualified, since an unqualified call would bind to the method here and
 * recurse.
 */
package app.collections;

import functions.SingleArgFunction;
import sequences.CollectionCursor;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class CollectionUtils extends SignInCallbacks {
    /**
     * Takes the Collection first and the Iterable second, the reverse of addAllTo's order; swapped
     * arguments still compile whenever both values are Collections, so check the order by hand.
     */
    public static List combineToList(Collection collection, Iterable iterable) {
        return SignInCallbacks.combineToList(collection, iterable);
    }

    public static List appendToList(Collection collection, Object value) {
        return SignInCallbacks.appendToList(collection, value);
    }

    public static int sizeOfList(List list) {
        return ListFactory.sizeOfList(list);
    }

    public static List toListCopy(Iterable iterable) {
        return SignInCallbacks.toListCopy(iterable);
    }

    /**
     * Varargs: passing one Object[] makes it the values array itself, while passing one non-array
     * object wraps it in a one-element array; that array reference is what ListFactory receives.
     */
    public static List listOf(Object... values) {
        return ListFactory.listOf(values);
    }

    public static List arrayListOf(Object... values) {
        return ListFactory.arrayListOf(values);
    }

    public static List immutableListOfAll(Object... values) {
        return ListFactory.immutableListOfAll(values);
    }

    public static Object lastElement(Iterable iterable) {
        return SignInCallbacks.lastElement(iterable);
    }

    public static List unmodifiableCopy(List list) {
        return CacheManager.unmodifiableCopy(list);
    }

    public static CollectionCursor cursorOf(Iterable iterable) {
        return SignInCallbacks.cursorOf(iterable);
    }

    public static List flattenToList(Iterable iterable) {
        return SignInCallbacks.flattenToList(iterable);
    }

    public static boolean containsElement(Iterable iterable, Object value) {
        return SignInCallbacks.containsElement(iterable, value);
    }

    public static List emptyList() {
        return CacheManager.emptyList();
    }

    public static List sortedListOf(Iterable iterable, Comparator comparator) {
        return SignInCallbacks.sortedListOf(iterable, comparator);
    }

    /**
     * start, end, limit and copy go through untouched; this method adds no bounds checks, so any
     * range rules are the callee's.
     */
    public static int binarySearchRange(List list, Comparable comparable, int start, int end, int limit, Object copy) {
        return ListFactory.binarySearchRange(list, comparable, start, end, limit, copy);
    }

    public static List skipElements(List list, int retries) {
        return SignInCallbacks.skipElements(list, retries);
    }

    public static String joinToString(
            Iterable iterable,
            CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            int limit,
            CharSequence truncated,
            SingleArgFunction transform,
            int rebindVersion,
            Object rebindValue) {
        return SignInCallbacks.joinToString(
                iterable, separator, prefix, postfix, limit, truncated, transform, rebindVersion, rebindValue);
    }

    public static void shuffleInPlace(List list) {
        ClientApi.shuffleInPlace(list);
    }

    public static Object minElement(List list) {
        return SignInCallbacks.minElement(list);
    }

    public static Collection addAllTo(Iterable iterable, Collection collection) {
        return SignInCallbacks.addAllTo(iterable, collection);
    }

    public static int[] toIntArray(Collection collection) {
        return SignInCallbacks.toIntArray(collection);
    }

    public static List toListOrEmpty(Iterable iterable) {
        return SignInCallbacks.toListOrEmpty(iterable);
    }

    public static List copyOfCollection(Collection list) {
        return SignInCallbacks.copyOfCollection(list);
    }

    /**
     * Sorting and shuffling go through ClientApi and return nothing, so any effect can only be
     * seen through the passed list or state outside this class.
     */
    public static void sortInPlace(List list, Comparator comparator) {
        ClientApi.sortInPlace(list, comparator);
    }

    public static List singletonList(Object requester) {
        return CacheManager.singletonList(requester);
    }

    public static Set toSet(Iterable iterable) {
        return SignInCallbacks.toSet(iterable);
    }

    public static List concatIterables(Iterable iterable, Iterable iterable2) {
        return SignInCallbacks.concatIterables(iterable, iterable2);
    }

    public static List takeLastN(List list, int retries) {
        return SignInCallbacks.takeLastN(list, retries);
    }

    public static List toMutableList(Iterable iterable) {
        return SignInCallbacks.toMutableList(iterable);
    }

    /**
     * Takes a caller-supplied Appendable as its second argument and returns the Appendable the
     * callee gives back, where joinToString returns a String. It declares no IOException although
     * Appendable.append declares one, so SignInCallbacks.joinTo cannot let that checked exception
     * escape.
     */
    public static Appendable joinTo(
            Iterable iterable,
            Appendable messages,
            CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            int limit,
            CharSequence truncated,
            SingleArgFunction transform,
            int rebindVersion,
            Object rebindValue) {
        return SignInCallbacks.joinTo(
                iterable,
                messages,
                separator,
                prefix,
                postfix,
                limit,
                truncated,
                transform,
                rebindVersion,
                rebindValue);
    }

    public static boolean removeAllFrom(Collection collection, Iterable iterable) {
        return ClientOptions.removeAllFrom(collection, iterable);
    }

    public static boolean addAllElements(Collection collection, Object[] connection) {
        return ClientOptions.addAllElements(collection, connection);
    }

    public static Object getLastElement(List list) {
        return SignInCallbacks.getLastElement(list);
    }

    public static Comparable maxOf(Iterable iterable) {
        return SignInCallbacks.maxOf(iterable);
    }

    public static List emptyMutableList() {
        return ListFactory.emptyMutableList();
    }

    /**
     * Forwards to ListFactory with no arguments; this class has no fields of its own to reset.
     */
    public static void resetState() {
        ListFactory.resetState();
    }

    public static boolean removeMatching(List list, SingleArgFunction predicatePredicate) {
        return ClientOptions.removeMatching(list, predicatePredicate);
    }

    /**
     * The index comes before the array here, the reverse of ArrayUtils.subArray(values, start,
     * end), and no end index is passed.
     */
    public static Object[] subArrayFrom(int fromIndex, Object[] array) {
        return CacheManager.subArrayFrom(fromIndex, array);
    }

    /**
     * The second argument is an int and is forwarded as is to ElementCounter.
     */
    public static int countElements(Iterable iterable, int predicate) {
        return ElementCounter.countElements(iterable, predicate);
    }
}
