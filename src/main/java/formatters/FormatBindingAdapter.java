/*
 * Writes dates and file sizes into a TextView using Android's locale-aware date and file-size
 * formatters.
 */
package formatters;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Binding helpers that format a date or a byte count into a TextView.
 */
public class FormatBindingAdapter {
    public static void setDate(TextView view, long time) {
        // Shows only the date part, in the date format the user's settings give for the view's
        // context; the time of day is dropped.
        view.setText(DateFormat.getDateFormat(view.getContext()).format(new Date(time)));
    }

    /**
     * A negative size (unknown) leaves the view empty; fmt, when given, wraps the size (one %s).
     */
    public static void setFileSize(TextView view, long bytes, @Nullable String fmt) {
        if (bytes < 0) {
            view.setText(null);
            return;
        }
        String size = Formatter.formatFileSize(view.getContext(), bytes);
        // With fmt "Size: %s" the view shows "Size: " followed by the formatter's text for the
        // byte count; a null fmt shows that text alone.
        view.setText(fmt == null ? size : String.format(fmt, size));
    }
}
