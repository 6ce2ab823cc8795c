/*
 * Exercises the share target that copies incoming plain text to the clipboard. For an ACTION_SEND
 * text/plain share it must be the app's resolved handler, copy EXTRA_TEXT, show a confirmation
 * toast and finish. A share without text copies nothing and shows no toast, yet the activity still
 * finishes.
 */
package movie.downloader.moviedownloader.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendTextToClipboardTest {

    /**
     * Looks the clipboard up from the test application on every call, so both tests read the
     * service the activity writes to.
     */
    private ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void sharedTextLandsOnTheClipboard() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "magnet:?xt=urn:btih:abc");
        // Restricting the query to this package leaves only the app's own matching activities, so
        // index 0 must be the clipboard activity.
        share.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(share, 0);
        assertEquals(SendTextToClipboard.class.getName(), handlers.get(0).activityInfo.name);

        // create() alone suffices because the copy, the toast and the finish are all expected to
        // happen during onCreate.
        SendTextToClipboard activity = Robolectric.buildActivity(SendTextToClipboard.class, share).create().get();

        assertEquals("magnet:?xt=urn:btih:abc", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareWithoutTextCopiesNothingAndCloses() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        SendTextToClipboard activity = Robolectric.buildActivity(SendTextToClipboard.class, share).create().get();

        // hasPrimaryClip being false shows that not even an empty clip was placed when EXTRA_TEXT
        // is missing.
        assertFalse(clipboard().hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }
}
