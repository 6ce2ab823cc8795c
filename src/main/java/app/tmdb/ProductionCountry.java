package app.tmdb;

public class ProductionCountry {

    @json.SerializedName("name")
    @json.Expose
    private
    String name;

    public String getName() {
        return name;
    }
    /**
     * Returns just the name, so a list prints as plain names. A missing name prints as null.
     */
    @Override
    public String toString() {
        return name;
    }
}
