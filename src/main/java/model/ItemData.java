/*
 * Holds one row of a simple list, with value equality over all four fields and ordering by title.
 */
package model;

import androidx.annotation.NonNull;

import java.util.Objects;

/** A row of a plain list (a tracker: url, message, status); lists sort by title. */
public class ItemData implements Comparable<ItemData> {
    public final String title;
    public final String subtitle;
    public final String extra;
    public final int status;

    public ItemData(String title, String subtitle, String extra, int status) {
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.status = status;
    }

    @Override
    public int compareTo(@NonNull ItemData other) {
        // Only the title counts, so rows that differ in subtitle, extra or status sort as equal
        // while equals still tells them apart; a null title throws here.
        return title.compareTo(other.title);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemData)) {
            return false;
        }
        ItemData other = (ItemData) obj;
        // Objects.equals lets two null texts match, and hashCode uses the same four fields, so
        // equal rows hash alike.
        return status == other.status && Objects.equals(title, other.title)
                && Objects.equals(subtitle, other.subtitle) && Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, extra, status);
    }
}
