/*
 * Shows the stored torrents as a list and lets the user act on them through a bound
 * TorrentTaskService. Binding the service in onCreate starts the flow: on connection the fragment
 * subscribes to the service's change stream, and every change, command result, filter change or
 * add result calls refresh. refresh rebuilds the whole list on an io thread from the database
 * rows, their tags and the engine status, then hands it to TorrentAdapter on the main thread. Row
 * actions (pause/resume, tag toggle, delete) go through run, which refreshes again when the
 * command ends. The service field is null until connection and after disconnection, so every use
 * checks it first.
 */
package movie.downloader.moviedownloader.movie.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leinardi.android.speeddial.SpeedDialActionItem;

import java.util.ArrayList;
import java.util.List;

import app.dao.TagDao;
import app.items.ActionItem;
import app.items.ListItem;
import app.items.MenuRowItem;
import app.items.SelectableItem;
import app.sync.ErrorFormatter;
import app.ui.binding.DetailInfoBinding;
import app.ui.binding.FilesListBinding;
import app.ui.binding.MainContentBinding;
import app.ui.binding.SearchFieldBinding2;
import engine.TorrentStatus;
import entity.EditorArgs;
import entity.Torrent;
import entity.TorrentTagInfo;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.DetailTorrentActivity;
import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;
import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentActivity;
import repository.RepositoryProvider;
import search.SearchViewModel;
import zenritro.ItemAdapter;
import zenritro.ServiceItem;

/**
 * The torrent list: each stored torrent with its state, pause/resume on its row, delete on a long
 * press, details on a tap; the speed dial adds a magnet link or a .torrent file. Back asks to quit.
 */
public class MainFragment extends Fragment {
    /**
     * Tag of the headless DetailTorrentFragment child that is added when the layout has no details
     * pane.
     */
    private static final String TAG_DETAIL = "detail_torrent";

    private MainContentBinding binding;
    private final TorrentAdapter adapter = new TorrentAdapter();
    private TorrentTaskService service;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The list load in flight, kept so a newer refresh can cancel it before its stale result
     * reaches the adapter.
     */
    private Disposable listLoad;
    private ActivityResultLauncher<String[]> openFile;
    private AlertDialog exitDialog;
    /**
     * The drawer row that filters the list; the starting value is whatever accepts makes of a
     * fresh ActionItem.
     */
    private ListItem tagFilter = new ActionItem();

    /**
     * Binding completes asynchronously, so service stays null and refresh returns early until
     * onServiceConnected runs.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((TorrentTaskService.LocalBinder) binder).getService();
            // Any change of any torrent triggers a full reload; the hash that is emitted is
            // ignored, and errors from the stream are swallowed so the list simply stops updating.
            disposables.add(service.observeChanges().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> refresh(), e -> { }));
            refresh();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Commands in the row handlers and in confirmDelete check for null, so taps are
            // ignored while the service is gone.
            service = null;
        }
    };

    /**
     * Enabled from the start, so back always goes to the exit dialog instead of leaving the
     * activity directly.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            showExitDialog();
        }
    };

    /**
     * One list row: a snapshot taken during refresh; status is null when the engine does not hold
     * the torrent, and tags are the tags linked to it at that moment.
     */
    static final class Item {
        final Torrent torrent;
        final TorrentStatus status;
        final List<EditorArgs> tags;

