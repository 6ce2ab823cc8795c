/*
 * Wraps a feed entry as a sortable item. The constructor copies every field of a FeedEntryBase.
 * compareTo orders items newest first by pubDate. hashCode uses only id, and equals defers to the
 * base class. isSameEntry is a stricter field-by-field check.
 */
package movie.feed;

import androidx.annotation.NonNull;

import entity.FeedEntryBase;

public class FeedItem extends FeedEntryBase implements Comparable<FeedItem> {

    public FeedItem(@NonNull FeedEntryBase entry) {
        super(entry.id, entry.feedId, entry.downloadUrl, entry.articleUrl, entry.title,
                entry.pubDate);
        // fetchDate and read are set after super because the super constructor takes only the
        // other six fields.
        this.fetchDate = entry.fetchDate;
        this.read = entry.read;
    }

    @Override
    public int compareTo(@NonNull FeedItem other) {
        // The arguments are swapped so a later pubDate sorts first: with pubDates 200 and 100, the
        // item with 200 comes first.
        return Long.compare(other.pubDate, this.pubDate);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Compares fields one by one. When downloadUrl or articleUrl is null on this item, any value on the other
     * item matches.
     */
    public boolean isSameEntry(Object obj) {
        if (!(obj instanceof FeedItem)) return false;
        if (obj == this) return true;
        FeedItem other = (FeedItem) obj;
        // This item's id and title must be non-null, since equals is called on them.
        return this.id.equals(other.id)
                && this.title.equals(other.title)
                && this.feedId == other.feedId
                && (this.downloadUrl == null || this.downloadUrl.equals(other.downloadUrl))
                && (this.articleUrl == null || this.articleUrl.equals(other.articleUrl))
                && this.pubDate == other.pubDate
                && this.read == other.read && this.fetchDate == other.fetchDate;
    }

    @Override
    public int hashCode() {
        // The hash uses only id.
        return id.hashCode();
    }

}
