/*
 * Builds one tab of the torrent detail screen from the page number in its arguments, inflating a
 * data-bound layout for each page and binding it to a PiecesViewModel shared through the parent
 * fragment. Pages that show changing data set an update routine, which runs once at view creation
 * and then again whenever any property of model.info changes; onDestroyView drops that
 * subscription. The files and trackers pages read their data from the parent
 * DetailTorrentFragment, and the rename dialog writes the new name into model.params.
 */
package torrent.details;

import movie.downloader.moviedownloader.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.itemlist.Item;
import app.itemlist.ItemAdapter;
import app.ui.binding.BaseListBinding;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.RecyclerEmptyStateBinding;
import app.ui.binding.StatusCallback;
import app.ui.binding.TorrentDetailsBinding;
import app.ui.binding.TorrentItemBinding;
import engine.TorrentEngine;
import engine.TorrentMeta;
import engine.TorrentStatus;
import formatting.StatusFormatter;
import metainfo.PieceStats;
import model.ItemData;
import movie.downloader.moviedownloader.movie.fragments.DetailTorrentFragment;

/**
 * One page of DetailTorrentFragment (info, state, files, trackers, peers, pieces), bound to the
 * host's PiecesViewModel.
 */
public class TorrentDetailsFragment extends Fragment {
    /**
     * Stored in the arguments bundle, so the page choice survives fragment recreation.
     */
    private static final String KEY_PAGE = "page";
    /** Tracker status as ItemAdapter shows it: not contacted yet (the engine has no traffic). */
    private static final int TRACKER_NOT_CONTACTED = 2;

