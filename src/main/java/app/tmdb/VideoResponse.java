/*
 * Holds the list from the JSON results array as Video objects; unlike the other response types, it
 * extends nothing.
 */
package app.tmdb;

import java.util.List;

public class VideoResponse {

    @com.google.gson.annotations.SerializedName("results")
    @com.google.gson.annotations.Expose
    private
    List<Video> results;

    public List<Video> getResults() {
        return results;
    }
}
