/*
 * Opens the details of show "2002" and waits until the videos box is visible before checking the
 * name, genres, networks, country and videos count, and that the show was cached in TvsTable. A
 * tap on the videos box must then start VideosActivity with video type 1, and the torrent button
 * must start a screen whose "name" extra is the show's name.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.VideosActivity;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract;

@RunWith(RobolectricTestRunner.class)
public class TvDetailsActivityTest extends CatalogueTestSupport {

    @Test
    public void showsDetailsAndTheVideosBox() {
        Intent intent = TvDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "2002");
        TvDetailsActivity activity = Robolectric.buildActivity(TvDetailsActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waiting on the videos box, not the name, holds the checks below until that box is shown.
        waitFor(() -> shows(activity.findViewById(R.id.tv_details_video_layout_root)));

        assertEquals("The Orchard Files", text(root, R.id.tv_details_name));
        assertEquals("Action, Drama", text(root, R.id.tv_details_genres));
        assertEquals("Channel One", text(root, R.id.tv_details_networks));
        assertEquals("GB", text(root, R.id.tv_details_country));
        assertEquals("Videos (1)", text(root, R.id.tv_details_video_title));
        try (Cursor cached = activity.getContentResolver().query(MovieContract.TvsTable.buildUri("2002"), null, null, null, null)) {
            assertTrue(cached.moveToFirst());
        }

        click(activity.findViewById(R.id.tv_details_video_layout_root));
        Intent videos = nextScreen();
        assertEquals(VideosActivity.class.getName(), videos.getComponent().getClassName());
        // Type 1 is the value VideosActivityTest uses for a show; the default -1 makes a missing
        // extra fail instead of passing as 0.
        assertEquals(1, videos.getIntExtra("movie.downloader.moviedownloader.movie.ui.poster.video_type", -1));
        click(activity.findViewById(R.id.torrent_download_btn));
        assertEquals("The Orchard Files", nextScreen().getStringExtra("name"));
    }
}
