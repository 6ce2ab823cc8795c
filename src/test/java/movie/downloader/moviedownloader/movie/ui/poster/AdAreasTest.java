/*
 * Runs the home and movie-list screens with no ad filling and checks the ad areas and the tap
 * fall-back. The home native area stays hidden and empty, and the movie list holds one banner view
 * with no content. Forty taps on the first popular movie each open movie details. House ads
 * (VideoAdsActivity) open exactly as often as an interstitial load failure is logged.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.banner.api.ATBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ads.VideoAdsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.HomeActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MoviesActivity;

@RunWith(RobolectricTestRunner.class)
public class AdAreasTest extends CatalogueTestSupport {

    @Test
    public void nothingFillsSoAdAreasStayEmptyAndAboutHalfTheTapsFallBackToTheHouseAd() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup nativeArea = home.findViewById(R.id.nativeAdContainer);
        assertEquals(View.GONE, nativeArea.getVisibility());
        assertEquals(0, nativeArea.getChildCount());

        MoviesActivity movies = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        ViewGroup bannerArea = movies.findViewById(R.id.native_ad_container);
        assertEquals(1, bannerArea.getChildCount());
        assertEquals(0, ((ATBannerView) bannerArea.getChildAt(0)).getChildCount());

        RecyclerView popular = movies.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        waitFor(() -> count(popular) > 0);
        // Drains the screens started while loading, so only those opened by the forty taps are
        // counted.
        while (shadowOf(movies).getNextStartedActivity() != null) {
        }
        // Clears the log so only load failures from these taps are counted.
        ShadowLog.clear();
        for (int i = 0; i < 40; i++) {
            click(row(popular, 0));
        }
        int details = 0;
        int houseAds = 0;
        for (Intent started; (started = shadowOf(movies).getNextStartedActivity()) != null; ) {
            String screen = started.getComponent().getClassName();
            details += screen.equals(MovieDetailsActivity.class.getName()) ? 1 : 0;
            houseAds += screen.equals(VideoAdsActivity.class.getName()) ? 1 : 0;
        }
        long loads = ShadowLog.getLogsForTag("TopOnAds").stream().filter(l -> l.msg.startsWith("onInterstitialAdLoadFail")).count();
        assertEquals(40, details);
        // Each house ad pairs with one onInterstitialAdLoadFail line under the TopOnAds tag.
        assertEquals(loads, houseAds);
        // Some taps fall back but not all; the message gives the count, such as "17 of 40".
        assertTrue(houseAds + " of 40", houseAds > 0 && houseAds < 40);
    }
}
