/*
 * Holds one production country's name, read by Gson.
 */
package app.tmdb;

public class ProductionCountry {

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private
    String name;

    public String getName() {
        return name;
    }
    /**
     * Makes a list of countries print as bare names.
     */
    @Override
    public String toString() {
        return name;
    }
}
