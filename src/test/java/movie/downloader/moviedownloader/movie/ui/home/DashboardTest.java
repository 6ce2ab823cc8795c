/*
 * Robolectric tests that follow the app from SplashActivity to the Dashboard through the
 * StartTestSupport helpers, then check what each Dashboard control starts or shows. Every test
 * begins with launch(), which waits for the splash to hand over and builds the Dashboard from that
 * intent. nextScreen then reads the intents the Dashboard starts and skips VideoAdsActivity.
 * Replies come from StubServer, and some tests shape them through system properties that the base
 * class clears after each test. Static state in MainApplication and AdSdkInitHelper outlives a
 * single launch within a test, and two tests rely on that.
 */
package movie.downloader.moviedownloader.movie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import helper.AdSdkInitHelper;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.MainApplication;
import movie.downloader.moviedownloader.movie.ui.main.MainActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.HomeActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MoviesActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.SearchActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvActivity;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends StartTestSupport {

    @Test
    public void copyrightNoticeShowsUntilTheUserOptsOut() throws Exception {
        Dashboard dashboard = launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        WebView page = notice.findViewById(R.id.webView);
        assertEquals("file:///android_asset/copyright.html", shadowOf(page).getLastLoadedUrl());
        // Reading one byte shows that the asset the WebView loads exists and is not empty, because
        // read() returns -1 at end of stream.
        try (InputStream asset = dashboard.getAssets().open("copyright.html")) {
            assertTrue(asset.read() > 0);
        }

        ((CheckBox) notice.findViewById(R.id.doNotShowAgain)).setChecked(true);
        // The box is checked before exit is pressed because the test expects the opt-out to be
        // stored as the dialog closes.
        click(notice.findViewById(R.id.exitButton));
        assertFalse(notice.isShowing());
        assertTrue(MainApplication.isNotShowAgain());

        // Clearing the recorded dialogs means a null result after the second launch proves that no
        // new notice was shown, instead of finding the old one.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cardsOpenTheirScreens() {
        Dashboard dashboard = launch();
        // Each card is checked in turn on the same Dashboard; nextScreen removes the intents it
        // reads, so one card's intent cannot be mistaken for the next one's.
        assertEquals(SearchActivity.class.getName(), open(dashboard, R.id.search_view).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), open(dashboard, R.id.mainView).getComponent().getClassName());
        Intent gallery = open(dashboard, R.id.homeView);
        assertEquals(HomeActivity.class.getName(), gallery.getComponent().getClassName());
        // The "id" extra tells the poster screens apart: 3 for the home gallery, 2 for TV and 1
        // for movies, while the default 0 would mean the extra is missing.
        assertEquals(3, gallery.getIntExtra("id", 0));
        Intent tv = open(dashboard, R.id.tvView);
        assertEquals(TvActivity.class.getName(), tv.getComponent().getClassName());
        assertEquals(2, tv.getIntExtra("id", 0));
        Intent movies = open(dashboard, R.id.moviesView);
        assertEquals(MoviesActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals(1, movies.getIntExtra("id", 0));
    }

    @Test
    public void moreAppsListsTheServersAppsAndOpensOne() {
        Dashboard dashboard = launch();
        View card = dashboard.findViewById(R.id.moreAppsCard);
        // The card becomes visible only after the app list arrives from the server off the main
        // thread, so the test polls instead of asserting at once.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        RecyclerView list = dashboard.findViewById(R.id.moreAppsList);
        assertEquals(3, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only during layout, so a fixed 1080 by 400 measure and
        // layout is needed before findViewHolderForAdapterPosition returns a row instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Night Radio", ((TextView) row.findViewById(R.id.moreName)).getText().toString());

        // The row's image is what opens the store listing, and the Dashboard is expected to stay
        // open afterwards.
        click(row.findViewById(R.id.moreImage));
        Intent link = nextScreen(dashboard);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("market://details?id=sample.apps.nightradio", link.getDataString());
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void anEmptyAppListKeepsTheRowHidden() {
        // A limit of 0 makes StubServer reply with an empty app list; resetSettings removes the
        // property after the test.
        System.setProperty("stubserver.appsLimit", "0");
        Dashboard dashboard = launch();
        // appsArray is read directly, so the test waits until the reply has been parsed, then
        // checks that an empty array leaves the card GONE.
        waitFor(() -> dashboard.appsArray != null);
        assertEquals(0, dashboard.appsArray.length());
        assertEquals(View.GONE, dashboard.findViewById(R.id.moreAppsCard).getVisibility());
    }

    @Test
    public void menuSheetSharesRatesAndOpensDeveloperAndPolicyPages() {
        Dashboard dashboard = launch();
        click(dashboard.findViewById(R.id.menu_text));
        // The cast expects the menu text to have opened a BottomSheetDialog, recorded as the
        // latest dialog.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        Intent chooser = open(sheet, dashboard, R.id.shareLabel);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share item wraps its ACTION_SEND intent in a chooser, so the inner intent is taken
        // from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=movie.downloader.moviedownloader.movie"));
        assertEquals("market://details?id=movie.downloader.moviedownloader.movie",
                open(sheet, dashboard, R.id.rateLabel).getDataString());
        assertEquals("market://search?q=pub:Reel Works Studio", open(sheet, dashboard, R.id.developerPage).getDataString());
        assertEquals("https://policies.example/movie-downloader-privacy-policy/",
                open(sheet, dashboard, R.id.privacyPolicyLabel).getDataString());
    }

    @Test
    public void aNewAppNotificationOpensItsStoreListingOnceAndIsCleared() {
        // The launch intent carries the extras of a new-app notification, and the Dashboard is
        // then expected to open that package's store listing.
        Dashboard dashboard = launch(splash(new Intent(Intent.ACTION_MAIN)
                .putExtra("notification_type", "NEW_APP").putExtra("pid", "sample.apps.pocketnotes")));
        assertEquals("market://details?id=sample.apps.pocketnotes", nextScreen(dashboard).getDataString());
        // After use the pending package is set to the empty string, not null, so a later launch
        // finds nothing to open.
        assertEquals("", AdSdkInitHelper.pendingPackage);

        // A second plain launch must start nothing, which shows that the listing opens only once.
        Dashboard again = launch();
        assertNull(nextScreen(again));
    }

    /**
     * Clicks a Dashboard card and returns the first non-ad intent that the Dashboard started.
     */
    private static Intent open(Dashboard dashboard, int card) {
        click(dashboard.findViewById(card));
        return nextScreen(dashboard);
    }

    /**
     * Menu sheet items start their screens through the Dashboard, so the intent is read from the
     * Dashboard and not from the sheet.
     */
    private static Intent open(Dialog sheet, Dashboard dashboard, int item) {
        click(sheet.findViewById(item));
        return nextScreen(dashboard);
    }
}
