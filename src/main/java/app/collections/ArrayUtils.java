/*
 * Exposes array helpers as public static methods, each passing its arguments unchanged and in
 * order to a same-named static method on LocalServiceInterface or on the superclass ArrayBase,
 * then returning that result. No method here checks, copies or changes its inputs, so null arrays,
 * bad ranges and any exceptions they cause are whatever the callee does.
 */
package app.collections;

import functions.SingleArgFunction;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

public final class ArrayUtils extends ArrayBase {
    public static void fillInts(int[] values, int from, int to, int value) {
        LocalServiceInterface.fillInts(values, from, to, value);
    }

    public static byte[] transformBytes(
            byte[] source, byte[] destination, int start, int end, int limit, int truncated, Object transform) {
        return LocalServiceInterface.transformBytes(source, destination, start, end, limit, truncated, transform);
    }

    public static void fillObjects(Object[] values, Object value, int from, int to) {
        LocalServiceInterface.fillObjects(values, value, from, to);
    }

    public static void replaceObjectRange(
            Object[] values, Object replacement, int start, int end, int limit, Object element) {
        LocalServiceInterface.replaceObjectRange(values, replacement, start, end, limit, element);
    }

    public static Object getFirstObject(Object[] values) {
        // The ArrayBase qualifier matters: this class redeclares a static method with the same
        // signature, so an unqualified call would bind to itself and recurse until the stack
        // overflows.
        return ArrayBase.getFirstObject(values);
    }

    public static List sortedList(Object[] values, Comparator comparator) {
        return ArrayBase.sortedList(values, comparator);
    }

    public static List toList(Object[] values) {
        return LocalServiceInterface.toList(values);
    }

    public static byte[] copyBytesRange(byte[] source, int start, int end) {
        return LocalServiceInterface.copyBytesRange(source, start, end);
    }

    public static int sizeOf(Object[] values) {
        return ArrayBase.sizeOf(values);
    }

    public static Object getElement(Object[] values, int index) {
        return ArrayBase.getElement(values, index);
    }

    public static byte[] copyBytesInto(
            byte[] source, byte[] destination, int start, int end, int limit) {
        return LocalServiceInterface.copyBytesInto(source, destination, start, end, limit);
    }

    public static List asImmutableList(Object[] values) {
        return ArrayBase.asImmutableList(values);
    }

    public static List toArrayList(Object[] values) {
        return ArrayBase.toArrayList(values);
    }

    /**
     * Declares IOException, so every caller must catch or rethrow it, while the collection-side
     * joinToString in CollectionUtils declares none.
     */
    public static String joinWithSeparator(
            Object[] values,
            CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            int limit,
            CharSequence truncated,
            SingleArgFunction transform,
            int rebindVersion,
            Object rebindValue) throws IOException {
        return ArrayBase.joinWithSeparator(
                values, separator, prefix, postfix, limit, truncated, transform, rebindVersion, rebindValue);
    }

    /**
     * Takes start and end after the array, unlike CollectionUtils.subArrayFrom, which takes the
     * start index first and no end.
     */
    public static Object[] subArray(Object[] values, int start, int end) {
        return LocalServiceInterface.subArray(values, start, end);
    }

    public static List immutableListOf(Object[] values) {
        return ArrayBase.immutableListOf(values);
    }

    public static char getFirstChar(char[] chars) {
        return ArrayBase.getFirstChar(chars);
    }

    /**
     * Arguments keep the order source, destination, start, end, limit, the same order
     * copyBytesInto uses for bytes.
     */
    public static Object[] copyArrayRange(Object[] values, Object[] destination, int start, int end, int limit) {
        return LocalServiceInterface.copyArrayRange(values, destination, start, end, limit);
    }
}
