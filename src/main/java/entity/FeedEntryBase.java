/*
 * Holds one feed entry as a row in public fields: its own id, the feedId of the channel it belongs
 * to, its download and article links, its title and its publication time.
 */
package entity;

/** An item of a feed (FeedItem table). */
public class FeedEntryBase {
    public String id;
    public long feedId;
    public String downloadUrl;
    public String articleUrl;
    public String title;
    public long pubDate;
    public long fetchDate;
    public boolean read;

    /**
     * fetchDate and read are not taken here, so a new entry starts with fetchDate 0 and read false
     * until a caller sets them.
     */
    public FeedEntryBase(String id, long feedId, String downloadUrl, String articleUrl, String title, long pubDate) {
        this.id = id;
        this.feedId = feedId;
        this.downloadUrl = downloadUrl;
        this.articleUrl = articleUrl;
        this.title = title;
        this.pubDate = pubDate;
    }
}
