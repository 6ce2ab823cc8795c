/*
 * Robolectric tests for LogActivity and its settings screen, driven through the AppLog singleton.
 * Entries go in through AppLog.get().log, pass a buffer that another thread flushes, and appear in
 * the log_list RecyclerView. Setup clears AppLog and a static view-model factory, then builds a
 * new activity, so each test starts with an empty list. The tests cover following new entries,
 * pausing, filtering by tag, recording to a chosen file, save errors, stored preferences and
 * turning logging off.
 */
package movie.downloader.moviedownloader.movie.ui.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.logging.AppLog;
import app.ui.binding.FileManagerBinding;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.filemanager.FileManagerDialog;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {
    private ActivityController<LogActivity> controller;
    private LogActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The view-model factory keeps the first test's Application in a static field
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Setting the field to null makes the next lookup create a factory for the current test's
        // Application.
        factory.set(null, null);
        // AppLog is one instance for the whole process, so entries from earlier tests are cleared
        // before the activity is built.
        AppLog.get().clear();
        controller = Robolectric.buildActivity(LogActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.log_list);
    }

    private static void log(String tag, String message) {
        // Every entry uses level INFO; only the tag and the message differ between tests.
        AppLog.get().log(Log.INFO, tag, message);
    }

    /** Waits for the buffer's flush thread and the main looper until the list holds count rows. */
    private void waitForRows(int count) throws InterruptedException {
        // Polls up to 60 times at 50 ms, about 3 seconds, then asserts, so a timeout fails with
        // the expected and actual counts.
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private void idleFrames() {
        // idleFor moves the looper clock 100 ms ahead and runs delayed tasks, such as scroll
        // frames, that plain idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private void settle() throws InterruptedException {
        // Waits long enough for a flush, so an entry logged while paused would have had time to
        // show up.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listFollowsNewEntriesJumpsAndPauses() throws InterruptedException {
        for (int i = 0; i < 30; i++) log(AppLog.TAG_SESSION, "line " + i);
        waitForRows(30);
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        // With all 30 rows loaded, the list has followed to the last one, index 29, and the
        // subtitle shows the count.
        assertEquals(29, lm.findLastVisibleItemPosition());
        assertEquals("30", activity.getSupportActionBar().getSubtitle());

        activity.findViewById(R.id.fab_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lm.findFirstVisibleItemPosition());
        activity.findViewById(R.id.fab_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(29, lm.findLastVisibleItemPosition());

        // The first click pauses the list, so the entry logged now must not reach it; the second
        // click resumes and lets the entry through.
        shadowOf(activity).clickMenuItem(R.id.menu_pause);
        log(AppLog.TAG_SESSION, "while paused");
        settle();
        assertEquals(30, list.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.menu_pause);
        waitForRows(31);
        idleFrames();
        // After resuming, the list follows new entries again: the 31st row, index 30, is the last
        // one visible.
        assertEquals(30, lm.findLastVisibleItemPosition());
    }

    @Test
    public void filterDialogHidesTheCheckedKind() throws InterruptedException {
        log(AppLog.TAG_SESSION, "s");
        log(AppLog.TAG_DHT, "d");
        log(AppLog.TAG_PEER, "p");
        waitForRows(3);

        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("filter_dialog");
        CheckBox dht = dialog.getDialog().findViewById(R.id.filter_dht);
        // Checking the DHT box is expected to hide DHT entries, leaving 2 of the 3 rows.
        dht.performClick();
        waitForRows(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertFalse(row.itemView.toString(), AppLog.TAG_DHT.equals(
                    ((TextView) row.itemView.findViewById(R.id.log_tag)).getText().toString()));
        }
    }

    @Test
    public void recordingIsSavedToTheChosenFileAndAnEntryCopies() throws Exception {
        log(AppLog.TAG_SESSION, "before");
        waitForRows(1);
        // Recording starts after "before", so only "recorded" is captured between the two menu
        // clicks; the second click stops recording and asks for a file.
        shadowOf(activity).clickMenuItem(R.id.menu_record);
        log(AppLog.TAG_PEER, "recorded");
        waitForRows(2);
        shadowOf(activity).clickMenuItem(R.id.menu_record);

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FileManagerDialog.class.getName(), pick.getComponent().getClassName());
        FileManagerDialog chooser = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();
        // FileManagerDialog uses data binding, so the binding is taken from the content view's
        // first child to fill in the path and press the fab.
        FileManagerBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0));
        form.pathInput.setText("out.log");
        form.fab.performClick();
        assertTrue(chooser.isFinishing());
        Intent result = shadowOf(chooser).getResultIntent();
        // Feeds the chooser's result back to the log screen as if it had returned from the picker,
        // and the screen is expected to write the recording to that path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);

        File saved = new File(result.getData().getPath());
        String text = new String(Files.readAllBytes(saved.toPath()));
        // The file must hold exactly one line: a timestamp with milliseconds, the tag in brackets
        // and the message, followed by a line break; the "before" entry is absent.
        assertTrue(text, text.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} \\[PEER] recorded\\R"));

        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row copies that entry to the clipboard; row 1 is the PEER entry.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("[PEER] recorded"));
    }

    @Test
    public void savingWhereNothingCanBeWrittenShowsTheError() {
        shadowOf(activity).clickMenuItem(R.id.menu_save);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A path under a folder that does not exist makes the write fail, and the screen reports
        // this in a toast.
        Uri nowhere = Uri.fromFile(new File("/no/such/folder/app.log"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(nowhere));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Can't save the log:"));
    }

    @Test
    public void settingsScreenOpensAndKeepsItsValues() {
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        Intent open = shadowOf(activity).getNextStartedActivity();
        ActivityController<LogSettingsActivity> settings =
                Robolectric.buildActivity(LogSettingsActivity.class, open).setup();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        EditTextPreference size = fragment.findPreference("log_max_size");
        assertNotNull(size);
        // setText stores the value in shared preferences; recreating the activity then checks that
        // it loads again.
        size.setText("500");

        settings.recreate();
        fragment = (PreferenceFragmentCompat) settings.get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("500", ((EditTextPreference) fragment.findPreference("log_max_size")).getText());

        // A new LogActivity is expected to read the stored size into AppLog's capacity when it
        // starts.
        Robolectric.buildActivity(LogActivity.class).setup();
        assertEquals(500, AppLog.get().getCapacity());
    }

    @Test
    public void loggingSwitchedOffStopsEntriesOnReturnAndAtTheNextStart() {
        // commit writes synchronously, so the value is stored before the lifecycle steps below.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("log_enabled", false).commit();
        // Stopping and restarting makes the activity read the setting again, after which logging
        // is off and the record item is hidden.
        controller.pause().stop().restart().resume();
        log(AppLog.TAG_SESSION, "after return");
        assertEquals(0, AppLog.get().getFilteredSize());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.menu_record).isVisible());

        // Turning AppLog back on and then running the application's onCreate again checks that
        // start-up applies the stored false setting again.
        AppLog.get().setEnabled(true);
        RuntimeEnvironment.getApplication().onCreate();
        log(AppLog.TAG_SESSION, "after start");
        assertEquals(0, AppLog.get().getFilteredSize());
    }
}
