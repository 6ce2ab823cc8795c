package app.tmdb;

/**
 * Only the name is mapped, and it is null when the key is missing.
 */
public class Genre {

    @json.SerializedName("name")
    @json.Expose
    private
    String name;

    public String getName() {
        return name;
    }
}
