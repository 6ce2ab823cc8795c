/*
 * Exposes static native methods that each return a String from the native library keys, which the
 * static initializer loads on first use of the class.
 */
package movie.downloader.moviedownloader.movie;

public class GL2JNILib {
    public static native  String getServerURL();
    public static native  String getApiUrl();
    public static native  String getIMDbPERSOnURL();
    public static native  String getIMDBMovieUrl();
    public static native  String getCastAndCrew();
    public static native  String getActorImage();
    public static native  String getActorIcon();
    public static native  String getTMDBImageUrl();
    public static native  String getYOUTUBeEMBEdVIDEoURL();
    public static native  String getYOUTUBeVIDEoURL();
    public static native  String getYOUTUBeTHUMBNAIlURL();
    public static native  String getActorMovieList();
    public static native  String getSimilarMovie();
    public static native  String getConfigURL();
    public static native  String getMoreAppURL();

    static {
        // If the library cannot be found, this throws UnsatisfiedLinkError and the class fails to
        // initialize.
        System.loadLibrary("keys");
    }
}
