/*
 * Holds one page of TV show results, each element parsed from the JSON results array into a
 * TvShowDetails.
 */
package app.tmdb;

import java.util.List;

import app.network.tmdb.ApiDefaults;

public class TvShowResponse extends ApiDefaults {

    @com.google.gson.annotations.SerializedName("results")
    private List<TvShowDetails> results;

    public List<TvShowDetails> getResults() {
        return results;
    }
}
