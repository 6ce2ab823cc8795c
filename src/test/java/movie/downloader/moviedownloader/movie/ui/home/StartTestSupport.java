/*
 * Shared base for the start-up tests. It starts StubServer before each test, builds SplashActivity
 * from a launcher intent and follows it to the Dashboard. It also resets the system properties and
 * the pending package that tests change. Screen changes are read as intents from Robolectric's
 * record of started activities. Background work is awaited by idling the main looper inside a
 * polling loop.
 */
package movie.downloader.moviedownloader.movie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import helper.AdSdkInitHelper;
import stubserver.StubServer;

/** Starts the stand-in server and the program at its launcher; waits for the background answers. */
abstract class StartTestSupport {

    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void resetSettings() {
        System.clearProperty("stubserver.minVersion");
        System.clearProperty("stubserver.configKeys");
        System.clearProperty("stubserver.appsLimit");
        AdSdkInitHelper.pendingPackage = null;
    }

    static SplashActivity splash() {
        return splash(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static SplashActivity splash(Intent start) {
        return Robolectric.buildActivity(SplashActivity.class, start).setup().get();
    }

    static Dashboard launch() {
        return launch(splash());
    }

    /** Launcher to dashboard, as the program goes: the splash fetches the config and opens it. */
    static Dashboard launch(SplashActivity splash) {
        // A one-element array lets the lambda keep the intent it found, because locals captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // Polls until the splash starts something other than the ad screen, then checks that it is
        // the Dashboard.
        waitFor(() -> (next[0] = nextScreen(splash)) != null);
        assertEquals(Dashboard.class.getName(), next[0].getComponent().getClassName());
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, next[0]).setup().get();
        // Runs the tasks the Dashboard posted while starting, so callers see its first settled
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** The next screen started, past the house ad that a no-fill opens on top. */
    static Intent nextScreen(android.app.Activity activity) {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so the loop throws away
        // VideoAdsActivity entries and stops at the first other one, at an intent without a
        // component, or at null.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() != null
                && movie.downloader.moviedownloader.movie.ads.VideoAdsActivity.class.getName()
                .equals(next.getComponent().getClassName()));
        return next;
    }

    /**
     * Idles the main looper, checks the condition and sleeps 20 ms between tries; fails after 15
     * seconds.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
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

    static void click(View view) {
        view.performClick();
        // Running the tasks the click handler posted lets callers assert on the result straight
        // away.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
