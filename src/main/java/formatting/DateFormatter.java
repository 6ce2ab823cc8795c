/*
 * Turns a millisecond time into text: the user's date format followed by the user's time format.
 */
package formatting;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

public class DateFormatter {
    /** 0 means "never" and gives an empty text. */
    public static String formatDate(Context context, long time) {
        // Negative times take the same path as 0, so any value up to and including 0 gives the
        // empty text.
        if (time <= 0) {
            return "";
        }
        Date date = new Date(time);
        // Each part comes from its own formatter for the context, and the two are joined by one
        // space, so each follows its own user setting.
        return DateFormat.getDateFormat(context).format(date) + " "
                + DateFormat.getTimeFormat(context).format(date);
    }
}
