/*
 * Appends this app's package name to the two base URLs from GL2JNILib. build also adds "&v=" and
 * CONFIG_VERSION, so package p yields the config base followed by p and "&v=17".
 */
package api;

import android.content.Context;

import movie.downloader.moviedownloader.movie.GL2JNILib;

/**
 * The URLs of the splash configuration and of the "more apps" list, for this package.
 */
public final class UrlBuilder {
    private static final int CONFIG_VERSION = 17;

    private UrlBuilder() {
    }

    public static String build(Context context) {
        return GL2JNILib.getConfigURL() + context.getPackageName() + "&v=" + CONFIG_VERSION;
    }

    public static String buildUrl(Context context) {
        return GL2JNILib.getMoreAppURL() + context.getPackageName();
    }
}
