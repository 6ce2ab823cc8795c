/*
 * URL bases for images, movie and person pages, and video, embed and thumbnail links, each read
 * once from a GL2JNILib getter when the class is first initialised.
 */
package app.data;

import movie.downloader.moviedownloader.movie.GL2JNILib;

public class ApiUrls {

    public static final String tmdbImageUrl = GL2JNILib.getTMDBImageUrl();
    public static final String imdbMovieUrl = GL2JNILib.getIMDBMovieUrl();
    public static final String imdbPersonUrl = GL2JNILib.getIMDbPERSOnURL();
    public static final String youtubeVideoUrl = GL2JNILib.getYOUTUBeVIDEoURL();
    public static final String youtubeEmbedVideoUrl = GL2JNILib.getYOUTUBeEMBEdVIDEoURL();
    public static final String youtubeThumbnailUrl = GL2JNILib.getYOUTUBeTHUMBNAIlURL();

}
