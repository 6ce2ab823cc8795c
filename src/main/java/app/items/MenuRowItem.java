/*
 * Wraps an EditorArgs. equals and hashCode use only its id, so a renamed or recoloured tag stays
 * the same row. matches also compares name and colour, to tell when that row's content has
 * changed.
 */
package app.items;

import java.util.Objects;

import entity.EditorArgs;

/** A tag row: filters by the tag; its menu edits or deletes it. */
public class MenuRowItem extends ListItem {
    public final EditorArgs action;

    public MenuRowItem(EditorArgs action) {
        this.action = action;
    }

    @Override
    public boolean matches(ListItem other) {
        // equals runs first, so the casts only happen when other is a MenuRowItem; a null other
        // gives false.
        return equals(other) && Objects.equals(action.name, ((MenuRowItem) other).action.name)
                && action.color == ((MenuRowItem) other).action.color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MenuRowItem && ((MenuRowItem) o).action.id == action.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(action.id);
    }
}
