/*
 * open builds VideosActivity through its own intent factory from a video type and an id; type 0 is
 * used here with a movie id and 1 with a show id. The first test checks that a tap plays the embed
 * page in VideoActivity, whose WebView follows the activity's pause, resume and destroy, and that
 * a long tap opens the watch page. The second checks the empty view for a show with no videos.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.VideoActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.VideosActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest extends CatalogueTestSupport {

    private static VideosActivity open(int type, String id) {
        Intent intent = VideosActivity.createVideosIntent(RuntimeEnvironment.getApplication(), type, id);
        return Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
    }

    @Test
    public void tapPlaysTheEmbedPageAndLongTapOpensTheWatchPage() {
        VideosActivity activity = open(0, "1001");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) > 0);
        assertEquals(2, count(list));
        assertEquals("The Quiet Harbor - Teaser", text(row(list, 1), R.id.video_name));

        click(row(list, 0));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, play).setup();
        // The WebView is read as the first child of the content frame, so the player must set it
        // as its content view.
        WebView web = (WebView) ((android.view.ViewGroup) player.get().findViewById(android.R.id.content)).getChildAt(0);
        // The expected URL is the StubServer base plus embed/ and the video key, so the base must
        // end with a slash.
        assertEquals(StubServer.start() + "embed/mv1001a", shadowOf(web).getLastLoadedUrl());
        // leaving the screen pauses the player, coming back resumes it; only closing destroys it
        player.pause().stop();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        player.restart().start().resume();
        assertFalse(shadowOf(web).wasDestroyCalled());
        assertTrue(shadowOf(web).wasOnResumeCalled());
        player.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());

        // Long-tapping the same first row gives the same key, mv1001a, in the watch URL.
        row(list, 0).performLongClick();
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals(StubServer.start() + "watch/mv1001a", watch.getDataString());
    }

    @Test
    public void aShowWithoutVideosShowsTheEmptyView() {
        VideosActivity activity = open(1, "2012");
        waitFor(() -> shows(activity.findViewById(R.id.error)));
        assertEquals(activity.getString(R.string.error_empty), text(activity.getWindow().getDecorView(), R.id.error));
        // Once the empty result is shown, the progress bar must also be hidden.
        assertFalse(shows(activity.findViewById(R.id.progressBar)));
    }
}
