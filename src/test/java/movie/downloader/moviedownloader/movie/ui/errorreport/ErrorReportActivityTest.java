/*
 * Checks the crash flow. The default uncaught-exception handler must start ErrorReportActivity,
 * which shows a dialog labelled with the exception, a details section that stays collapsed until
 * its header is tapped, and a comment field. Sending starts an email intent whose body is a JSON
 * report with the comment and the stack trace. Dismissing starts nothing, and both paths finish
 * the activity.
 */
package movie.downloader.moviedownloader.movie.ui.errorreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportActivityTest {

    /**
     * Passes the exception to the installed default handler instead of throwing it, so the test
     * keeps running. It then returns the intent that the handler started.
     */
    private static Intent crash(String message) {
        Application app = RuntimeEnvironment.getApplication();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException(message));
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorReportActivity.class.getName(), shown.getComponent().getClassName());
        // A non-null resolve shows the intent targets an activity the package manager knows about.
        assertNotNull(app.getPackageManager().resolveActivity(shown, 0));
        return shown;
    }

    @Test
    public void anUncaughtExceptionIsShownAndSendingMailsTheReportWithTheComment() throws Exception {
        ErrorReportActivity activity = Robolectric.buildActivity(ErrorReportActivity.class, crash("disk full")).setup().get();
        assertTrue(activity.dialog.isShowing());
        assertTrue(activity.binding.label.getText().toString().startsWith("java.lang.IllegalStateException: disk full"));
        assertEquals(View.GONE, activity.binding.expandableLayout.getVisibility());
        activity.binding.expansionHeader.performClick();
        assertEquals(View.VISIBLE, activity.binding.expandableLayout.getVisibility());

        activity.binding.inputField.setText("opened a torrent");
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // SENDTO with a bare mailto: URI targets email handlers, and the recipient travels in
        // EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body must parse as JSON: USER_COMMENT holds the typed text, and STACK_TRACE contains
        // the exception message.
        JSONObject report = new JSONObject(mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("opened a torrent", report.getString("USER_COMMENT"));
        assertTrue(report.getString("STACK_TRACE").contains("disk full"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissingSendsNothing() {
        ErrorReportActivity activity = Robolectric.buildActivity(ErrorReportActivity.class, crash("no space")).setup().get();
        activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null result means the negative button started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
