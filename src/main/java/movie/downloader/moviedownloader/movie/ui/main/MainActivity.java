/*
 * Main screen that hosts MainFragment, keeps TorrentTaskService running and manages a drawer of
 * torrent tags. onCreate applies the theme and may close at once for a notification shutdown.
 * Otherwise it opens the permission screen at most once, starts the service and builds the drawer.
 * Tag rows load from the repository store on an io thread and are shown on the main thread. A
 * successful edit dialog or a delete reloads them and calls mainFragment.onResultReceived. Every
 * such subscription goes into tagTasks, which onDestroy clears.
 */
package movie.downloader.moviedownloader.movie.ui.main;

import movie.downloader.moviedownloader.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.util.ArrayList;
import java.util.List;

import app.editor.EditItemDialog;
import app.editor.EditorForm;
import app.editor.EditorViewModel;
import app.items.ActionItem;
import app.items.ItemAdapter;
import app.items.ListItem;
import app.items.MenuRowItem;
import app.items.SelectableItem;
import entity.EditorArgs;
import host.DialogHost;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.RepositoryProvider;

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
        implements DialogListener, DetailTorrentFragment.TorrentActionListener, DialogHost,
        ColorPickerDialogListener, ItemAdapter.OnItemActionListener {
    /**
     * Fragment tag for the edit dialog, looked up before showing so that a second dialog never
     * stacks on one that is already open.
     */
    private static final String TAG_EDIT_TAG = "edit_tag";

    /**
     * Saved in onSaveInstanceState and restored in onCreate, so it lasts across recreation of the
     * activity.
     */
    private boolean permDialogShown = false;
    private ItemAdapter tagsAdapter;
    /**
     * Holds the tag load and delete subscriptions; clearing it in onDestroy disposes them, so
     * their callbacks do not run on a destroyed activity.
     */
    private final CompositeDisposable tagTasks = new CompositeDisposable();

    /**
     * Found in onCreate after setContentView; it stays null if the container holds no fragment, so
     * the forwarders check it first.
     */
    MainFragment mainFragment;

    @Override
    public void onExitDialogResult(Intent intent, DialogListener.ActivityResult result) {
        // OK sends the shutdown action to the service and closes the activity; CANCEL and BACK
        // only tell the fragment; any other value is ignored.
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
        // The permission screen opens only while permissions are missing and it has not yet been
        // opened in this activity's lifetime.
        if (!AppHelper.hasPermissions(getApplicationContext()) && !permDialogShown) {
            permDialogShown = true;
            startActivity(new Intent(this, RequestPermissions.class));
        }
        // The service is started even while permissions are missing, right after the permission
        // screen is launched.
        startService(new Intent(this, TorrentTaskService.class));
        setContentView(R.layout.activity_main);
        AppHelper.initActivity(this);
        // This must follow setContentView, because the fragment container is inflated from that
        // layout.
        mainFragment = ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer));
        initTagsDrawer();
        // The extra is removed once handled, so the same intent does not report a result twice.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("result")) {
            mainFragment.onResultReceived();
            getIntent().removeExtra("result");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the permission flag under the key that onCreate reads back.
        outState.putBoolean("perm_dialog_is_show", permDialogShown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending tag work before the service check, whether or not the activity is
        // finishing.
        tagTasks.clear();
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

    private void initTagsDrawer() {
        tagsAdapter = new ItemAdapter(this);
        // Selection starts on an ActionItem, the same row kind that showTags places first and that
        // a delete of the selected tag restores.
        tagsAdapter.setSelectedItem(new ActionItem());
        RecyclerView list = findViewById(R.id.tags_drawer_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(tagsAdapter);
        // A null tag opens the dialog with no existing tag to edit.
        findViewById(R.id.tags_add_button).setOnClickListener(v -> showTagDialog(null));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.tags_ic_drawer);
        toolbar.setNavigationContentDescription(R.string.tags_torrent_tags);
        // The navigation button opens the tags drawer from the start edge, without animation.
        toolbar.setNavigationOnClickListener(v ->
                ((DrawerLayout) findViewById(R.id.tags_drawer_layout)).openDrawer(GravityCompat.START, false));
        loadTags();
    }

    private void loadTags() {
        // firstOrError takes one snapshot of the store, so the drawer does not follow later
        // changes; every change path calls loadTags again. Errors are dropped and the list keeps
        // its old rows.
        tagTasks.add(RepositoryProvider.getStore(getApplication()).observeAll().firstOrError()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTags, e -> { }));
    }

    private void showTags(List<EditorArgs> tags) {
        // Rows come in a fixed order: an ActionItem, a SelectableItem, then one row per tag. For
        // two tags the list holds four items.
        List<ListItem> items = new ArrayList<>();
        items.add(new ActionItem());
        items.add(new SelectableItem());
        for (EditorArgs tag : tags) {
            items.add(new MenuRowItem(tag));
        }
        tagsAdapter.submitList(items);
    }

    private void showTagDialog(EditorArgs tag) {
        // If a dialog under this tag already exists, for example after a quick second tap, nothing
        // new is shown.
        if (getSupportFragmentManager().findFragmentByTag(TAG_EDIT_TAG) == null) {
            EditItemDialog.newInstance(tag).show(getSupportFragmentManager(), TAG_EDIT_TAG);
        }
    }

    @Override
    public void onDialogResult(DialogFragment dialog, Intent data, DialogResult result) {
        // The form lives in the activity's view model: the next dialog starts from a clean one.
        new ViewModelProvider(this).get(EditorViewModel.class).form = new EditorForm();
        // The dialog is closed whatever the result, after its form is reset.
        dialog.dismiss();
        // Only OK reloads the drawer and notifies the fragment; other results just close the
        // dialog.
        if (result == DialogResult.OK) {
            loadTags();
            if (mainFragment != null) {
                mainFragment.onResultReceived();
            }
        }
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The picked color goes into the shared editor form through setType. dialogId is ignored,
        // so every color picker in this activity writes to the same form.
        new ViewModelProvider(this).get(EditorViewModel.class).form.setType(color);
    }

    /**
     * Nothing to do here: the form keeps its value until onDialogResult replaces it.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void onItemClick(ListItem item) {
        // The clicked row itself becomes the fragment's filter, then the drawer closes without
        // animation.
        if (mainFragment != null) {
            mainFragment.setTagFilter(item);
        }
        ((DrawerLayout) findViewById(R.id.tags_drawer_layout)).closeDrawer(GravityCompat.START, false);
    }

    @Override
    public void onMenuItemClick(ListItem item, int itemId) {
        // Menu actions come from tag rows; the cast requires a MenuRowItem and reads the tag from
        // its action field.
        EditorArgs tag = ((MenuRowItem) item).action;
        if (itemId == R.id.tags_edit) {
            showTagDialog(tag);
        } else if (itemId == R.id.tags_delete) {
            // Deleting the tag that is the current filter first resets both the fragment filter
            // and the adapter selection to an ActionItem. Without this, the filter would point at
            // a tag that no longer exists.
            if (item.equals(tagsAdapter.getSelectedItem())) {
                onItemClick(new ActionItem());
                tagsAdapter.setSelectedItem(new ActionItem());
            }
            // The delete runs on an io thread. On success the drawer reloads and the fragment is
            // told of the change; a failure is ignored and the rows stay as they were.
            tagTasks.add(Completable.fromAction(() -> RepositoryProvider.getStore(getApplication()).delete(tag))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        loadTags();
                        if (mainFragment != null) {
                            mainFragment.onResultReceived();
                        }
                    }, e -> { }));
        }
    }
}
