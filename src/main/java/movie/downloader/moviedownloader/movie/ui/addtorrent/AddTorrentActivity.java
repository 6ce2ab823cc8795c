/*
 * Shows a torrent from the launching intent's data URI and adds it through the bound
 * TorrentTaskService. onCreate builds a two-page pager and binds the service. On connection the
 * service decodes the URI into a TorrentMeta, and showTorrent fills the shared
 * AddTorrentViewModel, marks every file selected and applies the service's default save folder.
 * The pages read meta and the per-file selection array through package-private accessors, and
 * write name, folder and options into the view model's handler. The add menu item builds per-file
 * priorities, checks free space, calls the service and opens MainActivity with the resulting hash.
 */
package movie.downloader.moviedownloader.movie.ui.addtorrent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;

import addparams.AddTorrentHandler;
import app.storage.FileSystemFactory;
import app.ui.binding.ActivityLogBinding;
import engine.TorrentEngine;
import engine.TorrentMeta;
import filemanager.FileManagerConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.core.utils.AppHelper;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;
import movie.downloader.moviedownloader.movie.ui.filemanager.FileManagerDialog;
import movie.downloader.moviedownloader.movie.ui.main.MainActivity;
import torrentinfo.PieceStats;

/**
 * Adds the torrent of the intent's data (a magnet link or a .torrent file): shows what it holds,
 * lets the user set its name, save folder, options and files, then hands it to the service.
 */
public class AddTorrentActivity extends AppCompatActivity {
    /**
     * Both pages get this same instance through the activity-scoped ViewModelProvider, so values
     * they edit are the ones addTorrent reads.
     */
    private AddTorrentViewModel viewModel;
    private ActivityLogBinding binding;
    /**
     * Null until onServiceConnected and again after a disconnect; addTorrent checks it before use.
     */
    private TorrentTaskService service;
    /**
     * Null until decoding succeeds; getMeta then returns null, which the files page treats as zero
     * rows.
     */
    private TorrentMeta meta;
    /**
     * One flag per entry of meta.files, in the same order, created all true in showTorrent; flag i
     * becomes priorities[i] in addTorrent.
     */
    private boolean[] selected;
    /**
     * Save folder passed to the service; set to the service default in showTorrent and replaced by
     * a folder picked in the file manager dialog.
     */
    private Uri dir;
    /**
     * Cleared in onDestroy so that a decode or add result arriving later no longer runs its toast,
     * navigation or view-model updates.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registered in onCreate ahead of the early finish, since result launchers must be registered
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> chooseDir;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((TorrentTaskService.LocalBinder) binder).getService();
            // Decoding starts only once the service is bound; results come on the main thread
            // because showTorrent touches views, and any error toasts its message and closes the
            // screen.
            disposables.add(service.decode(getIntent().getData()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AddTorrentActivity.this::showTorrent, e -> refuse(e.getMessage())));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so the inflated views use it.
        setTheme(AppHelper.getAppTheme(getApplicationContext()));
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_torrent);
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.dm_title_add);
        viewModel = new ViewModelProvider(this).get(AddTorrentViewModel.class);
        // Position 0 is the info page and every other position the files page; with two items that
        // is exactly one of each.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new AddTorrentInfoFragment() : new AddTorrentFilesFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Keeps the neighbouring page alive, so with two pages both fragments stay created
        // whichever is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? R.string.dm_tab_info : R.string.dm_tab_files)).attach();
        // Only an OK result that carries an intent replaces the folder; a cancelled pick leaves
        // dir unchanged.
        chooseDir = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                setDir(result.getData().getData());
            }
        });
        // Without a data URI there is nothing to decode, so the screen closes without binding;
        // onDestroy repeats this check to unbind only when a bind was made.
        if (getIntent().getData() == null) {
            finish();
            return;
        }
        // BIND_AUTO_CREATE creates the service for this binding if it is not already running.
        bindService(new Intent(this, TorrentTaskService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        if (getIntent().getData() != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dm_add_torrent, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.dm_add_torrent) {
            addTorrent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    TorrentMeta getMeta() {
        return meta;
    }

    /**
     * Precondition: showTorrent has run, so selected exists, and index lies within meta.files.
     */
    boolean isFileSelected(int index) {
        return selected[index];
    }

