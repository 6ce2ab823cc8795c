package app.tmdb;

import java.util.List;

/**
 * Wraps the "results" array. getResults returns null when the key is absent.
 */
public class VideoResponse {

    @json.SerializedName("results")
    @json.Expose
    private
    List<Video> results;

    public List<Video> getResults() {
        return results;
    }
}
