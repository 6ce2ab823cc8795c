/*
 * Holds ad-related static state and helpers. It logs events, checks whether an activity can still
 * show anything, and opens the promo video screen when no ad fills. The static fields are shared
 * by every caller in the process.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import movie.downloader.moviedownloader.movie.ads.VideoAdsActivity;

public class AdSdkInitHelper {

    static final String LOG_TAG = "AdSdkInitHelper";

    public static String pendingPackage;
    public static String pendingUrl;
    public static String pendingImage;

    /**
     * Plain mutable statics, so a change made by one caller is seen by every later reader.
     */
    public static int posterRadius = 8;
    public static int posterMargin = 0;

    /**
     * Analytics stand-in: the event and its parameters are only logged.
     */
    public static void logEvent(String name, Bundle params) {
        Log.i(LOG_TAG, "event " + name + (params != null ? " " + params : ""));
    }

    public static boolean isUsable(Activity activity) {
        // An activity that is finishing or already destroyed should not be used to show UI, so
        // both states count as unusable, and so does null.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * House-ad fallback, called when no ad fills: shows the promo video screen.
     */
    public static void init(Context context) {
        Log.i(LOG_TAG, "no ad filled, house ad fallback");
        Intent intent = new Intent(context, VideoAdsActivity.class);
        // A context that is not an activity has no task to start the screen in, and the platform
        // requires FLAG_ACTIVITY_NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
