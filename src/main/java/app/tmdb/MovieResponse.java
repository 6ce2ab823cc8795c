/*
 * Holds one page of movie results, each element parsed from the JSON results array into a
 * MovieDetails.
 */
package app.tmdb;

import java.util.List;

import app.network.tmdb.ApiDefaults;

public class MovieResponse extends ApiDefaults {

    @com.google.gson.annotations.SerializedName("results")
    private List<MovieDetails> results;

    public List<MovieDetails> getResults() {
        return results;
    }
}
