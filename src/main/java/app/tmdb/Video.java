/*
 * Holds a video's key and name; Gson skips any other JSON keys, so only these two are read.
 */
package app.tmdb;

public class Video{


    @com.google.gson.annotations.SerializedName("key")
    @com.google.gson.annotations.Expose
    private
    String key;

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private
    String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
