package movie.downloader.moviedownloader.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseListBinding;
import app.ui.binding.DetailInfoBinding;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.InfoRowBinding2;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.RecyclerEmptyStateBinding;
import app.ui.binding.StatusCallback;
import app.ui.binding.TorrentDetailsBinding;
import app.ui.binding.TorrentItemBinding;
import engine.TorrentEngine;
import engine.TorrentMeta;
import entity.Torrent;
import formatting.DateFormatter;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.fragments.DetailTorrentFragment;
import movie.downloader.moviedownloader.movie.ui.main.MainActivity;
import movie.downloader.moviedownloader.movie.ui.main.TorrentScreenTestSupport;
import torrent.details.TorrentDetailsFragment;

@RunWith(RobolectricTestRunner.class)
public class DetailTorrentActivityTest extends TorrentScreenTestSupport {
    /** Stores a two-file torrent "Film" (movie.mkv 20 B, notes.txt 4 B, two pieces) named "My film". */
    private String addStored() throws Exception {
        return addStored("");
    }

    /** The same, with the bencoded file entries more after notes.txt. */
    private String addStored(String more) throws Exception {
        String info = "d5:filesld6:lengthi20e4:pathl9:movie.mkveed6:lengthi4e4:pathl9:notes.txtee" + more + "e"
                + "4:name4:Film12:piece lengthi16e6:pieces40:aaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbbbbbbbbe";
        File file = temp.newFile("film.torrent");
        Files.write(file.toPath(), ("d8:announce25:http://tracker.example/an4:info" + info + "e")
                .getBytes(StandardCharsets.US_ASCII));
        TorrentMeta meta = service.decode(Uri.fromFile(file)).blockingGet();
        return service.addTorrent(meta, "My film", null, false, true, null).blockingGet();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private DetailTorrentActivity open(String id) {
        Intent intent = new Intent(app, DetailTorrentActivity.class).putExtra("torrent_id", id);
        ActivityController<DetailTorrentActivity> controller = Robolectric.buildActivity(DetailTorrentActivity.class, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static DetailTorrentFragment details(DetailTorrentActivity activity) {
        return (DetailTorrentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.detail_torrent_fragmentContainer);
    }

    /** Selects the page's tab and returns the page's binding once it is shown. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T page(DetailTorrentActivity activity, int index) throws Exception {
        DetailTorrentFragment details = details(activity);
        ((TabLayout) details.requireView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : details.getChildFragmentManager().getFragments()) {
                if (f instanceof TorrentDetailsFragment && f.getView() != null
                        && f.requireArguments().getInt("page") == index) {
                    found[0] = DataBindingUtil.getBinding(f.getView());
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    private Torrent stored(String id) {
        return service.getTorrent(id).blockingGet();
    }

    @Test
    public void infoPageShowsTheTorrentFromTheListAndStoresRenameAndOptions() throws Exception {
        String id = addStored();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        DetailInfoBinding[] row = new DetailInfoBinding[1];
        waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView list = find(main.get().findViewById(R.id.main_fragmentContainer),
                    androidx.recyclerview.widget.RecyclerView.class);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            View first = list.getLayoutManager().findViewByPosition(0);
            return first != null && (row[0] = DataBindingUtil.getBinding(first)) != null;
        });
        row[0].getRoot().performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<DetailTorrentActivity> controller = Robolectric.buildActivity(DetailTorrentActivity.class, intent).setup();
        controllers.add(controller);
        DetailTorrentActivity activity = controller.get();

        TorrentItemBinding info = page(activity, 0);
        waitFor(() -> "My film".contentEquals(info.sizeLabel.getText()));
        assertEquals(id, info.status.getText().toString());
        assertEquals("24 B", info.uploadLabel.getText().toString());
        assertEquals("2", info.peers.getText().toString());
        assertEquals(service.getStatus(id).savePath, info.torrentCreatedOn.getText().toString());
        assertTrue(info.date.length() > 0);
        assertFalse(info.upload.isChecked());
        assertEquals(app.getString(R.string.dm_sequential), info.upload.getText().toString());
        assertEquals(app.getString(R.string.details_first_last_pieces), info.download.getText().toString());

        info.sizeLabel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Renamed");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        info.upload.performClick();
        info.download.performClick();
        waitFor(() -> "Renamed".equals(stored(id).name));
        Torrent torrent = stored(id);
        assertTrue(torrent.sequentialDownload);
        assertTrue(torrent.firstLastPiecePriority);
        assertTrue(service.getStatus(id).sequentialDownload);
        assertEquals("Renamed", info.sizeLabel.getText().toString());
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
    public void wideScreenShowsTheDetailsBesideTheList() throws Exception {
        addStored();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        DetailInfoBinding[] row = new DetailInfoBinding[1];
        waitFor(() -> {
            RecyclerView list = find(main.get().findViewById(R.id.main_fragmentContainer), RecyclerView.class);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            View first = list.getLayoutManager().findViewByPosition(0);
            return first != null && (row[0] = DataBindingUtil.getBinding(first)) != null;
        });
        shadowOf(app).clearNextStartedActivities();
        row[0].getRoot().performClick();
        DetailTorrentFragment pane = (DetailTorrentFragment) main.get().getSupportFragmentManager()
                .findFragmentById(R.id.detail_torrent_fragmentContainer);
        androidx.appcompat.widget.Toolbar bar = pane.requireView().findViewById(R.id.toolbar);
        waitFor(() -> "My film".contentEquals(bar.getTitle()));
        assertEquals(null, shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void statePageShowsSpeedsPeersProgressEtaAndPiecesAndFollowsChanges() throws Exception {
        String id = addStored();
        TorrentDetailsBinding state = page(open(id), 1);
        waitFor(() -> "Downloading, 0/2".contentEquals(state.statusText.getText()));
        assertEquals("\u2193 0 B/s  \u2191 0 B/s", state.speedText.getText().toString());
        assertEquals("0 (0 leeches, 0 seeds)", state.peersText.getText().toString());
        assertEquals("24 B", state.sizeText.getText().toString());
        assertEquals("0%", state.progressView.getText().toString());
        assertEquals("\u221e", state.timeText.getText().toString());
        assertEquals("0/2", state.piecesText.getText().toString());
        assertEquals("0/2", state.completedText.getText().toString());
        assertEquals(DateFormatter.formatDate(app, stored(id).dateAdded), state.dateText.getText().toString());
        assertEquals("", state.completedDateText.getText().toString());

        service.pauseTorrent(id).blockingAwait();
        waitFor(() -> "Paused, 0/2".contentEquals(state.statusText.getText()));
    }

    private static View row(RecyclerView list, int position) throws Exception {
        View[] row = new View[1];
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && (row[0] = holder.itemView) != null;
        });
        return row[0];
    }

    /** Lays the list out as an 800 px tall page: its first rows each show there, one under another. */
    private static void assertRowsShowOnOnePage(RecyclerView list, int count) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        int top = 0;
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertTrue(row != null && row.itemView.getTop() >= top && row.itemView.getBottom() <= 800);
            top = row.itemView.getBottom();
        }
    }

    @Test
    public void filesPageListsFilesAndAnUncheckedFileReachesTheEngine() throws Exception {
        String id = addStored("d6:lengthi8e4:pathl7:sub.srtee");
        BaseListBinding files = page(open(id), 2);
        waitFor(() -> files.recyclerView.getAdapter().getItemCount() == 3);
        ProgressItemBinding first = DataBindingUtil.getBinding(row(files.recyclerView, 0));
        assertRowsShowOnOnePage(files.recyclerView, 3);
        assertTrue(first.imageView.getRight() <= first.titleText.getLeft() && first.titleText.getRight() <= first.checkBox.getLeft());
        assertTrue(first.titleText.getBottom() <= first.progressBar.getTop() && first.progressBar.getBottom() <= first.subtitleText.getTop());
        assertEquals("Film/movie.mkv", first.titleText.getText().toString());
        assertEquals("0 B of 20 B", first.subtitleText.getText().toString());
        assertEquals(0, first.progressBar.getProgress());
        ProgressItemBinding second = DataBindingUtil.getBinding(row(files.recyclerView, 1));
        assertTrue(second.checkBox.isChecked());
        second.checkBox.performClick();
        waitFor(() -> service.getStatus(id).filePriorities[1] == TorrentEngine.PRIORITY_IGNORE);
        assertEquals(TorrentEngine.PRIORITY_NORMAL, service.getStatus(id).filePriorities[0]);
    }

    @Test
    public void trackersPeersAndPiecesPagesShowTheirListsEmptyStateAndMap() throws Exception {
        String magnet = service.addTorrent(TorrentMeta.parseMagnet("magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567"
                + "&tr=http://tracker.example/an&tr=udp://tracker.example:80"), null, null, false, true, null).blockingGet();
        EmptyListBinding2 trackers = page(open(magnet), 3);
        waitFor(() -> trackers.list.getAdapter().getItemCount() == 2);
        InfoRowBinding2 tracker = DataBindingUtil.getBinding(row(trackers.list, 1));
        assertRowsShowOnOnePage(trackers.list, 2);
        assertEquals("udp://tracker.example:80", tracker.detailText.getText().toString());
        assertEquals(app.getString(R.string.tracker_state_not_contacted), tracker.valueText.getText().toString());
        assertEquals(View.GONE, trackers.emptyText.getVisibility());

        DetailTorrentActivity activity = open(addStored());
        RecyclerEmptyStateBinding peers = page(activity, 4);
        assertEquals(View.VISIBLE, peers.emptyText.getVisibility());
        assertEquals(app.getString(R.string.details_no_peers), peers.emptyText.getText().toString());

        StatusCallback pieces = page(activity, 5);
        waitFor(() -> pieces.piecesView.getTotalPieces() == 2);
        assertEquals(0, pieces.piecesView.getDonePieces());
        assertEquals("Downloading, 0/2", pieces.statusText.getText().toString());
    }

    @Test
    public void forwardersRefreshSelectLoadUpdateItemsAndGoBack() throws Exception {
        String id = addStored();
        DetailTorrentActivity activity = open(id);
        DetailTorrentFragment details = details(activity);
        View progress = details.requireView().findViewById(R.id.detail_torrent_progress);
        activity.onLoadStarted();
        assertEquals(View.VISIBLE, progress.getVisibility());
        activity.onLoadFinished();
        assertEquals(View.GONE, progress.getVisibility());

        TorrentDetailsBinding state = page(activity, 1);
        waitFor(() -> "Downloading, 0/2".contentEquals(state.statusText.getText()));
        service.pauseTorrent(id).blockingAwait();
        activity.onRefresh();
        state.executePendingBindings();
        assertEquals("Paused, 0/2", state.statusText.getText().toString());

        activity.onItemsUpdated(new ArrayList<>(java.util.Collections.singletonList("Film/notes.txt")), false);
        waitFor(() -> service.getStatus(id).filePriorities[0] == TorrentEngine.PRIORITY_IGNORE);
        assertEquals(TorrentEngine.PRIORITY_NORMAL, service.getStatus(id).filePriorities[1]);

        String other = service.addTorrent(TorrentMeta.parseMagnet(
                "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Big%20Movie"),
                null, null, false, true, null).blockingGet();
        activity.onTorrentSelected(other);
        waitFor(() -> "Big Movie".contentEquals(((androidx.appcompat.widget.Toolbar) details.requireView()
                .findViewById(R.id.toolbar)).getTitle()));
        assertEquals("Downloading metadata, 0/0", state.statusText.getText().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownTorrentIdShowsTheErrorStateInsteadOfThePages() throws Exception {
        addStored();
        DetailTorrentActivity activity = open("ffffffffffffffffffffffffffffffffffffffff");
        View root = details(activity).requireView();
        waitFor(() -> root.findViewById(R.id.detail_torrent_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((app.ui.binding.MainPagerBinding) DataBindingUtil.getBinding(root)).pager.getVisibility());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
