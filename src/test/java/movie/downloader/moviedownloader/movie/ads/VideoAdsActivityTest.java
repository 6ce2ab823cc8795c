/*
 * Tests the full-screen promo activity that the ad helper's init starts. It shows one tagline and
 * one of two bundled videos, chosen at random. Its action button reads Install and opens the store
 * page until the promoted package exposes a launcher activity, and then reads Open and launches
 * that activity. A second test checks that back is swallowed and that only tapping the poster
 * image closes the promo.
 */
package movie.downloader.moviedownloader.movie.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import helper.AdSdkInitHelper;
import movie.downloader.moviedownloader.R;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsActivityTest {
    /**
     * Package of the promoted app; it forms both the store details link and the launcher component
     * registered below.
     */
    private static final String PROMO = "ai.art.generator.aiartgenerator";

    @Test
    public void housePromoPlaysWithItsTitleAndTheButtonInstallsOrOpensTheApp() {
        AdSdkInitHelper.init(RuntimeEnvironment.getApplication());
        // init is expected to start the promo itself, and the test reuses that exact intent so the
        // activity receives what production sends.
        Intent houseAd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoAdsActivity activity = Robolectric.buildActivity(VideoAdsActivity.class, houseAd).setup().get();

        // The title and the video are picked at random, so the test checks only membership in the
        // taglines array and in the two raw resources.
        assertTrue(Arrays.asList(activity.taglines).contains(activity.binding.title.getText().toString()));
        String video = shadowOf(activity.binding.trailerVideo).getVideoURIString();
        assertTrue(video, Arrays.asList("android.resource://" + activity.getPackageName() + "/" + R.raw.video,
                "android.resource://" + activity.getPackageName() + "/" + R.raw.video2).contains(video));
        // The promoted package is not registered yet, so the button must offer Install and its
        // click must fire ACTION_VIEW on the store details page for PROMO.
        assertEquals("Install", activity.binding.actionButton.getText().toString());
        activity.binding.actionButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + PROMO), store.getData());

        // Registering a MAIN/LAUNCHER filter makes the package manager report the promoted app as
        // launchable; a fresh activity is then built so the label is chosen against that updated
        // state.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName promoMain = new ComponentName(PROMO, PROMO + ".MainActivity");
        packages.addActivityIfNotPresent(promoMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(promoMain, launcher);
        VideoAdsActivity again = Robolectric.buildActivity(VideoAdsActivity.class).setup().get();
        assertEquals("Open", again.binding.actionButton.getText().toString());
        again.binding.actionButton.performClick();
        assertEquals(promoMain, shadowOf(again).getNextStartedActivity().getComponent());
    }

    @Test
    public void backIsIgnoredAndOnlyTheCloseImageEndsThePromo() {
        VideoAdsActivity activity = Robolectric.buildActivity(VideoAdsActivity.class).setup().get();
        activity.onBackPressed();
        // Idling the main looper runs any posted finish, so isFinishing staying false means back
        // was ignored rather than still pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.binding.posterImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
