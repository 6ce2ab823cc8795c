/*
 * Mutable holder for paging, token, region and query values that callers set and read back. It is
 * Serializable and has no Gson annotations, so it is not one of the JSON models.
 */
package app.tmdb;

import java.io.Serializable;

public class RequestParams implements Serializable {
    /**
     * Stays 0 until setPage is called; nothing here checks the range.
     */
    private int page;
    private String token;
    private String region;
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }

    public String getToken() {
        return token;
    }
    public void setRegion(String region){ this.region = region;}
    public String getRegion () {return region;}

    public void setPage(int page) {
        this.page = page;
    }

    public String getQuery() {
        return query;
    }

    public int getPage() {
        return page;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
