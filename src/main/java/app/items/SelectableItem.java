/*
 * Every instance equals every other and hashes to 2, apart from ActionItem's 1.
 */
package app.items;

/** The "no tags" row: torrents that have no tag. */
public class SelectableItem extends ListItem {
    @Override
    public boolean equals(Object o) {
        return o instanceof SelectableItem;
    }

    @Override
    public int hashCode() {
        return 2;
    }
}
