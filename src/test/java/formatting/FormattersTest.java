package formatting;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import formatters.FormatBindingAdapter;

@RunWith(RobolectricTestRunner.class)
public class FormattersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TextView view = new TextView(context);

    @Test
    public void sizesAndSpeedsUseTheSystemSizeTextAndUnknownSizesShowNothing() {
        assertEquals("\u2193 " + Formatter.formatFileSize(context, 2_500_000) + "/s  \u2191 512 B/s",
                StatusFormatter.formatSpeed(context, 2_500_000, 512));
        assertEquals("0 B", StatusFormatter.formatSize(context, -5));
        FormatBindingAdapter.setFileSize(view, -1, "Free space: %s");
        assertEquals("", view.getText().toString());
        FormatBindingAdapter.setFileSize(view, 24, "Free space: %s");
        assertEquals("Free space: 24 B", view.getText().toString());
    }

    @Test
    public void etaIsHoursMinutesSecondsOrInfinityWhenUnknown() {
        StatusFormatter.setTime(view, 3725, null);
        assertEquals("1:02:05", view.getText().toString());
        StatusFormatter.setTime(view, -1, "ETA %s");
        assertEquals("ETA \u221e", view.getText().toString());
        StatusFormatter.setProgress(view, 0.256, 1);
        assertEquals("25.6%", view.getText().toString());
    }

    @Test
    public void statusTextNamesTheStateAndAnUnknownStateAsUnknown() {
        assertEquals("Seeding, 5/8", StatusFormatter.formatStatus(context, 5, 5, 8));
        assertEquals("Unknown, 0/0", StatusFormatter.formatStatus(context, 42, 0, 0));
        assertEquals("3 (1 leeches, 2 seeds)", StatusFormatter.formatPeers(context, 3, 1, 2));
        assertEquals("", DateFormatter.formatDate(context, 0));
    }
}
