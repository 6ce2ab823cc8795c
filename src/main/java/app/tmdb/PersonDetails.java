/*
 * Holds one person's details as Gson builds them from JSON, each field filled from its
 * SerializedName key and read back through getters only. Keys absent from the JSON leave null for
 * strings, 0 for popularity and false for adult. All fields carry Expose.
 */
package app.tmdb;

public class PersonDetails{

    /**
     * birthday and deathday stay as the raw JSON text; deathday is null whenever the key is
     * missing or null.
     */
    @com.google.gson.annotations.SerializedName("birthday")
    @com.google.gson.annotations.Expose
    private
    String birthday;

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private
    String name;

    @com.google.gson.annotations.SerializedName("profile_path")
    @com.google.gson.annotations.Expose
    private
    String profilePath;

    @com.google.gson.annotations.SerializedName("imdb_id")
    @com.google.gson.annotations.Expose
    private
    String imdbId;

    @com.google.gson.annotations.SerializedName("adult")
    @com.google.gson.annotations.Expose
    private
    boolean adult;

    @com.google.gson.annotations.SerializedName("biography")
    @com.google.gson.annotations.Expose
    private
    String biography;

    @com.google.gson.annotations.SerializedName("popularity")
    @com.google.gson.annotations.Expose
    private
    double popularity;

    /**
     * Kept as a String, like the id in the other detail types.
     */
    @com.google.gson.annotations.SerializedName("id")
    @com.google.gson.annotations.Expose
    private
    String id;

    @com.google.gson.annotations.SerializedName("deathday")
    @com.google.gson.annotations.Expose
    private
    String deathday;

    /**
     * Free text as received; no format is assumed.
     */
    @com.google.gson.annotations.SerializedName("place_of_birth")
    @com.google.gson.annotations.Expose
    private
    String placeOfBirth;

    @com.google.gson.annotations.SerializedName("homepage")
    @com.google.gson.annotations.Expose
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
