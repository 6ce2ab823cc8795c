/*
 * A single query: whether a given key is currently selected.
 */
package selection;

/** The selected keys of a list. */
public interface SelectionTracker<K> {
    boolean isSelected(K key);
}
