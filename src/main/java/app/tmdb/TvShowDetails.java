package app.tmdb;

import java.util.List;

/**
 * The lists start as null, which is the same as Java's default. They stay null, not empty, when
 * their keys are missing, so callers must check for null.
 */
public class TvShowDetails {

    @json.SerializedName("poster_path")
    @json.Expose
    private
    String posterPath;

    /**
     * One show can report several runtimes, so this is a list and it may be empty.
     */
    @json.SerializedName("episode_run_time")
    @json.Expose
    private
    List<Integer> episodeRunTime = null;

    @json.SerializedName("languages")
    @json.Expose
    private
    List<String> languages = null;

    @json.SerializedName("origin_country")
    @json.Expose
    private
    List<String> originCountry = null;

    @json.SerializedName("networks")
    @json.Expose
    private
    List<Network2> networks = null;

    /**
     * A missing count reads as 0, the same as a show with no episodes.
     */
    @json.SerializedName("number_of_episodes")
    @json.Expose
    private
    int numberOfEpisodes;

    @json.SerializedName("homepage")
    @json.Expose
    private
    String homepage;

    @json.SerializedName("backdrop_path")
    @json.Expose
    private
    String backdropPath;

    @json.SerializedName("name")
    private
    String name;

    @json.SerializedName("vote_average")
    @json.Expose
    private
    float voteAverage;

    /**
     * A missing flag reads as false, so it cannot be told apart from a finished show.
     */
    @json.SerializedName("in_production")
    @json.Expose
    private
    boolean inProduction;

    @json.SerializedName("original_name")
    @json.Expose
    private
    String originalName;

    @json.SerializedName("overview")
    @json.Expose
    private
    String overview;

    @json.SerializedName("first_air_date")
    @json.Expose
    private
    String firstAirDate;

    @json.SerializedName("vote_count")
    @json.Expose
    private
    int voteCount;

    @json.SerializedName("genres")
    @json.Expose
    private
    List<Genre> genres;

    @json.SerializedName("popularity")
    @json.Expose
    private
    double popularity;

    @json.SerializedName("number_of_seasons")
    @json.Expose
    private
    int numberOfSeasons;

    @json.SerializedName("original_language")
    @json.Expose
    private
    String originalLanguage;

    @json.SerializedName("status")
    @json.Expose
    private
    String status;

    /**
     * Entries stay untyped, and no getter exposes them.
     */
    @json.SerializedName("seasons")
    @json.Expose
    private
    List<Object> seasons = null;

    @json.SerializedName("last_air_date")
    @json.Expose
    private
    String lastAirDate;

    public int getNumberOfEpisodes() {
        return numberOfEpisodes;
    }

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

    /**
     * The field sits after the getters. Mapping is by key name, so this position has no effect.
     */
    @json.SerializedName("id")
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
