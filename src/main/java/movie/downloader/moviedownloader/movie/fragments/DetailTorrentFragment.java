/*
 * Binds TorrentTaskService in onCreate and unbinds it in onDestroy. Once bound, it listens for
 * changes of the shown id. On each change, handleRefresh reads status and metadata, converts them
 * into SearchQuery, TransferStats and PieceStats for PiecesViewModel, then loads the stored
 * Torrent row asynchronously for the name and options. Edits on the info page flow back to the
 * service through paramsChanged, and showingStored keeps values pushed in from the row from being
 * written back.
 */
package movie.downloader.moviedownloader.movie.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import app.sync.ErrorFormatter;
import app.ui.binding.FragmentDetailTorrentBinding;
import engine.TorrentEngine;
import engine.TorrentMeta;
import engine.TorrentStatus;
import entity.Torrent;
import info.SearchQuery;
import info.TransferStats;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import metainfo.PieceStats;
import metainfo.TorrentEntry;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;
import torrent.details.PiecesViewModel;
import torrent.details.TorrentDetailsFragment;
import torrent.details.TorrentDetailsMutableParams;
import torrent.details.TorrentDetailsViewModel;

/**
 * One torrent's details as tabbed pages (TorrentDetailsFragment), read from TorrentTaskService, and the commands its host forwards (all downloads, file choice). The
 * commands go to TorrentTaskService; those given before it is bound run once it is.
 */
public class DetailTorrentFragment extends Fragment {
    /**
     * onSaveInstanceState stores the id under this key and onCreate reads it back.
     */
    private static final String KEY_TORRENT_ID = "torrent_id";

    /**
     * Every method has an empty default, so a host implements only the callbacks it needs.
     */
    public interface TorrentActionListener {
        default void onFilesSelected(ArrayList<String> files, boolean all) {
        }

        default void onTorrentAdded(String hash) {
        }

        default void stopDownloads() {
        }

        default void resumeDownloads() {
        }

        default void pauseDownloads() {
        }

        default void onLoadStarted() {
        }

        default void onLoadFinished() {
        }

        default void onTorrentSelected(String id) {
        }

        default void onRefresh() {
        }

        default void onItemsUpdated(ArrayList<String> items, boolean dialog) {
        }
    }

    /** The pages, in tab order (TorrentDetailsFragment numbers them the same way). */
    private static final int[] PAGE_TITLES = {R.string.details_tab_info, R.string.details_tab_state,
            R.string.details_tab_files, R.string.details_tab_trackers, R.string.details_tab_peers,
            R.string.details_tab_pieces};

