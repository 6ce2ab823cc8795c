/*
 * Shared helpers for the catalogue screen tests. Before each test they start the stub server and
 * the image provider, and they drive the UI from the test thread. Background answers reach the
 * screens only as main-looper messages, so waitFor and click idle the looper. row lays a list out
 * before reading a row, and nextScreen skips house ads.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import movie.downloader.moviedownloader.movie.ads.VideoAdsActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Starts the stand-in server; waits for the program's background answers on the main looper. */
abstract class CatalogueTestSupport {

    @Before
    public void startServer() {
        StubServer.start();
        // Android creates the manifest's providers when the app starts; Robolectric only on first use.
        // The image library's provider gives Picasso.get() its context.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("movie.downloader.moviedownloader.movie.com.squareup.picasso").close();
    }

    /**
     * Polls for up to 15 seconds, 20 ms apart, idling the main looper before each check. Fails the
     * test with "timed out" once the deadline passes.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // This is checked after the condition, so a condition met at the deadline still
            // passes.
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

    static int count(RecyclerView list) {
        // A list that has no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out so that its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows laid out within the 1920-pixel height get a view holder. For a row further
        // down, the holder is null and this line throws.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The next screen opened, past the house ads that stand in for interstitials that did not fill. */
    static Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && VideoAdsActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Clicks and lets the main looper run (the click listeners debounce until then). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shows(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    static ViewGroup group(View view) {
        return (ViewGroup) view;
    }
}
