package helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AdSdkInitHelper {

    static final String LOG_TAG = "AdSdkInitHelper";

    public static String pid;
    public static String pendingPackage;
    public static String pendingUrl;
    public static String pendingImage;

    public static int posterRadius = 8;
    public static int posterMargin = 0;

    /**
     * Analytics stand-in: the event and its parameters are only logged.
     */
    public static void logEvent(String name, Bundle params) {
        Log.i(LOG_TAG, "event " + name + (params != null ? " " + params : ""));
    }

    public static boolean isUsable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * House-ad fallback, called when no ad fills.
     */
    public static void init(Context context) {
        // house ad: VideoAdsActivity joins here once built
        Log.i(LOG_TAG, "no ad filled, house ad fallback");
    }
}