    /**
     * Null until setTorrentId or a restored state supplies one; handleRefresh and file choices do
     * nothing while it is null.
     */
    private String torrentId;
    /**
     * Null before binding and after a disconnect; withService queues commands while it is null.
     */
    private TorrentTaskService service;
    /**
     * Commands given while unbound are kept here, then run in order and cleared when the service
     * connects.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The latest stored-row load, kept so the next refresh can remove and dispose it before
     * starting another, and an older result cannot overwrite a newer one.
     */
    private Disposable storedLoad;
    private FragmentDetailTorrentBinding binding;
    private PiecesViewModel model;
    private TorrentDetailsViewModel found;
    private TorrentStatus status;
    private TorrentMeta meta;
    /**
     * The row last shown and the baseline paramsChanged compares against; it is null until the
     * first row arrives and again after the id changes.
     */
    private Torrent stored;
    /**
     * True only while showStored copies the row into model.params, so paramsChanged ignores those
     * changes instead of sending them to the service.
     */
    private boolean showingStored;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((TorrentTaskService.LocalBinder) binder).getService();
            // Only ids equal to the shown one trigger a refresh, and they are moved to the main
            // thread because handleRefresh touches views.
            disposables.add(service.observeChanges().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> {
                        if (id.equals(torrentId)) {
                            handleRefresh();
                        }
                    }, e -> { }));
            // Queued commands run after the subscription exists, and the list is cleared so none
            // runs twice.
            for (Runnable r : pending) {
                r.run();
            }
            pending.clear();
            handleRefresh();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    /** Stores what the info page changes (name, sequential, first/last piece) through the service. */
    private final Observable.OnPropertyChangedCallback paramsChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            TorrentDetailsMutableParams params = model.params;
            // Does nothing while a row is being copied in, before any row has arrived, while
            // unbound, or before the params have a name.
            if (showingStored || stored == null || service == null || params.getName() == null) {
                return;
            }
            // Each params setter fires this callback, so values identical to the row are not sent
            // again; only a real edit reaches the service.
            if (params.getName().equals(stored.name) && params.isSequentialDownload() == stored.sequentialDownload
                    && params.isFirstLastPiecePriority() == stored.firstLastPiecePriority) {
                return;
            }
            // The row is updated first so the next callback compares against what was just sent.
            stored.name = params.getName();
            stored.sequentialDownload = params.isSequentialDownload();
            stored.firstLastPiecePriority = params.isFirstLastPiecePriority();
            binding.pagerContent.toolbar.setTitle(stored.name);
            service.setTorrentOptions(torrentId, stored.name, stored.sequentialDownload, stored.firstLastPiecePriority);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            torrentId = savedInstanceState.getString(KEY_TORRENT_ID);
        }
        // Scoped to this fragment, so both models outlive configuration changes together with it.
        model = new ViewModelProvider(this).get(PiecesViewModel.class);
        found = new ViewModelProvider(this).get(TorrentDetailsViewModel.class);
        model.params.addOnPropertyChangedCallback(paramsChanged);
        Context context = requireContext().getApplicationContext();
        // Bound on the application context so the binding does not depend on the activity, and
        // onDestroy unbinds with that same context; BIND_AUTO_CREATE creates the service if it is
        // not running.
        context.bindService(new Intent(context, TorrentTaskService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent, container, false);
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return TorrentDetailsFragment.newInstance(getString(PAGE_TITLES[position]), position);
            }

            @Override
            public int getItemCount() {
                return PAGE_TITLES.length;
            }
        });
        new TabLayoutMediator(binding.pagerContent.tabLayout, binding.pager,
                (tab, position) -> tab.setText(PAGE_TITLES[position])).attach();
        // Observed with the view's lifecycle, so the observer goes away with the view and never
        // touches a cleared binding.
        found.getFlag().observe(getViewLifecycleOwner(), known -> {
            binding.pager.setVisibility(known ? View.VISIBLE : View.GONE);
            binding.getRoot().findViewById(R.id.detail_torrent_error).setVisibility(known ? View.GONE : View.VISIBLE);
        });
        // Has an effect only if the service is already bound, as when the view is recreated;
        // otherwise onServiceConnected refreshes.
        handleRefresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TORRENT_ID, torrentId);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        model.params.removeOnPropertyChangedCallback(paramsChanged);
        requireContext().getApplicationContext().unbindService(connection);
        super.onDestroy();
    }

    /** The torrent's state as last read from the service; null when it is unknown. */
    @Nullable
    public TorrentStatus getStatus() {
        return status;
    }

    @Nullable
    public TorrentMeta getMeta() {
        return meta;
    }

    public String getTorrentId() {
        return torrentId;
    }

    public void setTorrentId(String id) {
        torrentId = id;
        // Dropping the old row stops paramsChanged from comparing against, or writing, another
        // torrent's values.
        stored = null;
        handleRefresh();
    }

    public void pauseDownloads() {
        withService(() -> service.pauseAll());
    }

    public void resumeDownloads() {
        withService(() -> service.resumeAll());
    }

    public void stopDownloads() {
        withService(() -> service.stopAll());
    }

    public void onTorrentAdded(String hash) {
        setTorrentId(hash);
    }

    /** Downloads only the named files of this torrent, or all of them. */
    public void onFilesSelected(ArrayList<String> files, boolean all) {
        // The id and file list are read when the command runs, so a queued choice applies to the
        // torrent shown once the service connects; an unknown torrent is skipped.
        withService(() -> {
            TorrentStatus status = torrentId == null ? null : service.getStatus(torrentId);
            if (status == null) {
                return;
            }
            int[] priorities = new int[status.files.size()];
            for (int i = 0; i < priorities.length; i++) {
                // Priorities follow the status's file order and match by path: files a, b and c
                // with selection ["b"] and all false give IGNORE, NORMAL, IGNORE.
                priorities[i] = all || files.contains(status.files.get(i).path)
                        ? TorrentEngine.PRIORITY_NORMAL : TorrentEngine.PRIORITY_IGNORE;
            }
            service.setFilePriorities(torrentId, priorities);
        });
    }

    public void handleItemsUpdated(ArrayList<String> items, boolean dialog) {
        // items are taken as the selected paths with all false, so an empty list sets every file
        // to IGNORE.
        onFilesSelected(items, false);
    }

    public void handleTorrentSelected(String id) {
        setTorrentId(id);
    }

    public void handleLoadStarted() {
        if (binding != null) {
            binding.getRoot().findViewById(R.id.detail_torrent_progress).setVisibility(View.VISIBLE);
        }
    }

    public void handleLoadFinished() {
        if (binding != null) {
            binding.getRoot().findViewById(R.id.detail_torrent_progress).setVisibility(View.GONE);
        }
    }

    /** Reads the torrent again from the service; an id the service does not know shows the error text. */
    public void handleRefresh() {
        // Needs a view to write to, a bound service and an id; if any is missing this does
        // nothing.
        if (binding == null || service == null || torrentId == null) {
            return;
        }
        status = service.getStatus(torrentId);
        meta = service.getMeta(torrentId);
        boolean known = status != null;
        found.setFlag(known);
        if (!known) {
            binding.pagerContent.toolbar.setTitle(null);
            return;
        }
        int pieces = meta == null ? 0 : meta.pieceCount;
        // Truncated, not rounded: progress 0.5 with 1001 pieces gives 500 done, and without
        // metadata every piece figure is 0.
        int piecesDone = (int) (status.progress * pieces);
        SearchQuery transfer = new SearchQuery();
        transfer.size = status.totalSize;
        // 0 once the torrent is complete and -1 otherwise, which StatusFormatter.setTime shows as
        // the infinity sign.
        transfer.time = status.progress >= 1 ? 0 : -1;
        transfer.torrents = new TorrentEntry[status.files.size()];
        for (int i = 0; i < transfer.torrents.length; i++) {
            transfer.torrents[i] = new TorrentEntry();
            transfer.torrents[i].path = status.files.get(i).path;
            transfer.torrents[i].size = status.files.get(i).size;
        }
        TransferStats state = new TransferStats();
        state.status = stateCode(status);
        // The pieces page (TorrentPiecesBinding2) names its state from this field.
        state.peerCount = state.status;
        state.progress = status.progress;
        state.piecesProgress = status.progress;
        state.piecesCount = pieces;
        state.piecesDone = piecesDone;
        state.completedTotal = status.files.size();
        // Counted all or nothing: every file once progress reaches 1, otherwise none.
        state.completed = status.progress >= 1 ? status.files.size() : 0;
        state.addedDate = stored == null ? 0 : stored.dateAdded;
        PieceStats pieceStats = new PieceStats();
        pieceStats.totalPieces = pieces;
        pieceStats.completedPieces = piecesDone;
        pieceStats.missingPieces = pieces - piecesDone;
        pieceStats.pieceSize = meta == null ? 0 : meta.pieceLength;
        pieceStats.strErrors = status.error == null ? null : ErrorFormatter.describe(status.error);
        model.info.setTorrentInfo(transfer);
        model.info.setAdvancedInfo(state);
        model.info.setMetaInfo(pieceStats);
        model.info.setDirName(status.savePath);
        // -1 marks free space as unknown when there is no save path; otherwise it is the usable
        // bytes of that path's file system.
        model.info.setStorageFreeSpace(status.savePath == null ? -1 : new File(status.savePath).getUsableSpace());
        // A local copy for the error handler below, since a later refresh may replace the status
        // field before that handler runs.
        TorrentStatus read = status;
        if (storedLoad != null) {
            // Removing the previous load also disposes it, so its result can never arrive after
            // this newer one.
            disposables.remove(storedLoad);
        }
        storedLoad = service.getTorrent(torrentId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStored, e -> showStored(new Torrent(read.hash, null, null, read.name,
                        false, 0, read.sequentialDownload, false)));
        disposables.add(storedLoad);
    }

    private void showStored(Torrent torrent) {
        // Drops results that arrive after the view is gone or after the shown id has changed.
        if (binding == null || !torrent.id.equals(torrentId)) {
            return;
        }
        stored = torrent;
        // Brackets the params setters so paramsChanged does not send the row's own values back.
        showingStored = true;
        model.info.setTorrent(torrent);
        model.params.setName(torrent.name);
        model.params.setDirPath(torrent.downloadPath);
        model.params.setSequentialDownload(torrent.sequentialDownload);
        model.params.setFirstLastPiecePriority(torrent.firstLastPiecePriority);
        showingStored = false;
        TransferStats state = model.info.getAdvancedInfo();
        // handleRefresh may have used 0 before the row arrived, so the date is corrected and set
        // again for the bindings to see.
        if (state != null && state.addedDate != torrent.dateAdded) {
            state.addedDate = torrent.dateAdded;
            model.info.setAdvancedInfo(state);
        }
        binding.pagerContent.toolbar.setTitle(torrent.name);
    }

    /** The state number StatusFormatter names. */
    static int stateCode(TorrentStatus status) {
        // The codes index StatusFormatter.STATES: DOWNLOADING_METADATA gives 2, DOWNLOADING gives
        // 3 or 5 once progress reaches 1, PAUSED gives 6, and every other state gives 7.
        switch (status.state) {
            case DOWNLOADING_METADATA:
                return 2;
            case DOWNLOADING:
                return status.progress >= 1 ? 5 : 3;
            case PAUSED:
                return 6;
            default:
                return 7;
        }
    }

    public void handleBackPressed() {
        // A host implementing DialogListener handles Back itself and receives BACK with null data;
        // any other host activity is finished.
        if (getActivity() instanceof DialogListener) {
            ((DialogListener) getActivity()).onFinishRequested(null, DialogListener.ActivityResult.BACK);
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void withService(Runnable command) {
        // Runs at once when bound; otherwise onServiceConnected runs it later, in the order given.
        if (service != null) {
            command.run();
        } else {
            pending.add(command);
        }
    }
}
