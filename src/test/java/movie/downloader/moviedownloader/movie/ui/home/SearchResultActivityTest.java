/*
 * Robolectric tests for SearchResultActivity running against StubServer. Each test starts the
 * activity with a "name" extra, waits for the ProgressDialog shown during the search to close,
 * then checks the results list, the empty text or the screens that follow. The last test follows a
 * tapped result through AddTorrentActivity into MainActivity, with a TorrentTaskService built by
 * Robolectric bound in, and expects the added torrent in the download list. The server starts
 * before each test, and the AppDatabase singleton is closed and cleared after each one so that no
 * open database carries into the next.
 */
package movie.downloader.moviedownloader.movie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;
import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentActivity;
import movie.downloader.moviedownloader.movie.ui.main.MainActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    /**
     * Name of the top result, expected both as the first search row and as the torrent's name in
     * the download list.
     */
    private static final String TOP = "The Quiet Harbor (2023) 1080p BluRay x264";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void closeDatabase() throws Exception {
        // The database instance is a private static field reached by reflection; closing it and
        // setting it to null makes the next test open its own database.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }

    /**
     * Runs the main looper's queued tasks, checks the condition and sleeps 20 ms between tries so
     * background threads can post their results; fails after 15 seconds.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling before the check lets callbacks posted by background work run first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Lays the list out on a tall 1080 by 4000 area so that holders exist for the rows these tests
     * inspect, up to position 10; without a layout, findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string;
     * partial matches do not count.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first list in the view tree (the download manager's list has no id). */
    private static RecyclerView list(View view) {
        // Children are searched in order and the first hit wins; the result is null when no branch
        // holds a RecyclerView.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = list(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static SearchResultActivity search(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("name", name);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /** Waits until the progress dialog the search showed is closed. */
    private static void waitForSearch() {
        // The search shows its ProgressDialog during setup, so it is the latest dialog here; its
        // dismissal is taken as the end of the search.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void listsTheMatchingVideoTorrentsWithAdSlots() {
        SearchResultActivity activity = search("The Quiet Harbor");
        waitForSearch();
        RecyclerView list = activity.findViewById(R.id.resultsList);
        // nine video torrents match (the soundtrack is no video); ad slots before results 2 and 8
        assertEquals(11, list.getAdapter().getItemCount());
        // Ad slot rows are expected to stay GONE in these tests.
        assertEquals(View.GONE, row(list, 2).getVisibility());
        assertEquals(View.GONE, row(list, 9).getVisibility());
        assertTrue(showsText(row(list, 0), TOP));
        assertTrue(showsText(row(list, 0), "Seeders: 1520"));
        assertTrue(showsText(row(list, 3), "The Quiet Harbor (2023) 720p WEB-DL"));
        assertTrue(showsText(row(list, 10), "The Quiet Harbor (2023) Extras and Featurettes"));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void noMatchShowsTheEmptyText() {
        SearchResultActivity activity = search("Paper Moons");
        waitForSearch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        // With no match the adapter is never set, so it stays null rather than becoming an empty
        // list.
        assertNull(((RecyclerView) activity.findViewById(R.id.resultsList)).getAdapter());
    }

    @Test
    public void offlineTheScreenCloses() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, the activity is expected to finish during setup and
        // show a toast instead of searching.
        shadowOf(cm).setDefaultNetworkActive(false);
        SearchResultActivity activity = search("The Quiet Harbor");
        assertTrue(activity.isFinishing());
        assertEquals("Internet Connection Required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheServerUnreachableTheSearchEndsEmpty() {
        // Once the server is stopped, the request fails; the test expects the same empty text as a
        // search with no match, with the screen left open.
        StubServer.stop();
        SearchResultActivity activity = search("The Quiet Harbor");
        waitForSearch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapAddsTheTorrentToTheDownloadManager() {
        // The service is built directly and registered as the result of binding
        // TorrentTaskService, so bind calls from the add and main screens reach this instance.
        TorrentTaskService service = Robolectric.buildService(TorrentTaskService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TorrentTaskService.class),
                service.onBind(new Intent(app, TorrentTaskService.class)));
        // The lowercase query still yields TOP as the first row, so matching is expected to ignore
        // case.
        SearchResultActivity activity = search("the quiet harbor");
        waitForSearch();
        RecyclerView list = activity.findViewById(R.id.resultsList);
        row(list, 0).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddTorrentActivity.class.getName(), add.getComponent().getClassName());
        // Tapping a result hands AddTorrentActivity a magnet URI as its data.
        assertTrue(add.getDataString().startsWith("magnet:?xt=urn:btih:"));

        AddTorrentActivity addScreen = Robolectric.buildActivity(AddTorrentActivity.class, add).setup().get();
        // The add action is sent only after the progress view has gone, that is, once the screen
        // has finished loading.
        waitFor(() -> addScreen.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Selecting the add menu item directly acts as the toolbar action; the screen is expected
        // to finish and start MainActivity.
        addScreen.onOptionsItemSelected(new RoboMenuItem(R.id.dm_add_torrent));
        waitFor(addScreen::isFinishing);
        Intent result = shadowOf(addScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), result.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, result).setup().get();
        // The download list has no id, so list() takes the first RecyclerView in the window.
        RecyclerView torrents = list(main.getWindow().getDecorView());
        // The count reaches 1 only after the service and the database report the torrent, so the
        // test polls.
        waitFor(() -> torrents.getAdapter().getItemCount() == 1);
        assertTrue(showsText(row(torrents, 0), TOP));
    }
}
