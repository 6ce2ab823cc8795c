package app.tmdb;

/**
 * Only key and name are mapped, and other keys in each entry are ignored.
 */
public class Video{


    @json.SerializedName("key")
    @json.Expose
    private
    String key;

    @json.SerializedName("name")
    @json.Expose
    private
    String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
