/*
 * Shared parent for activities. It wraps the base context through LocaleWrapper and installs the
 * layout's toolbar as the action bar whenever a content layout is set. It enables the up arrow
 * when an action bar already exists at creation, and shows a long Snackbar when StorageUtils
 * reports no network. DiscoverActivity calls setContentView after super.onCreate, so the up-arrow
 * check there runs before that toolbar is installed.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import movie.downloader.moviedownloader.R;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import locale.LocaleWrapper;
import app.data.StorageUtils;

/**
 * Base activity containing common toolbar and common behaviour
 * for all other activities
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Cached after the first successful lookup; stays null while the layout lacks R.id.toolbar, so
     * later calls look again.
     */
    private Toolbar toolbar;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    /**
     * Returns the cached toolbar, or finds R.id.toolbar and makes it the support action bar;
     * returns null if the current layout has no such view.
     */
    protected Toolbar initToolbar() {
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The check runs only in onCreate, so a later loss of connectivity shows nothing.
        if(!StorageUtils.isNetworkAvailable(this)){

            Snackbar.make(findViewById(android.R.id.content),
                    getString(R.string.network_toast), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);


        // Runs after inflation so findViewById can see the new layout's toolbar.
        initToolbar();

    }
}
