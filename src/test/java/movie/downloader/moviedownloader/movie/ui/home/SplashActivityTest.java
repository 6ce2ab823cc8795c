/*
 * Robolectric tests for SplashActivity's start-up paths, using the StartTestSupport helpers. A
 * normal config opens the Dashboard, and a minimum version raised to 18 shows a blocking update
 * prompt. Having no network gives a retry dialog, and a config without the update keys leaves the
 * splash showing. System properties shape the StubServer config and are cleared after each test.
 */
package movie.downloader.moviedownloader.movie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.MainApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends StartTestSupport {

    @Test
    public void configLeadsToTheDashboardAndNamesTheCompany() {
        Dashboard dashboard = launch();
        // The company name comes from the fetched config and is held statically in
        // MainApplication.
        assertEquals("Reel Works Studio", MainApplication.getCompanyName());
        assertFalse(dashboard.isFinishing());
        assertEquals(R.drawable.app_icon, dashboard.getApplicationInfo().icon);
    }

    @Test
    public void anOutdatedVersionGetsTheUpdatePromptOnly() {
        // With the served minimum version set to 18, the app is expected to count as outdated, so
        // only the update prompt appears.
        System.setProperty("stubserver.minVersion", "18");
        SplashActivity splash = splash();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt is not cancelable, so back presses and outside taps cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Update available", shadowOf(dialog).getTitle().toString());

        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=movie.downloader.moviedownloader.movie", store.getDataString());
        // The store intent must be the only activity started; no Dashboard follows it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineAsksForTheInternetAndRetryTriesAgain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        SplashActivity splash = splash();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals("Internet Connection Required", ((TextView) offline.findViewById(R.id.title)).getText().toString());

        // Retrying while still offline is expected to show a new dialog rather than reuse the old
        // one.
        click(offline.findViewById(R.id.yes));
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(offline, again);
        assertTrue(again.isShowing());

        shadowOf(cm).setDefaultNetworkActive(true);
        // After the network comes back, retry closes the dialog and the splash goes on to fetch
        // the config and open the Dashboard.
        click(again.findViewById(R.id.yes));
        assertFalse(again.isShowing());
        waitFor(() -> splash.isFinishing());
        assertEquals(Dashboard.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void aConfigWithoutTheUpdateKeysKeepsTheSplash() {
        // Only these keys are served: the name is still read, but without the update keys the
        // splash neither moves on nor shows a dialog.
        System.setProperty("stubserver.configKeys", "cp_name,md,msg,title");
        SplashActivity splash = splash();
        // Waiting for the company name shows that the config was fetched and parsed before the
        // test checks that nothing followed.
        waitFor(() -> "Reel Works Studio".equals(MainApplication.getCompanyName()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(splash.isFinishing());
    }
}
