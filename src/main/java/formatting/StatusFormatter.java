/*
 * Builds the strings of a torrent's state page from raw numbers. Byte counts go through Android's
 * file-size formatter, while counts, times and percentages go through String.format with the
 * default locale. The state number indexes a fixed name table. Two of the methods write straight
 * into a TextView and take an optional wrapping format.
 */
package formatting;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Texts of a torrent's state page: speeds, peers, sizes, status, remaining time and progress.
 */
public class StatusFormatter {
    /**
     * Indexed by the state number passed to formatStatus, so position 0 is the fallback name and
     * the order must match the codes callers pass.
     */
    private static final String[] STATES = {"Unknown", "Checking", "Downloading metadata",
            "Downloading", "Finished", "Seeding", "Paused", "Error"};

    public static String formatSpeed(Context context, long download, long upload) {
        // Shows the download speed after a down arrow and the upload speed after an up arrow, each
        // followed by "/s".
        return "\u2193 " + Formatter.formatFileSize(context, download) + "/s  \u2191 "
                + Formatter.formatFileSize(context, upload) + "/s";
    }

    public static String formatPeers(Context context, long peers, long leeches, int seeds) {
        return String.format(Locale.getDefault(), "%d (%d leeches, %d seeds)", peers, leeches, seeds);
    }

    public static String formatSize(Context context, long bytes) {
        // Negative byte counts are clamped to 0, so an unknown size reads as zero bytes here
        // rather than blank.
        return Formatter.formatFileSize(context, Math.max(0, bytes));
    }

    public static String formatStatus(Context context, int status, int have, int total) {
        // A code outside the table falls back to "Unknown": status 9 with have 3 and total 10
        // gives "Unknown, 3/10".
        String state = status >= 0 && status < STATES.length ? STATES[status] : STATES[0];
        return String.format(Locale.getDefault(), "%s, %d/%d", state, have, total);
    }

    /**
     * seconds < 0 (unknown) shows the infinity sign; fmt, when given, wraps the text (one %s).
     */
    public static void setTime(TextView view, long seconds, @Nullable String fmt) {
        String text;
        if (seconds < 0) {
            text = "\u221e";
        } else {
            // Hours are not wrapped at 24: 3725 seconds becomes 1:02:05, and 90000 seconds becomes
            // 25:00:00.
            text = String.format(Locale.getDefault(), "%d:%02d:%02d",
                    seconds / 3600, (seconds / 60) % 60, seconds % 60);
        }
        view.setText(fmt == null ? text : String.format(fmt, text));
    }

    /** progress is a fraction from 0 to 1, shown as a percentage with the given decimals. */
    public static void setProgress(TextView view, double progress, int decimals) {
        // The format is built at run time: progress 0.4567 with 1 decimal uses "%.1f%%" and shows
        // 45.7%, with the decimal sign of the default locale.
        view.setText(String.format(Locale.getDefault(), "%." + decimals + "f%%", progress * 100));
    }
}
