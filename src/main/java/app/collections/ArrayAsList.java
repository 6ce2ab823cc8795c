/*
 * Returns a fixed-size List view that writes through to the given array.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

class ArrayAsList {
    static <T> List<T> asFixedList(final T[] array) {
        return Arrays.asList(array);
    }
}
