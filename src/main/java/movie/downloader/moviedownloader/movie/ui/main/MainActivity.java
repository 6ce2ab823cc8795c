package movie.downloader.moviedownloader.movie.ui.main;

import movie.downloader.moviedownloader.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import movie.downloader.moviedownloader.movie.RequestPermissions;
import movie.downloader.moviedownloader.movie.core.utils.AppHelper;
import movie.downloader.moviedownloader.movie.fragments.DetailTorrentFragment;
import movie.downloader.moviedownloader.movie.fragments.DialogListener;
import movie.downloader.moviedownloader.movie.fragments.MainFragment;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;
import movie.downloader.moviedownloader.movie.settings.SettingsManager;

/**
 * Hosts MainFragment and passes dialog results and detail-torrent actions on to it. Each forwarder
 * does nothing while the fragment or its detail view is absent.
 */
public class MainActivity extends AppCompatActivity
        implements DialogListener, DetailTorrentFragment.TorrentActionListener {

    private boolean permDialogShown = false;

    MainFragment mainFragment;

    @Override
    public void onExitDialogResult(Intent intent, DialogListener.ActivityResult result) {
        switch (result) {
            case OK:
                Intent shutdownIntent = new Intent(getApplicationContext(), TorrentTaskService.class);
                shutdownIntent.setAction("movie.downloader.moviedownloader.movie.services.TorrentTaskService.ACTION_SHUTDOWN");
                startService(shutdownIntent);
                finish();
                return;
            case CANCEL:
            case BACK:
                if (mainFragment != null) {
                    mainFragment.onExitDialogCancelled();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate, so that the first inflated views use it.
        setTheme(AppHelper.getThemeId(getApplicationContext()));
        super.onCreate(savedInstanceState);
        // Launched by the notification's shutdown action, so it closes at once without starting
        // the service or building the UI.
        if (getIntent().getAction() != null && getIntent().getAction().equals("movie.downloader.moviedownloader.movie.receivers.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP")) {
            finish();
            return;
        }
        // Restoring the flag stops the permission screen from opening again after the activity is
        // recreated.
        if (savedInstanceState != null) {
            permDialogShown = savedInstanceState.getBoolean("perm_dialog_is_show");
        }
        if (!AppHelper.hasPermissions(getApplicationContext()) && !permDialogShown) {
            permDialogShown = true;
            startActivity(new Intent(this, RequestPermissions.class));
        }
        // The service is started even while permissions are missing, right after the permission
        // screen is launched.
        startService(new Intent(this, TorrentTaskService.class));
        setContentView(R.layout.activity_main);
        AppHelper.initActivity(this);
        mainFragment = ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer));
        // The extra is removed once handled, so the same intent does not report a result twice.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("result")) {
            mainFragment.onResultReceived();
            getIntent().removeExtra("result");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("perm_dialog_is_show", permDialogShown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences shared = SettingsManager.getPreferences(this);
        // Only a real finish stops the service, not a configuration change, and only when
        // keep-alive is off. A missing preference counts as on.
        if (isFinishing() && !shared.getBoolean(getString(R.string.pref_key_keep_alive), true)) {
            Intent shutdownIntent = new Intent(getApplicationContext(), TorrentTaskService.class);
            shutdownIntent.setAction("movie.downloader.moviedownloader.movie.services.TorrentTaskService.ACTION_SHUTDOWN");
            startService(shutdownIntent);
        }
    }

    @Override
    public void onFilesSelected(ArrayList<String> files, boolean all) {
        if (mainFragment == null) {
            return;
        }
        DetailTorrentFragment fragment = mainFragment.getDetailTorrentFragment();
        if (fragment != null) {
            fragment.onFilesSelected(files, all);
        }
    }

    @Override
    public void onTorrentAdded(String hash) {
        if (mainFragment == null) {
            return;
        }
        DetailTorrentFragment fragment = mainFragment.getDetailTorrentFragment();
        if (fragment != null) {
            fragment.onTorrentAdded(hash);
        }
    }

    @Override
    public void stopDownloads() {
        if (mainFragment == null) {
            return;
        }
        DetailTorrentFragment fragment = mainFragment.getDetailTorrentFragment();
        if (fragment != null) {
            fragment.stopDownloads();
        }
    }

    @Override
    public void resumeDownloads() {
        if (mainFragment == null) {
            return;
        }
        DetailTorrentFragment fragment = mainFragment.getDetailTorrentFragment();
        if (fragment != null) {
            fragment.resumeDownloads();
        }
    }

    @Override
    public void pauseDownloads() {
        if (mainFragment == null) {
            return;
        }
        DetailTorrentFragment fragment = mainFragment.getDetailTorrentFragment();
        if (fragment != null) {
            fragment.pauseDownloads();
        }
    }

}
