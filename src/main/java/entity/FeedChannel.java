/*
 * Plain record for a feed subscription; its fields are public and are read and written directly by
 * callers.
 */
package entity;

/** A feed subscription (FeedChannel table). */
public class FeedChannel {
    public long id;
    public String url;
    public String name;
    public long lastUpdate;
    public boolean autoDownload;
    public String filter;
    public boolean isRegexFilter;
    public String fetchError;

    /**
     * The constructor never sets id, so it stays 0 until something assigns it.
     */
    public FeedChannel(String url, String name, long lastUpdate, boolean autoDownload, String filter,
                       boolean isRegexFilter, String fetchError) {
        this.url = url;
        this.name = name;
        this.lastUpdate = lastUpdate;
        this.autoDownload = autoDownload;
        this.filter = filter;
        this.isRegexFilter = isRegexFilter;
        this.fetchError = fetchError;
    }
}
