/*
 * Holds one immutable int, set at construction and read through the public order field.
 */
package sorting;

/**
 * How the file manager is opened: 0 browse, 1 choose a folder, 2 save a file (name field shown).
 */
public class Sort {
    public final int order;

    public Sort(int order) {
        this.order = order;
    }
}
