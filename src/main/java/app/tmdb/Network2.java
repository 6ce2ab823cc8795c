package app.tmdb;

/**
 * Only the name of each "networks" entry in TvShowDetails is mapped.
 */
public class Network2 {

    @json.SerializedName("name")
    @json.Expose
    private
    String name;

    public String getName() {
        return name;
    }

}
