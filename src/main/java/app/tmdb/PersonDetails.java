package app.tmdb;

/**
 * Birthday, deathday and the other text fields are kept as sent and never parsed. Any key that is
 * absent leaves its field null.
 */
public class PersonDetails{

    @json.SerializedName("birthday")
    @json.Expose
    private
    String birthday;

    @json.SerializedName("name")
    @json.Expose
    private
    String name;

    @json.SerializedName("profile_path")
    @json.Expose
    private
    String profilePath;

    @json.SerializedName("imdb_id")
    @json.Expose
    private
    String imdbId;

    /**
     * A missing flag reads as false, which looks the same as an explicit false.
     */
    @json.SerializedName("adult")
    @json.Expose
    private
    boolean adult;

    @json.SerializedName("biography")
    @json.Expose
    private
    String biography;

    @json.SerializedName("popularity")
    @json.Expose
    private
    double popularity;

    /**
     * The id is a String, matching the other models, so comparisons are by text.
     */
    @json.SerializedName("id")
    @json.Expose
    private
    String id;

    @json.SerializedName("deathday")
    @json.Expose
    private
    String deathday;

    @json.SerializedName("place_of_birth")
    @json.Expose
    private
    String placeOfBirth;

    @json.SerializedName("homepage")
    @json.Expose
    private
    String homepage;


    public String getProfilePath() {
        return profilePath;
    }

    public String getImdbId() {
        return imdbId;
    }

    public boolean isAdult() {
        return adult;
    }

    public String getBiography() {
        return biography;
    }

    public String getName() {
        return name;
    }

    public String getDeathday() {
        return deathday;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHomepage() {
        return homepage;
    }

    public double getPopularity() {
        return popularity;
    }

    public String getId() {
        return id;
    }
}
