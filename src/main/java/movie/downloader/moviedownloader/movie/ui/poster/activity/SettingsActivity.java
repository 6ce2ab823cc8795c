/*
 * Shows a settings screen whose fragment loads the preferences from pref_general and keeps their
 * summaries current. While the fragment is resumed it listens for preference changes: a change
 * refreshes the summary, and for app_language it also shows a restart dialog. Tapping the cache
 * entry deletes the picasso-cache folder under the app cache, reports success or failure in a
 * dialog and refreshes the size shown. AlertDialogFragment displays a single message whose string
 * resource id is passed in its arguments.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import movie.downloader.moviedownloader.R;
import app.data.StorageUtils;
import locale.LocaleWrapper;

/**
 * Hosts SettingsFragment in the content area and applies the locale from LocaleWrapper.
 */
public class SettingsActivity extends AppCompatActivity {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Refreshed on every resume; each key must match a preference in pref_general, because the
         * summary helpers call methods on the found preference without a null check.
         */
        private static final String[] preferenceKeys = {
                "app_language",
                "movies_language",
                "clear_images_cache"
        };

        /**
         * showDialog is false for the refresh in onResume and true from the change listener, so
         * the restart prompt appears only after a real change.
         */
        private void updatePreference(String key, boolean showDialog) {
            switch (key) {
                case "app_language":
                    updateListSummary(key);

                    if (showDialog) {
                        // newInstance is an instance method, so a throwaway fragment is created
                        // only to call it; the fragment it returns is the one that carries the
                        // message id.
                        AlertDialogFragment dialogFragment = new AlertDialogFragment().newInstance(R.string.restart_dialog_message);
                        dialogFragment.show(getActivity().getFragmentManager(), "restartApp");
                    }
                    break;
                case "movies_language":
                    updateListSummary(key);
                    break;
                case "clear_images_cache":
                    final File cacheDir = getActivity().getCacheDir();
                    // The folder size in megabytes is formatted into the summary string.
                    final double cacheSize = StorageUtils.directorySizeMb(new File(cacheDir, "picasso-cache"));
                    setPreferenceSummary(key, getString(R.string.pref_summary_cache_size, cacheSize));
                    break;
            }
        }

        private void updateListSummary(String key) {
            ListPreference pref = (ListPreference) findPreference(key);
            // getEntry gives the display label of the selected value, not the stored value.
            pref.setSummary(pref.getEntry());
        }

        private void setPreferenceSummary(String key, String summary) {
            Preference pref = findPreference(key);
            pref.setSummary(summary);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            addPreferencesFromResource(R.xml.pref_general);
            setHasOptionsMenu(true);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Registered here and removed in onPause, so changes made while the screen is paused
            // trigger no dialog.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

            for (String key : preferenceKeys) {
                updatePreference(key, false);
            }
        }

        @Override
        public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
            // Identified by comparing with the preference found under the cache key.
            if (preference.equals(findPreference("clear_images_cache"))) {
                final File cacheDir = getActivity().getCacheDir();
                final int dialogMessageResId;
                // The true or false result of deleteRecursively selects the ok or fail message
                // below.
                boolean result = StorageUtils.deleteRecursively(new File(cacheDir, "picasso-cache"));

                if (result) {
                    dialogMessageResId = R.string.clear_cache_message_ok;
                } else {
                    dialogMessageResId = R.string.clear_cache_message_fail;
                }

                DialogFragment dialogFragment = new AlertDialogFragment().newInstance(dialogMessageResId);
                dialogFragment.show(getActivity().getFragmentManager(), "clearCache");

                String key = "clear_images_cache";
                // Recomputes the summary so that it shows the size after deletion.
                updatePreference(key, false);
            }

            // Still passes the click to the default handling, for the cache entry as well.
            return super.onPreferenceTreeClick(preferenceScreen, preference);
        }

        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                getActivity().finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            updatePreference(key, true);
        }
    }

    public static class AlertDialogFragment extends DialogFragment {

        /**
         * Bundle key under which the message string resource id is stored.
         */
        private static final String RESOURCE_ID = "movie.downloader.moviedownloader.movie.poster.settingsalertdialog.res_id";

        public AlertDialogFragment newInstance(int resId) {
            AlertDialogFragment fragment = new AlertDialogFragment();
            Bundle args = new Bundle();
            args.putInt(RESOURCE_ID, resId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reading the id from the arguments lets a recreated fragment show the same message,
            // because fragment arguments are restored with it.
            int resourceId = getArguments().getInt(RESOURCE_ID);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The OK button has no listener, so pressing it only dismisses the dialog.
            builder.setMessage(getString(resourceId)).setPositiveButton(android.R.string.ok, null);
            return builder.create();
        }
    }

    private void initActionBar() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Wraps the base context with LocaleWrapper so that this screen's resources resolve
        // through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initActionBar();

        // No layout is set; the fragment is placed straight into the window's content view.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
