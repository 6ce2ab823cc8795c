/*
 * Offers map helpers as public static methods, each a one-line pass-through to a same-named static
 * method on MapHelper, MapFactory or MapFilter that returns the callee's result unchanged. It
 * extends MapBase but calls none of its methods by name and keeps no state.
 */
package app.collections;

import functions.SingleArgFunction;
import sequences.CollectionCursor;
import tuples.Pair;

import java.util.Map;
import java.util.SortedMap;

public final class MapUtils extends MapBase {
    public static Object getValue(Map map, Object key) {
        return MapHelper.getValue(map, key);
    }

    /**
     * Varargs of Pair: a call with no arguments passes an empty array, not null.
     */
    public static Map mapOf(Pair... entries) {
        return MapHelper.mapOf(entries);
    }

    public static Map copyOfMap(Map map) {
        return MapFactory.copyOfMap(map);
    }

    public static SortedMap toSortedMap(Map map) {
        return MapFactory.toSortedMap(map);
    }

    public static Map filterMap(Map map, SingleArgFunction message) {
        return MapFilter.filterMap(map, message);
    }

    public static Map unmodifiableMap(Map map) {
        return MapHelper.unmodifiableMap(map);
    }

    public static Map mapFromPairs(CollectionCursor pairs) {
        return MapHelper.mapFromPairs(pairs);
    }

    public static Map newHashMap() {
        return MapFactory.newHashMap();
    }

    public static Map synchronizedMap(Map map) {
        return MapHelper.synchronizedMap(map);
    }

    public static Map emptyMap() {
        return MapHelper.emptyMap();
    }

    public static Map associateBy(Iterable iterable) {
        return MapHelper.associateBy(iterable);
    }

    public static int initialCapacity(int capacity) {
        return MapFactory.initialCapacity(capacity);
    }

    /**
     * The map comes second, after the Iterable, and both go to MapHelper in that order.
     */
    public static Map mergeInto(Iterable iterable, Map hold) {
        return MapHelper.mergeInto(iterable, hold);
    }
}
