package movie.feed;

import androidx.annotation.NonNull;

import model.FeedEntryBase;

public class FeedItem extends FeedEntryBase implements Comparable<FeedItem> {

    public FeedItem(@NonNull FeedEntryBase entry) {
        super(entry.guid, entry.type, entry.label, entry.extra, entry.name,
                entry.timestamp);
        this.channelId = entry.channelId;
        this.position = entry.position;
    }

    @Override
    public int compareTo(@NonNull FeedItem other) {
        // The arguments are reversed, so the newest item sorts first: a timestamp of 200 comes
        // before 100.
        return Long.compare(other.timestamp, this.timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Compares fields one by one. When label or extra is null on this item, any value on the other
     * item matches.
     */
    public boolean isSameEntry(Object obj) {
        if (!(obj instanceof FeedItem)) return false;
        if (obj == this) return true;
        FeedItem other = (FeedItem) obj;
        return this.guid.equals(other.guid)
                && this.name.equals(other.name)
                && this.type == other.type
                && (this.label == null || this.label.equals(other.label))
                && (this.extra == null || this.extra.equals(other.extra))
                && this.timestamp == other.timestamp
                && this.position == other.position && this.channelId == other.channelId;
    }

    @Override
    public int hashCode() {
        // The hash uses only guid.
        return guid.hashCode();
    }

}
