package prefs;

import android.content.Context;

import movie.downloader.moviedownloader.R;

public class EditorDefaults {
    /** The theme the app's screens use. */
    public static int resolveTheme(Context context) {
        return R.style.AppTheme;
    }
}
