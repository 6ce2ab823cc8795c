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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import engine.TorrentEngine;
import engine.TorrentStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;

/**
 * One torrent's details and the commands its host forwards (all downloads, file choice). The
 * commands go to TorrentTaskService; those given before it is bound run once it is.
 */
public class DetailTorrentFragment extends Fragment {
    private static final String KEY_TORRENT_ID = "torrent_id";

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

    private String torrentId;
    private TorrentTaskService service;
    private final List<Runnable> pending = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressBar progress;
    private TextView infoText;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((TorrentTaskService.LocalBinder) binder).getService();
            disposables.add(service.observeChanges().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> {
                        if (id.equals(torrentId)) {
                            handleRefresh();
                        }
                    }, e -> { }));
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            torrentId = savedInstanceState.getString(KEY_TORRENT_ID);
        }
        Context context = requireContext().getApplicationContext();
        context.bindService(new Intent(context, TorrentTaskService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        progress = new ProgressBar(inflater.getContext());
        progress.setVisibility(View.GONE);
        infoText = new TextView(inflater.getContext());
        layout.addView(progress);
        layout.addView(infoText);
        handleRefresh();
        return layout;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TORRENT_ID, torrentId);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        requireContext().getApplicationContext().unbindService(connection);
        super.onDestroy();
    }

    public void setTorrentId(String id) {
        torrentId = id;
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
        withService(() -> {
            TorrentStatus status = torrentId == null ? null : service.getStatus(torrentId);
            if (status == null) {
                return;
            }
            int[] priorities = new int[status.files.size()];
            for (int i = 0; i < priorities.length; i++) {
                priorities[i] = all || files.contains(status.files.get(i).path)
                        ? TorrentEngine.PRIORITY_NORMAL : TorrentEngine.PRIORITY_IGNORE;
            }
            service.setFilePriorities(torrentId, priorities);
        });
    }

    public void handleItemsUpdated(ArrayList<String> items, boolean dialog) {
        onFilesSelected(items, false);
    }

    public void handleTorrentSelected(String id) {
        setTorrentId(id);
    }

    public void handleLoadStarted() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void handleLoadFinished() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    public void handleRefresh() {
        if (infoText == null || service == null || torrentId == null) {
            return;
        }
        TorrentStatus status = service.getStatus(torrentId);
        infoText.setText(status == null ? torrentId : status.name + "\n" + MainFragment.stateText(requireContext(), status));
    }

    public void handleBackPressed() {
        if (getActivity() instanceof DialogListener) {
            ((DialogListener) getActivity()).onFinishRequested(null, DialogListener.ActivityResult.BACK);
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void withService(Runnable command) {
        if (service != null) {
            command.run();
        } else {
            pending.add(command);
        }
    }
}