    void setFileSelected(int index, boolean checked) {
        selected[index] = checked;
    }

    /**
     * Opens the folder picker at the current folder's path, or with no start path while dir is
     * null; the chosen URI returns through chooseDir.
     */
    void chooseFolder() {
        chooseDir.launch(new Intent(this, FileManagerDialog.class).putExtra("config",
                new FileManagerConfig(dir == null ? null : dir.getPath(), getString(R.string.dm_save_folder), 1)));
    }

    /**
     * Resets the selection to every file, hides the progress bar, then copies name, default folder
     * and a summary into the view model. info is set last, so the files page's refresh sees meta
     * and selected already in place.
     */
    private void showTorrent(TorrentMeta meta) {
        this.meta = meta;
        selected = new boolean[meta.files.size()];
        Arrays.fill(selected, true);
        binding.progressBar.setVisibility(View.GONE);
        AddTorrentHandler handler = viewModel.handler;
        handler.setName(meta.name);
        setDir(service.getDefaultDownloadDir());
        PieceStats stats = new PieceStats();
        stats.sha1Hash = meta.hash;
        stats.totalSize = meta.getTotalSize();
        stats.fileCount = meta.files.size();
        stats.imported = meta.hasMetadata() ? 1 : 0;
        viewModel.info.set(stats);
    }

    /**
     * Stores the folder and publishes its display path and usable bytes. If the file system cannot
     * resolve the URI, the raw URI string is shown and free space becomes -1, which addTorrent
     * treats as unknown and skips the space check.
     */
    private void setDir(Uri uri) {
        dir = uri;
        String path;
        long free;
        try {
            path = FileSystemFactory.getFileSystem(this).getPath(uri);
            free = FileSystemFactory.getFileSystem(this).getUsableSpace(uri);
        } catch (Exception e) {
            path = uri.toString();
            free = -1;
        }
        viewModel.handler.setDirPath(path);
        viewModel.handler.setFreeSpace(free);
    }

    private void addTorrent() {
        // Does nothing until both the metadata and the service are present.
        if (meta == null || service == null) {
            return;
        }
        AddTorrentHandler handler = viewModel.handler;
        int[] priorities = new int[selected.length];
        long size = 0;
        // Checked files get normal priority and add their size; e.g. files of 700 MB and 300 MB
        // with only the first checked give priorities {NORMAL, IGNORE} and size 700 MB.
        for (int i = 0; i < selected.length; i++) {
            priorities[i] = selected[i] ? TorrentEngine.PRIORITY_NORMAL : TorrentEngine.PRIORITY_IGNORE;
            size += selected[i] ? meta.files.get(i).size : 0;
        }
        // Refused only when free space is not ignored, is known (not -1) and is smaller than the
        // selected total; e.g. 700 MB selected against 500 MB free shows the toast and returns.
        if (!handler.isIgnoreFreeSpace() && handler.getFreeSpace() >= 0 && size > handler.getFreeSpace()) {
            Toast.makeText(this, R.string.dm_no_free_space, Toast.LENGTH_LONG).show();
            return;
        }
        // An empty name field is passed to the service as null.
        String name = TextUtils.isEmpty(handler.getName()) ? null : handler.getName();
        // Priorities are sent only when meta has metadata; otherwise null goes in their place.
        disposables.add(service.addTorrent(meta, name, dir, handler.isSequentialDownload(), handler.isStartAfterAdd(),
                        meta.hasMetadata() ? priorities : null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hash -> {
                    // MainActivity receives the new hash in the result extra; CLEAR_TOP removes
                    // activities stacked above an existing MainActivity.
                    startActivity(new Intent(this, MainActivity.class).putExtra("result", hash)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }, e -> refuse(e.getMessage())));
    }

    /**
     * Shared failure path for decoding and adding: show the message, then close the screen.
     */
    private void refuse(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
