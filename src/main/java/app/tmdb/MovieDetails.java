package app.tmdb;

import java.util.List;

public class MovieDetails {

    @json.SerializedName("popularity")
    @json.Expose
    private
    double popularity;

    @json.SerializedName("poster_path")
    @json.Expose
    private
    String posterPath;

    @json.SerializedName("adult")
    @json.Expose
    private
    boolean adult;

    @json.SerializedName("production_countries")
    @json.Expose
    private
    List<ProductionCountry> productionCountries;

    @json.SerializedName("backdrop_path")
    @json.Expose
    private
    String backdropPath;

    @json.SerializedName("original_language")
    @json.Expose
    private
    String originalLanguage;

    @json.SerializedName("imdb_id")
    @json.Expose
    private
    String imdbId;

    @json.SerializedName("original_title")
    @json.Expose
    private
    String originalTitle;

    @json.SerializedName("genres")
    @json.Expose
    private
    List<Genre> genres;

    /**
     * The id is held as a String, so comparisons are by text, not by number.
     */
    @json.SerializedName("id")
    @json.Expose
    private
    String id;

    /**
     * A missing runtime reads as 0, which looks the same as a real zero.
     */
    @json.SerializedName("runtime")
    @json.Expose
    private
    int runtime;

    /**
     * Revenue and budget are long because amounts can pass the int limit of 2,147,483,647.
     */
    @json.SerializedName("revenue")
    @json.Expose
    private
    long revenue;

    public double getPopularity() {
        return popularity;
    }

    /**
     * Stored as float here, while MultiSearchItem keeps its vote average as double.
     */
    @json.SerializedName("vote_average")
    @json.Expose
    private
    float voteAverage;

    @json.SerializedName("status")
    @json.Expose
    private
    String status;

    public String getImdbId() {
        return imdbId;
    }

    @json.SerializedName("title")
    @json.Expose
    private
    String title;

    @json.SerializedName("overview")
    @json.Expose
    private
    String overview;

    @json.SerializedName("homepage")
    @json.Expose
    private
    String homepage;

    @json.SerializedName("budget")
    @json.Expose
    private
    long budget;

    /**
     * The raw date text is kept and never parsed. toString prints it as it is.
     */
    @json.SerializedName("release_date")
    @json.Expose
    private
    String releaseDate;

    @json.SerializedName("vote_count")
    @json.Expose
    private
    int voteCount;

    @json.SerializedName("tagline")
    @json.Expose
    private
    String tagline;

    public String getPosterPath() {
        return posterPath;
    }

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

    @Override
    public String toString() {
        // Missing parts print as "null", so with neither title nor date set the result is
        // "null(null)".
        return title + "(" + releaseDate + ")";
    }
}
