/*
 * Adds to BaseActivity a resume hook that calls the subclass's loadData, plus helpers for the
 * language query parameter and a translucent status bar.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.content.Context;
import android.view.WindowManager;

import app.data.LanguagePrefs;

/**
 * Base of the pages that fetch their content by hand: loadData runs on every resume until the
 * page has what it needs.
 */
public abstract class BaseActivity1 extends BaseActivity {

    /** The query parameters the raw URL requests append, e.g. "&language=en-US". */
    static String getExtraParams(Context context) {
        // The language is read from LanguagePrefs on every call, so a changed preference applies
        // to the next request.
        return "&language=" + LanguagePrefs.getPreferredLanguage(context);
    }

    abstract void loadData();

    /** The page's header image runs under a translucent status bar. */
    void initWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** Subclasses that build views outside their layout do it here. */
    void initViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, so loadData must tolerate repeated calls.
        loadData();
    }
}
