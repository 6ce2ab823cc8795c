/*
 * Copies an ItemData and makes equality and hash code depend on the title alone, while
 * equalsDefault keeps the parent's comparison. The adapter's diff callback uses both: title for
 * identity, full equality for contents.
 */
package app.itemlist;

import androidx.annotation.NonNull;

import model.ItemData;

public class Item extends ItemData {

    public Item(@NonNull final ItemData base) {
        super(base.title, base.subtitle, base.extra, base.status);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        if (obj == this)
            return true;

        return title.equals(((Item) obj).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    // Uses the base class equality rather than the title-only comparison above
    public boolean equalsDefault(Object obj) {
        return super.equals(obj);
    }

}
