/*
 * Gathers small app-wide helpers. They give the theme id, set a background, check storage write
 * access, install the layout's toolbar as the app bar, and tell whether a torrent screen was
 * started without a torrent id.
 */
package movie.downloader.moviedownloader.movie.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import movie.downloader.moviedownloader.R;

public class AppHelper {
    /** The theme the app's screens use. */
    public static int getThemeId(Context context) {
        // The context is not read, so every caller gets the same style.
        return R.style.AppTheme;
    }

    public static int getAppTheme(Context context) {
        // Gives the same result as getThemeId, so both names lead to R.style.AppTheme.
        return getThemeId(context);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /** Downloads are written to shared storage, which needs this permission. */
    public static boolean hasPermissions(Context context) {
        // Checks only WRITE_EXTERNAL_STORAGE, the same permission RequestPermissions asks for.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Makes the layout's toolbar the activity's app bar. */
    public static void initActivity(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A layout without R.id.toolbar, or an activity that is not an AppCompatActivity, is left
        // as it is without error.
        if (toolbar != null && activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }
    }

    /** A torrent screen started without a torrent to show has nothing to do. */
    public static boolean shouldFinish(Activity activity) {
        // True when there is no intent or its "torrent_id" string extra is absent; an empty string
        // still counts as present.
        return activity.getIntent() == null || activity.getIntent().getStringExtra("torrent_id") == null;
    }
}
