/*
 * Maps list positions to item keys and back, for a selection key provider.
 */
package lookup;

/** Position and key lookups of a list for its selection key provider. */
public interface ErrorLogger<T> {
    T itemAt(int position);

    int indexOfItem(T key);
}
