/*
 * Every ActionItem equals every other and hashes to 1, so any two instances count as the same row.
 */
package app.items;

/** The "all torrents" row: no tag filter. */
public class ActionItem extends ListItem {
    @Override
    public boolean equals(Object o) {
        return o instanceof ActionItem;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