    private String title;
    /**
     * Scoped to the parent fragment, so every page of the same host shares one instance.
     */
    private PiecesViewModel model;
    /**
     * Refresh routine for the current page. It stays null on the info, state and peers pages,
     * which therefore never subscribe to model.info.
     */
    private Runnable update;
    private final Observable.OnPropertyChangedCallback infoChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Guards against a notification that arrives while no update routine is set.
            if (update != null) {
                update.run();
            }
        }
    };

    /**
     * Builds the page with its tab title; the page number (DetailTorrentFragment's tab order) picks
     * the layout onCreateView binds.
     */
    public static TorrentDetailsFragment newInstance(String title, int page) {
        TorrentDetailsFragment fragment = new TorrentDetailsFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putInt(KEY_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        model = new ViewModelProvider(requireParentFragment()).get(PiecesViewModel.class);
        View root;
        // Pages 0 to 4 follow the tab order; any other number, such as 5, shows the pieces page.
        switch (requireArguments().getInt(KEY_PAGE)) {
            case 0: {
                TorrentItemBinding info = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_info, container, false);
                info.setTorrentItem(model);
                // Tapping the size label opens the rename dialog.
                info.sizeLabel.setOnClickListener(v -> rename());
                root = info.getRoot();
                break;
            }
            case 1: {
                TorrentDetailsBinding state = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_state, container, false);
                state.setViewModel(model);
                root = state.getRoot();
                break;
            }
            case 2: {
                BaseListBinding files = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_files, container, false);
                files.setModel(model);
                // The list is filled synchronously from the host, so the spinner is hidden right
                // away.
                files.progressBar.hide();
                FilesAdapter adapter = new FilesAdapter();
                files.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                files.recyclerView.setAdapter(adapter);
                files.emptyText.setText(R.string.details_no_files);
                // Reloads the whole file list from the host's status. With a null status or no
                // files, the adapter has 0 items and the empty text is shown.
                update = () -> {
                    adapter.update(host().getStatus());
                    files.emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                };
                root = files.getRoot();
                break;
            }
            case 3: {
                EmptyListBinding2 trackers = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_tracker_list, container, false);
                ItemAdapter adapter = new ItemAdapter();
                trackers.list.setLayoutManager(new LinearLayoutManager(getContext()));
                trackers.list.setAdapter(adapter);
                trackers.emptyText.setText(R.string.details_no_trackers);
                trackers.list.setEmptyView(trackers.emptyText);
                // Rebuilds the tracker rows from the metadata on each change, marking every row as
                // not contacted. With no metadata the list is empty, leaving the empty text
                // registered through setEmptyView.
                update = () -> {
                    TorrentMeta meta = host().getMeta();
                    List<Item> items = new ArrayList<>();
                    if (meta != null) {
                        for (String url : meta.trackers) {
                            items.add(new Item(new ItemData(url, null, null, TRACKER_NOT_CONTACTED)));
                        }
                    }
                    adapter.submitList(items);
                };
                root = trackers.getRoot();
                break;
            }
            case 4: {
                // The engine stand-in has no peer traffic, so the list shows its empty text.
                RecyclerEmptyStateBinding peers = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_peer_list, container, false);
                // No adapter and no update routine are set, so this page is never refreshed.
                peers.emptyText.setText(R.string.details_no_peers);
                peers.list.setLayoutManager(new LinearLayoutManager(getContext()));
                peers.list.setEmptyView(peers.emptyText);
                root = peers.getRoot();
                break;
            }
            default: {
                StatusCallback pieces = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_pieces, container, false);
                pieces.setViewModel(model);
                pieces.progressBar.hide();
                // Passes the total and completed piece counts to the view; while the stats are
                // null, the view keeps whatever it last showed.
                update = () -> {
                    PieceStats stats = model.info.getMetaInfo();
                    if (stats != null) {
                        pieces.piecesView.setPieces(stats.totalPieces, stats.completedPieces);
                    }
                };
                root = pieces.getRoot();
                break;
            }
        }
        // Running update before subscribing fills the page immediately instead of waiting for the
        // first change.
        if (update != null) {
            update.run();
            model.info.addOnPropertyChangedCallback(infoChanged);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first matters because model.info outlives the view and the update lambda
        // holds this view's bindings, so a later change would otherwise touch a destroyed view.
        model.info.removeOnPropertyChangedCallback(infoChanged);
        update = null;
        super.onDestroyView();
    }

    private DetailTorrentFragment host() {
        // The parent must be a DetailTorrentFragment; any other parent type makes the cast throw
        // ClassCastException.
        return (DetailTorrentFragment) requireParentFragment();
    }

    /** Asks for a new name; the host stores it when the params change. */
    private void rename() {
        EditText input = new EditText(requireContext());
        // The field starts out with the current name from model.params.
        input.setText(model.params.getName());
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.details_rename)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Input is trimmed and blank input is ignored, so "  My Show  " becomes "My
                    // Show" while "   " changes nothing.
                    String name = input.getText().toString().trim();
                    if (!name.isEmpty()) {
                        model.params.setName(name);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The torrent's files with size and progress; unchecking a file stops its download. */
    private class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.Holder> {
        /**
         * Null until the first update, which keeps the item count at 0.
         */
        private TorrentStatus status;

        class Holder extends RecyclerView.ViewHolder {
            final ProgressItemBinding row;

            Holder(ProgressItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        void update(TorrentStatus status) {
            this.status = status;
            // The whole status is replaced, so every row is rebound.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_torrent_content_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The position indexes status.files and status.filePriorities in parallel.
            TorrentMeta.FileEntry file = status.files.get(position);
            ProgressItemBinding row = holder.row;
            row.titleText.setText(file.path);
            // The downloaded size is estimated from the torrent's overall progress, not the file's
            // own: a 200,000,000-byte file at progress 0.25 shows the formatted size of 50,000,000
            // bytes against 200,000,000.
            row.subtitleText.setText(getString(R.string.details_file_progress,
                    StatusFormatter.formatSize(getContext(), (long) (file.size * status.progress)),
                    StatusFormatter.formatSize(getContext(), file.size)));
            row.progressBar.setMax(100);
            // Progress is scaled to the range 0 to 100 and truncated, so 0.257 gives 25.
            row.progressBar.setProgress((int) (status.progress * 100));
            // The old listener is detached before setChecked; otherwise rebinding a recycled row
            // would fire it and report a selection the user never made.
            row.checkBox.setOnCheckedChangeListener(null);
            row.checkBox.setChecked(status.filePriorities[position] != TorrentEngine.PRIORITY_IGNORE);
            // Sends the full set of wanted file paths: this row uses its new checked state, and
            // every other file uses its current priority. The live adapter position is used
            // because the row may have moved since binding. Example: with three files all wanted,
            // unchecking the second sends the first and third paths, with false as the
            // all-selected flag.
            row.checkBox.setOnCheckedChangeListener((button, checked) -> {
                ArrayList<String> selected = new ArrayList<>();
                for (int i = 0; i < status.files.size(); i++) {
                    boolean on = i == holder.getBindingAdapterPosition() ? checked
                            : status.filePriorities[i] != TorrentEngine.PRIORITY_IGNORE;
                    if (on) {
                        selected.add(status.files.get(i).path);
                    }
                }
                host().onFilesSelected(selected, selected.size() == status.files.size());
            });
        }

        @Override
        public int getItemCount() {
            return status == null ? 0 : status.files.size();
        }
    }
}
