/*
 * Robolectric tests that drive MainActivity and the add, details, folder-chooser and permission
 * screens it opens, against the torrent service, app and temp folder inherited from
 * TorrentScreenTestSupport. Robolectric only records the intents that an activity starts, so each
 * test reads the recorded intent and builds the next activity from it by hand. The helpers write a
 * small bencoded torrent, store torrents straight through the service, poll the main looper until
 * a condition holds, and lay out the torrent list so its rows can be read through data binding.
 * Every controller a test builds goes through started, which adds it to the shared controllers
 * list.
 */
package movie.downloader.moviedownloader.movie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.ui.binding.AddTorrentBinding2;
import app.ui.binding.DetailInfoBinding;
import app.ui.binding.ListItemBinding;
import engine.TorrentEngine;
import engine.TorrentMeta;
import engine.TorrentStatus;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.DetailTorrentActivity;
import movie.downloader.moviedownloader.movie.RequestPermissions;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;
import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentActivity;
import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;
import movie.downloader.moviedownloader.movie.ui.filemanager.FileManagerDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TorrentScreenTestSupport {
    /**
     * The info-hash has 40 hex digits, and the URL-encoded dn value becomes the name "Big Movie"
     * that the add screen and list are expected to show.
     */
    private static final String MAGNET = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Big%20Movie";

    /** A two-file torrent "Film": movie.mkv (20 bytes) and notes.txt (4 bytes). */
    private Uri torrentFile() throws Exception {
        // The two file lengths add up to 24 bytes, which is less than the 16384-byte piece length,
        // so there is one piece and pieces holds exactly one 20-byte hash.
        String info = "d5:filesld6:lengthi20e4:pathl9:movie.mkveed6:lengthi4e4:pathl9:notes.txteee"
                + "4:name4:Film12:piece lengthi16384e6:pieces20:aaaaaaaaaaaaaaaaaaaae";
        File file = temp.newFile("film.torrent");
        // The 25: prefix must match the byte length of the announce URL, and the last "e" closes
        // the outer dictionary; ASCII encoding keeps bencode length prefixes equal to byte counts.
        Files.write(file.toPath(), ("d8:announce25:http://tracker.example/an4:info" + info + "e")
                .getBytes(StandardCharsets.US_ASCII));
        return Uri.fromFile(file);
    }

    /**
     * Stores the sample torrent under the name "My film" through the service, not through the UI,
     * and returns its id. blockingGet makes the add finish before any activity launches, so the
     * list finds the torrent on its first load.
     */
    private String addStored() throws Exception {
        TorrentMeta meta = service.decode(torrentFile()).blockingGet();
        return service.addTorrent(meta, "My film", null, false, true, null).blockingGet();
    }

    /**
     * Polls for up to 5 seconds. Each round idles the main looper so posted UI work runs, then
     * sleeps 10 ms so background work can move on. After the timeout it checks once more inside
     * assertTrue, so a condition that never holds fails the test instead of returning quietly.
     */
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

    private static RecyclerView list(Activity activity) {
        // Takes the first RecyclerView found depth-first in the fragment container.
        return find(activity.findViewById(R.id.main_fragmentContainer), RecyclerView.class);
    }

    private static DetailInfoBinding row(Activity activity, int position) {
        RecyclerView list = list(activity);
        // Robolectric does not lay views out by itself, so the list is measured (0 is an
        // unspecified measure spec) and laid out in a 1000 by 2000 box; only then does the layout
        // manager create views for the visible positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(position));
    }

    /**
     * Returns false, instead of throwing, while the list is still loading, so it can serve as a
     * waitFor condition. It is true only when the item count equals the number of names and each
     * row's infoText matches its name in order.
     */
    private static boolean listShows(Activity activity, String... names) {
        RecyclerView list = list(activity);
        if (list.getAdapter().getItemCount() != names.length) {
            return false;
        }
        for (int i = 0; i < names.length; i++) {
            if (!names[i].contentEquals(row(activity, i).infoText.getText())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Searches depth-first in pre-order: the view itself first, then each child subtree in child
     * order. It returns the first match, or null if nothing matches. The unchecked cast is guarded
     * by isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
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

    /**
     * Unlike Consumer, this lets the callbacks passed to confirmAdd throw checked exceptions such
     * as InterruptedException from waitFor.
     */
    private interface Edit {
        void accept(AddTorrentActivity add) throws Exception;
    }

    private ActivityController<MainActivity> launch(Intent intent) {
        // setup runs create, start and resume, so the activity is visible before the test touches
        // it.
        return started(Robolectric.buildActivity(MainActivity.class, intent).setup());
    }

    private <T extends ActivityController<?>> T started(T controller) {
        // Returns the same typed controller so that callers can chain get() on it.
        controllers.add(controller);
        return controller;
    }

    /** Runs the add screen for the intent MainFragment started, confirms, and returns MainActivity's intent. */
    private Intent confirmAdd(Intent addIntent, Edit edit) throws Exception {
        // Fails early if the main screen started anything other than the add screen.
        assertEquals(AddTorrentActivity.class.getName(), addIntent.getComponent().getClassName());
        AddTorrentActivity add = started(Robolectric.buildActivity(AddTorrentActivity.class, addIntent).setup()).get();
        // A one-element array, because the lambda can only capture effectively final locals; the
        // binding it stores is reused after the wait.
        AddTorrentBinding2[] info = new AddTorrentBinding2[1];
        // A non-empty name field shows the metadata has been loaded into the form, so edit works
        // on a filled form.
        waitFor(() -> (info[0] = info(add)) != null && info[0].nameEditText.length() > 0);
        edit.accept(add);
        shadowOf(add).clickMenuItem(R.id.dm_add_torrent);
        Intent[] next = new Intent[1];
        // The add screen finishes adding in the background, so this polls until it records the
        // intent for MainActivity.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(add.isFinishing());
        return next[0];
    }

    private static AddTorrentBinding2 info(AddTorrentActivity add) {
        // The first page's content is a NestedScrollView whose first child is the data-bound
        // layout. This returns null until the pager has created that page, which lets callers
        // poll.
        View root = find(add.findViewById(R.id.view_pager), NestedScrollView.class);
        return root == null ? null : DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(0));
    }

    @Test
    public void opensTheListWithStoredTorrentsOrItsEmptyState() throws Exception {
        ActivityController<MainActivity> empty = launch(new Intent(app, MainActivity.class));
        // Launching MainActivity starts TorrentTaskService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TorrentTaskService.class.getName(), started.getComponent().getClassName());
        TextView emptyView = empty.get().findViewById(R.id.empty_view_torrent_list);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(app.getString(R.string.dm_empty_list), emptyView.getText().toString());
        assertNotNull(((SpeedDialView) empty.get().findViewById(R.id.speed_dial)).getMainFab().getDrawable());
        // The empty-state activity is shut down before the torrent is stored, so the second launch
        // starts with it already present.
        empty.pause().stop().destroy();

        addStored();
        MainActivity activity = launch(new Intent(app, MainActivity.class)).get();
        waitFor(() -> listShows(activity, "My film"));
        DetailInfoBinding row = row(activity, 0);
        assertEquals("Downloading", row.statusText.getText().toString());
        // 24 B is the sum of the two file lengths (20 + 4), and nothing has been downloaded yet.
        assertEquals("0% of 24 B", row.valueText.getText().toString());
        assertEquals(0, row.progressBar.getProgress());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view_torrent_list).getVisibility());
    }

    @Test
    public void opensATorrentsDetailsFromItsRowAndLeavesThemWithBack() throws Exception {
        String id = addStored();
        MainActivity activity = launch(new Intent(app, MainActivity.class)).get();
        waitFor(() -> listShows(activity, "My film"));
        row(activity, 0).getRoot().performClick();
        // The row click only records the details intent, so the details activity is built from it
        // below.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(id, details.getStringExtra("torrent_id"));
        ActivityController<DetailTorrentActivity> controller = started(Robolectric.buildActivity(DetailTorrentActivity.class, details).setup());
        androidx.appcompat.widget.Toolbar bar = find(controller.get().findViewById(R.id.detail_torrent_fragmentContainer), androidx.appcompat.widget.Toolbar.class);
        // The toolbar title arrives asynchronously, so the test waits for it.
        waitFor(() -> "My film".contentEquals(bar.getTitle()));
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void addsATorrentFromAMagnetLinkAndFromATorrentFile() throws Exception {
        MainActivity activity = launch(new Intent(app, MainActivity.class)).get();
        shadowOf(app).getNextStartedService();
        ((FabWithLabelView) activity.findViewById(R.id.dm_add_link)).getFab().performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(MAGNET);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog's positive button so that the add screen's intent
        // gets recorded.
        shadowOf(Looper.getMainLooper()).idle();
        File folder = new File(service.getDefaultDownloadDir().getPath(), "films");
        Intent result = confirmAdd(shadowOf(activity).getNextStartedActivity(), add -> {
            AddTorrentBinding2 info = info(add);
            // mkdirs returns false if the folder already exists, so the assert needs the download
            // dir to be fresh.
            assertTrue(folder.mkdirs());
            info.browseButton.performClick();
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            FileManagerDialog chooser = started(Robolectric.buildActivity(FileManagerDialog.class, pick).setup()).get();
            RecyclerView dirs = find(chooser.findViewById(R.id.content_frame), RecyclerView.class);
            dirs.measure(0, 0);
            dirs.layout(0, 0, 1000, 2000);
            // The test relies on adapter position 1 being the films folder that was just created;
            // 311 checks that the chosen path matches it.
            dirs.findViewHolderForAdapterPosition(1).itemView.performClick();
            find(chooser.getWindow().getDecorView(), FloatingActionButton.class).performClick();
            // Hands the chooser's result back to the add screen by hand, since the two activities
            // are not linked under Robolectric.
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
            assertEquals("Big Movie", info.nameEditText.getText().toString());
            assertEquals("0123456789abcdef0123456789abcdef01234567", info.hashText.getText().toString());
            // A magnet link carries no file list before its metadata arrives, so the count is 0.
            assertEquals("0", info.fileCountText.getText().toString());
            assertTrue(info.dirPathText.length() > 0);
            assertTrue(info.startAfterAddCheckBox.isChecked());
            assertFalse(info.sequentialDownloadCheckBox.isChecked());
        });
        // The returned intent's "result" extra holds the new torrent's id, and its save path must
        // be the folder that was chosen.
        assertEquals(folder.getPath(), service.getStatus(result.getStringExtra("result")).savePath);
        MainActivity shown = launch(result).get();
        waitFor(() -> listShows(shown, "Big Movie"));

        ((FabWithLabelView) shown.findViewById(R.id.dm_open_file)).getFab().performClick();
        Intent pick = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Clears the queued intents so that the next one read is the add screen started for the
        // picked file.
        shadowOf(app).clearNextStartedActivities();
        // Acts as the document picker and returns the sample torrent's URI.
        shadowOf(shown).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(torrentFile()));
        Intent result2 = confirmAdd(shadowOf(shown).getNextStartedActivity(), add -> {
            AddTorrentBinding2 info = info(add);
            assertEquals("Film", info.nameEditText.getText().toString());
            assertEquals("2", info.fileCountText.getText().toString());
            assertEquals("24 B", info.totalSizeText.getText().toString());
            // Turns on sequential download, which is checked on the stored status at 345.
            info.sequentialDownloadCheckBox.performClick();
            ((TabLayout) add.findViewById(R.id.tab_layout)).getTabAt(1).select();
            RecyclerView[] files = new RecyclerView[1];
            waitFor(() -> {
                // The pager's fragments are told apart by their content: the one whose view holds
                // files_empty is the files page.
                for (Fragment f : add.getSupportFragmentManager().getFragments()) {
                    if (f.getView() != null && f.getView().findViewById(R.id.files_empty) != null) {
                        files[0] = find(f.getView(), RecyclerView.class);
                    }
                }
                return files[0] != null && files[0].getAdapter().getItemCount() == 2;
            });
            // The second row may not be laid out yet, so the list scrolls to it and the test waits
            // for its view holder.
            files[0].scrollToPosition(1);
            waitFor(() -> files[0].findViewHolderForAdapterPosition(1) != null);
            View second = files[0].findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Film/notes.txt", ((ListItemBinding) DataBindingUtil.getBinding(second)).title.getText().toString());
            // Unchecking notes.txt is expected to store it with PRIORITY_IGNORE, while movie.mkv
            // keeps PRIORITY_NORMAL.
            find(second, CheckBox.class).performClick();
        });
        MainActivity shown2 = launch(result2).get();
        waitFor(() -> listShows(shown2, "Big Movie", "Film"));
        TorrentStatus film = service.getAllStatus().stream().filter(s -> s.name.equals("Film")).findFirst().get();
        assertTrue(film.sequentialDownload);
        assertEquals(TorrentEngine.PRIORITY_NORMAL, film.filePriorities[0]);
        assertEquals(TorrentEngine.PRIORITY_IGNORE, film.filePriorities[1]);
    }

    @Test
    public void pausesResumesStopsAndDeletesTorrents() throws Exception {
        String id = addStored();
        MainActivity activity = launch(new Intent(app, MainActivity.class)).get();
        waitFor(() -> listShows(activity, "My film"));
        activity.pauseDownloads();
        // The pause and resume calls act on the whole activity, and the row text changes once the
        // service reports the new state.
        waitFor(() -> "Paused".contentEquals(row(activity, 0).statusText.getText()));
        activity.resumeDownloads();
        waitFor(() -> "Downloading".contentEquals(row(activity, 0).statusText.getText()));
        activity.stopDownloads();
        // After a stop the test checks the service state, not the row text.
        waitFor(() -> service.getStatus(id).state == TorrentStatus.State.PAUSED);
        activity.resumeDownloads();
        waitFor(() -> "Downloading".contentEquals(row(activity, 0).statusText.getText()));

        // The row's action button toggles the same torrent between paused and downloading.
        row(activity, 0).actionButton.performClick();
        waitFor(() -> "Paused".contentEquals(row(activity, 0).statusText.getText()));
        row(activity, 0).actionButton.performClick();
        waitFor(() -> "Downloading".contentEquals(row(activity, 0).statusText.getText()));

        // A long click opens a delete confirmation. Confirming it removes the torrent from the
        // service and brings back the empty view.
        row(activity, 0).getRoot().performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list(activity).getAdapter().getItemCount() == 0);
        assertNull(service.getStatus(id));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view_torrent_list).getVisibility());
    }

    /**
     * Drains the recorded service starts and returns the latest one, or null if none have been
     * recorded since the last drain.
     */
    private Intent lastStartedService() {
        Intent last = null;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            last = i;
        }
        return last;
    }

    @Test
    public void quitsFromTheExitDialogTheNotificationOrWithKeepAliveOff() throws Exception {
        MainActivity activity = launch(new Intent(app, MainActivity.class)).get();
        // Clears the starts recorded by the launch so that later checks only see new ones.
        lastStartedService();
        // Back opens an exit dialog. Confirming it sends ACTION_SHUTDOWN to the service and
        // finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TorrentTaskService.ACTION_SHUTDOWN, lastStartedService().getAction());
        assertTrue(activity.isFinishing());

        // Only create is run; with the notification's shutdown action the activity finishes at
        // once and starts no service.
        MainActivity notified = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .setAction("movie.downloader.moviedownloader.movie.receivers.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP"))
                .create().get();
        assertTrue(notified.isFinishing());
        assertNull(lastStartedService());

        ActivityController<MainActivity> kept = launch(new Intent(app, MainActivity.class));
        // With the default preferences, finishing starts the service again with an intent that has
        // no action.
        kept.get().finish();
        kept.pause().stop().destroy();
        assertNull(lastStartedService().getAction());

        // commit writes the setting at once, so the next launch sees keep-alive off and finishing
        // sends ACTION_SHUTDOWN.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_keep_alive), false).commit();
        ActivityController<MainActivity> off = launch(new Intent(app, MainActivity.class));
        off.get().finish();
        off.pause().stop().destroy();
        assertEquals(TorrentTaskService.ACTION_SHUTDOWN, lastStartedService().getAction());
    }

    @Test
    public void opensThePermissionScreenOnceWithoutStoragePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = launch(new Intent(app, MainActivity.class));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissions.class.getName(), started.getComponent().getClassName());
        // After recreate no second permission screen is started, so the request is made only once
        // across the recreation.
        controller.recreate();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void addsATorrentLargerThanTheFreeSpaceOnlyWhenTheSpaceIsIgnored() throws Exception {
        AddTorrentActivity add = started(Robolectric.buildActivity(AddTorrentActivity.class,
                new Intent(app, AddTorrentActivity.class).setData(torrentFile())).setup()).get();
        waitFor(() -> info(add) != null && info(add).nameEditText.length() > 0);
        // Sets the free space to 10 bytes, less than the torrent's 24, so confirming shows the
        // no-space toast and adds nothing.
        new ViewModelProvider(add).get(AddTorrentViewModel.class).handler.setFreeSpace(10);
        shadowOf(add).clickMenuItem(R.id.dm_add_torrent);
        assertEquals(app.getString(R.string.dm_no_free_space), ShadowToast.getTextOfLatestToast());
        assertTrue(service.getAllStatus().isEmpty());

        // With selectCheckBox checked, the same confirm goes ahead despite the 10-byte limit.
        info(add).selectCheckBox.performClick();
        shadowOf(add).clickMenuItem(R.id.dm_add_torrent);
        waitFor(add::isFinishing);
        assertEquals(1, service.getAllStatus().size());
    }

    @Test
    public void refusesAnInvalidMagnetLinkAndAFileThatIsNotATorrent() throws Exception {
        File notTorrent = temp.newFile("notes.torrent");
        Files.write(notTorrent.toPath(), "just text".getBytes(StandardCharsets.US_ASCII));
        String[] sources = {"magnet:?xt=urn:btih:nothex", Uri.fromFile(notTorrent).toString()};
        // The messages match the sources by index. startsWith is used because the toast may add
        // text after the message.
        String[] messages = {TorrentMeta.ERROR_INVALID_MAGNET + ": bad info-hash nothex", TorrentMeta.ERROR_NOT_A_TORRENT};
        for (int i = 0; i < sources.length; i++) {
            AddTorrentActivity add = started(Robolectric.buildActivity(AddTorrentActivity.class,
                    new Intent(app, AddTorrentActivity.class).setData(Uri.parse(sources[i]))).setup()).get();
            // On a decode error each add screen finishes by itself, without any confirm.
            waitFor(add::isFinishing);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(messages[i]));
        }
        assertTrue(service.getAllStatus().isEmpty());
    }
}
