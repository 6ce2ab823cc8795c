/*
 * Holds one network name, read by Gson from the name key.
 */
package app.tmdb;

public class Network2 {

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private
    String name;

    public String getName() {
        return name;
    }

}
