/*
 * Checks under Robolectric that the application finishes its startup work: it registers itself as
 * the static context, creates analytics, initializes the request and error-reporting helpers, has
 * a cache directory and installs a default crash handler. It also checks that the static
 * preference accessors keep the values they are given.
 */
package movie.downloader.moviedownloader.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void applicationStartsThroughAllSteps() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // assertSame requires the exact instance Robolectric created, so returning any other or
        // wrapped context fails here.
        assertSame(app, MainApplication.getAppContext());
        assertNotNull(MainApplication.analytics);
        assertTrue(service.GetServiceRequest.isInitialized());
        assertTrue(reporter.ErrorReporter.isInitialized());
        assertTrue(app.getCacheDir().isDirectory());
        assertNotNull(Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void preferencesKeepWhatIsSet() {
        // The expected default holds only while no company name has been stored in this test's
        // preferences.
        assertEquals("Sample Studio", MainApplication.getCompanyName());
        MainApplication.setCompanyName("Acme Films");
        assertEquals("Acme Films", MainApplication.getCompanyName());

        assertFalse(MainApplication.isNotShowAgain());
        MainApplication.setNotShowAgain(true);
        assertTrue(MainApplication.isNotShowAgain());
        // Reading the raw preference file under NotShowAgain proves setNotShowAgain writes to
        // storage and does not only change an in-memory value.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("MovieProPreference", 0).getBoolean("NotShowAgain", false));
    }
}
