/*
 * Holds one TV show's details as Gson builds them from JSON, each field filled from its
 * SerializedName key and read through getters only, with no setters and no toString. Keys absent
 * from the JSON leave null for strings and lists, 0 for numbers and false for inProduction. Nested
 * arrays map to Genre and Network2 elements, while seasons stays untyped.
 */
package app.tmdb;

import java.util.List;

public class TvShowDetails {

    @com.google.gson.annotations.SerializedName("poster_path")
    @com.google.gson.annotations.Expose
    private
    String posterPath;

    /**
     * A list, because one show can report several episode lengths; it stays null when the key is
     * missing.
     */
    @com.google.gson.annotations.SerializedName("episode_run_time")
    @com.google.gson.annotations.Expose
    private
    List<Integer> episodeRunTime = null;

    @com.google.gson.annotations.SerializedName("languages")
    @com.google.gson.annotations.Expose
    private
    List<String> languages = null;

    @com.google.gson.annotations.SerializedName("origin_country")
    @com.google.gson.annotations.Expose
    private
    List<String> originCountry = null;

    /**
     * Each network object is read into a Network2, which keeps only its name.
     */
    @com.google.gson.annotations.SerializedName("networks")
    @com.google.gson.annotations.Expose
    private
    List<Network2> networks = null;

    @com.google.gson.annotations.SerializedName("number_of_episodes")
    @com.google.gson.annotations.Expose
    private
    int numberOfEpisodes;

    @com.google.gson.annotations.SerializedName("homepage")
    @com.google.gson.annotations.Expose
    private
    String homepage;

    @com.google.gson.annotations.SerializedName("backdrop_path")
    @com.google.gson.annotations.Expose
    private
    String backdropPath;

    @com.google.gson.annotations.SerializedName("name")
    private
    String name;

    @com.google.gson.annotations.SerializedName("vote_average")
    @com.google.gson.annotations.Expose
    private
    float voteAverage;

    /**
     * false both when the show is not in production and when the key is missing.
     */
    @com.google.gson.annotations.SerializedName("in_production")
    @com.google.gson.annotations.Expose
    private
    boolean inProduction;

    @com.google.gson.annotations.SerializedName("original_name")
    @com.google.gson.annotations.Expose
    private
    String originalName;

    @com.google.gson.annotations.SerializedName("overview")
    @com.google.gson.annotations.Expose
    private
    String overview;

    /**
     * first_air_date and last_air_date are the raw JSON text, not parsed dates.
     */
    @com.google.gson.annotations.SerializedName("first_air_date")
    @com.google.gson.annotations.Expose
    private
    String firstAirDate;

    @com.google.gson.annotations.SerializedName("vote_count")
    @com.google.gson.annotations.Expose
    private
    int voteCount;

    @com.google.gson.annotations.SerializedName("genres")
    @com.google.gson.annotations.Expose
    private
    List<Genre> genres;

    /**
     * A double, while vote_average here is a float.
     */
    @com.google.gson.annotations.SerializedName("popularity")
    @com.google.gson.annotations.Expose
    private
    double popularity;

    @com.google.gson.annotations.SerializedName("number_of_seasons")
    @com.google.gson.annotations.Expose
    private
    int numberOfSeasons;

    @com.google.gson.annotations.SerializedName("original_language")
    @com.google.gson.annotations.Expose
    private
    String originalLanguage;

    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private
    String status;

    /**
     * Elements are Gson's generic forms, mostly maps of each season's keys, since no season type
     * is given.
     */
    @com.google.gson.annotations.SerializedName("seasons")
    @com.google.gson.annotations.Expose
    private
    List<Object> seasons = null;

    @com.google.gson.annotations.SerializedName("last_air_date")
    @com.google.gson.annotations.Expose
    private
    String lastAirDate;

    public int getNumberOfEpisodes() {
        return numberOfEpisodes;
    }

    /**
     * Returns the id field declared below; declaration order does not affect Gson.
     */
    public String getId() {
        return id;
    }

    public int getNumberOfSeasons() {
        return numberOfSeasons;
    }

    public List<String> getOriginCountry() {
        return originCountry;
    }

    public String getOriginalLanguage() {
        return originalLanguage;
    }

    @com.google.gson.annotations.SerializedName("id")
    private
    String id;

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLastAirDate() {
        return lastAirDate;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list itself, so callers share and can change it.
     */
    public List<Integer> getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getStatus() {
        return status;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public List<Genre> getGenres () {
        return genres;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public boolean isInProduction() {
        return inProduction;
    }

    public String getOverview() {
        return overview;
    }

    public List<Network2> getNetworks () {
        return networks;
    }

    public double getPopularity() {
        return popularity;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
