/*
 * Holds one movie's details as Gson builds them from JSON, each field filled from the key in its
 * SerializedName. There are no setters, so only deserialization sets values. A key missing from
 * the JSON leaves the Java default: null for strings and lists, 0 for numbers, false for adult.
 * Every field carries Expose, so all are read even when Gson is set to skip fields without it.
 */
package app.tmdb;

import java.util.List;

public class MovieDetails {

    @com.google.gson.annotations.SerializedName("popularity")
    @com.google.gson.annotations.Expose
    private
    double popularity;

    @com.google.gson.annotations.SerializedName("poster_path")
    @com.google.gson.annotations.Expose
    private
    String posterPath;

    @com.google.gson.annotations.SerializedName("adult")
    @com.google.gson.annotations.Expose
    private
    boolean adult;

    /**
     * Each element becomes a ProductionCountry, whose toString is its bare name.
     */
    @com.google.gson.annotations.SerializedName("production_countries")
    @com.google.gson.annotations.Expose
    private
    List<ProductionCountry> productionCountries;

    @com.google.gson.annotations.SerializedName("backdrop_path")
    @com.google.gson.annotations.Expose
    private
    String backdropPath;

    @com.google.gson.annotations.SerializedName("original_language")
    @com.google.gson.annotations.Expose
    private
    String originalLanguage;

    @com.google.gson.annotations.SerializedName("imdb_id")
    @com.google.gson.annotations.Expose
    private
    String imdbId;

    @com.google.gson.annotations.SerializedName("original_title")
    @com.google.gson.annotations.Expose
    private
    String originalTitle;

    @com.google.gson.annotations.SerializedName("genres")
    @com.google.gson.annotations.Expose
    private
    List<Genre> genres;

    /**
     * Kept as a String; Gson reads a numeric JSON id into it as its digits.
     */
    @com.google.gson.annotations.SerializedName("id")
    @com.google.gson.annotations.Expose
    private
    String id;

    @com.google.gson.annotations.SerializedName("runtime")
    @com.google.gson.annotations.Expose
    private
    int runtime;

    /**
     * revenue and budget are long, so sums beyond the int range still fit.
     */
    @com.google.gson.annotations.SerializedName("revenue")
    @com.google.gson.annotations.Expose
    private
    long revenue;

    public double getPopularity() {
        return popularity;
    }

    @com.google.gson.annotations.SerializedName("vote_average")
    @com.google.gson.annotations.Expose
    private
    float voteAverage;

    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private
    String status;

    public String getImdbId() {
        return imdbId;
    }

    @com.google.gson.annotations.SerializedName("title")
    @com.google.gson.annotations.Expose
    private
    String title;

    @com.google.gson.annotations.SerializedName("overview")
    @com.google.gson.annotations.Expose
    private
    String overview;

    @com.google.gson.annotations.SerializedName("homepage")
    @com.google.gson.annotations.Expose
    private
    String homepage;

    @com.google.gson.annotations.SerializedName("budget")
    @com.google.gson.annotations.Expose
    private
    long budget;

    /**
     * Kept as the raw JSON text; nothing here parses it.
     */
    @com.google.gson.annotations.SerializedName("release_date")
    @com.google.gson.annotations.Expose
    private
    String releaseDate;

    @com.google.gson.annotations.SerializedName("vote_count")
    @com.google.gson.annotations.Expose
    private
    int voteCount;

    @com.google.gson.annotations.SerializedName("tagline")
    @com.google.gson.annotations.Expose
    private
    String tagline;

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * The list Gson built is returned itself, so changes made by a caller are seen by every later
     * reader of this object.
     */
    public List<ProductionCountry> getProductionCountries() {
        return productionCountries;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getOriginalLanguage() {
        return originalLanguage;
    }

    public long getRevenue() {
        return revenue;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public long getBudget() {
        return budget;
    }

    public String getTitle() {
        return title;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public String getHomepage() {
        return homepage;
    }

    public boolean isAdult() {
        return adult;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getOverview() {
        return overview;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getTagline() {
        return tagline;
    }

    /**
     * Missing fields print as null, so a movie without release_date shows its title followed by
     * (null).
     */
    @Override
    public String toString() {
        return title + "(" + releaseDate + ")";
    }
}