        Item(Torrent torrent, TorrentStatus status, List<EditorArgs> tags) {
            this.torrent = torrent;
            this.status = status;
            this.tags = tags;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Child fragments are restored after recreation, so the check keeps a second detail
        // fragment from being added; commitNow makes it findable by tag straight away.
        if (getChildFragmentManager().findFragmentByTag(TAG_DETAIL) == null) {
            getChildFragmentManager().beginTransaction().add(new DetailTorrentFragment(), TAG_DETAIL).commitNow();
        }
        // Must be registered in onCreate, before the fragment is started; a cancelled picker
        // returns a null uri and is ignored.
        openFile = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                addTorrent(uri);
            }
        });
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
        // The application context is used both to bind and to unbind, because unbindService must
        // be given the same context that bound the connection.
        Context context = requireContext().getApplicationContext();
        context.bindService(new Intent(context, TorrentTaskService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.titleView.setText(R.string.dm_empty_list);
        binding.recyclerView.setEmptyView(binding.titleView);
        binding.speedDial.addActionItem(new SpeedDialActionItem.Builder(R.id.dm_add_link, R.drawable.dm_ic_link)
                .setLabel(R.string.dm_add_link).create());
        binding.speedDial.addActionItem(new SpeedDialActionItem.Builder(R.id.dm_open_file, R.drawable.dm_ic_file)
                .setLabel(R.string.dm_open_file).create());
        // Any item other than the link item opens the file picker.
        binding.speedDial.setOnActionSelectedListener(item -> {
            if (item.getId() == R.id.dm_add_link) {
                showAddLinkDialog();
            } else {
                // The picker offers both the .torrent MIME type and the generic binary type, so
                // files whose type is not recognised can still be picked.
                openFile.launch(new String[]{"application/x-bittorrent", "application/octet-stream"});
            }
            return false;
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposes the change subscription, any pending list load and every running command
        // subscription, so no callback reaches a destroyed fragment.
        disposables.clear();
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        requireContext().getApplicationContext().unbindService(connection);
        super.onDestroy();
    }

    /** The details pane of a wide screen's layout, else the fragment the forwarders reach. */
    public DetailTorrentFragment getDetailTorrentFragment() {
        Fragment pane = getParentFragmentManager().findFragmentById(R.id.detail_torrent_fragmentContainer);
        if (pane instanceof DetailTorrentFragment) {
            return (DetailTorrentFragment) pane;
        }
        return (DetailTorrentFragment) getChildFragmentManager().findFragmentByTag(TAG_DETAIL);
    }

    /** A torrent was added by the add screen: show the list as stored now. */
    public void onResultReceived() {
        refresh();
    }

    /** Shows only the torrents the drawer's tag row accepts. */
    public void setTagFilter(ListItem filter) {
        tagFilter = filter;
        refresh();
    }

    /**
     * A SelectableItem accepts only torrents with no tags; a MenuRowItem accepts a torrent
     * carrying a tag whose id equals the row's action id; any other filter accepts every torrent.
     * Example: tags with ids 2 and 5 pass a MenuRowItem whose action id is 5, but fail a
     * SelectableItem.
     */
    private static boolean accepts(ListItem filter, List<EditorArgs> tags) {
        if (filter instanceof SelectableItem) {
            return tags.isEmpty();
        }
        if (filter instanceof MenuRowItem) {
            for (EditorArgs tag : tags) {
                if (tag.id == ((MenuRowItem) filter).action.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The only place exitDialog is cleared; until this is called, showExitDialog shows nothing on
     * later back presses.
     */
    public void onExitDialogCancelled() {
        exitDialog = null;
    }

    private void showExitDialog() {
        // Keeps repeated back presses from stacking several exit dialogs.
        if (exitDialog != null) {
            return;
        }
        exitDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dm_exit_title)
                .setMessage(R.string.dm_exit_message)
                .setPositiveButton(android.R.string.ok, (d, w) -> exitResult(DialogListener.ActivityResult.OK))
                .setNegativeButton(android.R.string.cancel, (d, w) -> exitResult(DialogListener.ActivityResult.CANCEL))
                .setOnCancelListener(d -> exitResult(DialogListener.ActivityResult.BACK))
                .show();
    }

    /**
     * The outcome goes to the activity only when it implements DialogListener; otherwise the
     * choice has no effect here.
     */
    private void exitResult(DialogListener.ActivityResult result) {
        if (getActivity() instanceof DialogListener) {
            ((DialogListener) getActivity()).onExitDialogResult(null, result);
        }
    }

    private void showAddLinkDialog() {
        SearchFieldBinding2 link = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_link, null, false);
        SearchViewModel model = new SearchViewModel();
        // Shows the clear button only while there is text; the dialog and its view model live only
        // as long as this dialog.
        model.searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                model.searchVisible.set(!TextUtils.isEmpty(model.searchText.get()));
            }
        });
        link.setViewModel(model);
        // Applies the view model to the views at once, before the hint and click listener are set
        // on them.
        link.executePendingBindings();
        link.inputLayout.setHint(getString(R.string.dm_link_hint));
        link.clearButton.setOnClickListener(v -> model.searchText.set(""));
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dm_add_link)
                .setView(link.getRoot())
                .setPositiveButton(R.string.dm_add, (d, w) -> {
                    // A blank or whitespace-only entry adds nothing; the text is parsed as a Uri
                    // without checking it, and AddTorrentActivity decides whether it can be read.
                    String text = model.searchText.get() == null ? "" : model.searchText.get().trim();
                    if (!text.isEmpty()) {
                        addTorrent(Uri.parse(text));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Both the link and the picked file end up here; the Uri goes to AddTorrentActivity as its
     * data.
     */
    private void addTorrent(Uri source) {
        startActivity(new Intent(requireContext(), AddTorrentActivity.class).setData(source));
    }

    /**
     * Every call cancels the previous load and starts a new one, so only the latest filter and
     * database state reach the adapter.
     */
    private void refresh() {
        if (service == null) {
            return;
        }
        // The service and filter are copied into locals so the io thread uses the values of this
        // call even if the fields change meanwhile.
        TorrentTaskService current = service;
        Context context = requireContext().getApplicationContext();
        ListItem filter = tagFilter;
        // CompositeDisposable.remove also disposes the old load, so its result is dropped.
        if (listLoad != null) {
            disposables.remove(listLoad);
        }
        listLoad = Single.fromCallable(() -> {
            List<Item> items = new ArrayList<>();
            TagDao tagDao = AppDatabase.getInstance(context).getCacheDao();
            // One tag query per torrent; a torrent whose tags the filter rejects never gets its
            // status fetched.
            for (Torrent torrent : AppDatabase.getInstance(context).getNoteDao().getAll()) {
                List<EditorArgs> tags = tagDao.findByTorrentId(torrent.id);
                if (accepts(filter, tags)) {
                    // getStatus may return null here; the row then shows as stopped with 0 %.
                    items.add(new Item(torrent, current.getStatus(torrent.id), tags));
                }
            }
            return items;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems, e -> { });
        disposables.add(listLoad);
    }

    /**
     * Refreshes after success and after failure alike, so the rows show the state actually stored
     * rather than the one the user asked for.
     */
    private void run(Completable command) {
        disposables.add(command.observeOn(AndroidSchedulers.mainThread()).subscribe(this::refresh, e -> refresh()));
    }

    /** Lists every tag; a tap adds the tag to the torrent, or takes it off when it has it. */
    private void showSelectTagDialog(Item item) {
        FilesListBinding tagsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_select_tag, null, false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tags_torrent_tags)
                .setView(tagsBinding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The dialog is created before the adapter so the click handler can dismiss it before
        // toggling the tag.
        ItemAdapter tagsAdapter = new ItemAdapter(selected -> {
            dialog.dismiss();
            toggleTag(item, selected.service);
        });
        tagsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        tagsBinding.recyclerView.setAdapter(tagsAdapter);
        tagsBinding.emptyText.setText(R.string.tags_select_empty);
        tagsBinding.recyclerView.setEmptyView(tagsBinding.emptyText);
        // firstOrError takes only the tag list as it is now, so the dialog does not update while
        // open; on error the list stays empty and the empty text shows.
        disposables.add(RepositoryProvider.getStore(requireActivity().getApplication()).observeAll().firstOrError()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    List<ServiceItem> rows = new ArrayList<>();
                    for (EditorArgs tag : tags) {
                        rows.add(new ServiceItem(tag));
                    }
                    tagsAdapter.submitList(rows);
                }, e -> { }));
        dialog.show();
    }

    /**
     * Builds the complete set of links the torrent should have and replaces the stored ones with
     * it. Example: tags 1 and 3, tapping 3 gives links {1}; tapping 2 gives {1, 3, 2}. The set
     * starts from item.tags, the snapshot of the last refresh.
     */
    private void toggleTag(Item item, EditorArgs tag) {
        List<TorrentTagInfo> links = new ArrayList<>();
        boolean had = false;
        for (EditorArgs t : item.tags) {
            if (t.id == tag.id) {
                had = true;
            } else {
                links.add(new TorrentTagInfo(t.id, item.torrent.id));
            }
        }
        // Only reached when the tapped tag was not among the torrent's tags, so a tap on a present
        // tag removes it.
        if (!had) {
            links.add(new TorrentTagInfo(tag.id, item.torrent.id));
        }
        Context context = requireContext().getApplicationContext();
        // The database write runs on an io thread, and run then refreshes the list on the main
        // thread.
        run(Completable.fromAction(() -> AppDatabase.getInstance(context).getNoteDao().replaceTags(item.torrent.id, links))
                .subscribeOn(Schedulers.io()));
    }

    private void confirmDelete(Torrent torrent) {
        // A one-element array because the checkbox lambda cannot assign a captured local; it
        // starts unchecked, so files are kept unless the user ticks the box.
        boolean[] withFiles = new boolean[1];
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.dm_delete_title, torrent.name))
                .setMultiChoiceItems(new CharSequence[]{getString(R.string.dm_delete_with_files)}, withFiles,
                        (d, which, checked) -> withFiles[0] = checked)
                .setPositiveButton(R.string.dm_delete, (d, w) -> {
                    // The service is read when Delete is pressed, not when the dialog opened, so a
                    // disconnect in between silently skips the delete.
                    if (service != null) {
                        run(service.deleteTorrent(torrent.id, withFiles[0]));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * A null status means the engine holds no such torrent and is shown as stopped; every state
     * other than the three listed, including any added later, is shown as an error.
     */
    public static String stateText(Context context, @Nullable TorrentStatus status) {
        if (status == null) {
            return context.getString(R.string.dm_state_stopped);
        }
        switch (status.state) {
            case DOWNLOADING_METADATA:
                return context.getString(R.string.dm_state_metadata);
            case DOWNLOADING:
                return context.getString(R.string.dm_state_downloading);
            case PAUSED:
                return context.getString(R.string.dm_state_paused);
            default:
                return context.getString(R.string.dm_state_error);
        }
    }

    /**
     * Inner, not static, because rows reach the fragment's service, run and dialogs.
     */
    private class TorrentAdapter extends RecyclerView.Adapter<TorrentAdapter.Holder> {
        private List<Item> items = new ArrayList<>();

        class Holder extends RecyclerView.ViewHolder {
            final DetailInfoBinding row;

            Holder(DetailInfoBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        /**
         * Replaces the list as a whole and redraws every row, matching refresh, which always
         * delivers a full list.
         */
        void setItems(List<Item> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_torrent_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Item item = items.get(position);
            DetailInfoBinding row = holder.row;
            Context context = row.getRoot().getContext();
            TorrentStatus status = item.status;
            // Progress is scaled to the 0–100 range of the bar and rounded: a progress of 0.456
            // gives 46. Without a status both progress and size are 0.
            int percent = status == null ? 0 : Math.round(status.progress * 100);
            long size = status == null ? 0 : status.totalSize;
            row.infoText.setText(item.torrent.name);
            row.statusText.setText(stateText(context, status));
            row.progressBar.setIndeterminate(false);
            row.progressBar.setMax(100);
            row.progressBar.setProgress(percent);
            row.valueText.setText(context.getString(R.string.dm_progress_fmt, percent, Formatter.formatFileSize(context, size)));
            // The error stored on the torrent row wins over the engine's live error; the line is
            // hidden when neither exists.
            String error = item.torrent.error != null ? item.torrent.error
                    : status != null && status.error != null ? ErrorFormatter.describe(status.error) : null;
            row.sizeText.setText(error);
            row.sizeText.setVisibility(error == null ? View.GONE : View.VISIBLE);
            // A missing status counts as paused, so a torrent the engine does not hold offers
            // resume.
            boolean paused = status == null || status.state == TorrentStatus.State.PAUSED;
            row.actionButton.setImageResource(paused ? R.drawable.ic_play_circle : R.drawable.ic_pause_circle);
            row.actionButton.setContentDescription(getString(paused ? R.string.resume : R.string.pause));
            // The action is fixed at bind time from the row's snapshot; the list refresh after the
            // command rebinds the row with the new state.
            row.actionButton.setOnClickListener(v -> {
                if (service != null) {
                    run(paused ? service.resumeTorrent(item.torrent.id) : service.pauseTorrent(item.torrent.id));
                }
            });
            List<String> names = new ArrayList<>();
            for (EditorArgs tag : item.tags) {
                names.add(tag.name);
            }
            // With no tags the label shows the tag title text as a prompt; it stays visible either
            // way so the tag dialog can always be opened.
            row.labelText.setText(names.isEmpty() ? getString(R.string.tags_torrent_tags) : TextUtils.join(", ", names));
            row.labelText.setVisibility(View.VISIBLE);
            row.labelText.setOnClickListener(v -> showSelectTagDialog(item));
            // A details pane in the parent's layout gets the torrent directly; without one the
            // torrent opens in DetailTorrentActivity, passed as the "torrent_id" extra.
            row.getRoot().setOnClickListener(v -> {
                Fragment pane = getParentFragmentManager().findFragmentById(R.id.detail_torrent_fragmentContainer);
                if (pane instanceof DetailTorrentFragment) {
                    ((DetailTorrentFragment) pane).setTorrentId(item.torrent.id);
                } else {
                    startActivity(new Intent(context, DetailTorrentActivity.class).putExtra("torrent_id", item.torrent.id));
                }
            });
            // Returning true consumes the long press so it does not also count as a tap that opens
            // the details.
            row.getRoot().setOnLongClickListener(v -> {
                confirmDelete(item.torrent);
                return true;
            });
        }
    }
}
