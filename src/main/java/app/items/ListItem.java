/*
 * Base of the drawer rows. matches defaults to equals, and subclasses add content checks.
 */
package app.items;

/** A row of the drawer's tag filter. Equal rows stand for the same filter. */
public abstract class ListItem {
    /** Same filter and same shown content. */
    public boolean matches(ListItem other) {
        return equals(other);
    }
}
