/*
 * Turns "yyyy-MM-dd" date strings, genre, network and country lists, language codes and minute
 * counts into display or query strings. The methods share no state. The date helpers build a new
 * SimpleDateFormat in the default locale on each call and work from the current time, so their
 * results depend on the device clock and locale.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.tmdb.Genre;
import app.tmdb.Network2;
import app.tmdb.ProductionCountry;

public class FormatUtils {
    
    /**
     * A null date is treated as 1970-01-01. If parsing fails the calendar still holds the current
     * time, so an unparseable string yields the current year instead of an error.
     */
    public static String getYear(String dateStr) {
        String date = dateStr == null ? "1970-01-01" : dateStr;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(calendar.get(Calendar.YEAR));
    }


    /**
     * An empty or null code falls back to the device locale, and underscores become hyphens, so
     * "en_US" turns into "en-US".
     */
    public static String formatLanguage(String language) {
        if (TextUtils.isEmpty(language))
            language = Locale.getDefault().toString();

        return language.replace("_", "-");
    }

    public static String getDateTwentyFiveDaysAgo() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // The lenient Calendar normalises an out-of-range day, so on 10 January the value -15
        // rolls back to mid-December of the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 25);
        return dateFormat.format(calendar.getTime());
    }

    public static String getDateTwoDaysAhead() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 2);
        return df.format(calendar.getTime());
    }

    /**
     * Reformats for display, so "2019-04-26" becomes "26 Apr 2019" under an English locale. Null
     * input gives 01 Jan 1970, and unparseable input gives today's date, as in getYear.
     */
    public static String formatReleaseDate(String dateStr) {
        String date = dateStr == null ? "1970-01-01" : dateStr;
        DateFormat st = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat ed = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(st.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(ed.format(calendar.getTime()));
    }

    /**
     * Joins names with ", " and no trailing separator, finding the last element by object
     * identity. An empty list gives "-", and a null list throws.
     */
    public static String joinGenres(List<Genre> genres) {
        String g = "";
        if (!genres.isEmpty()) {
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) == genres.get(genres.size() - 1))
                    g += genres.get(i).getName();
                else
                    g += genres.get(i).getName() + ", ";
            }

        } else
            g = "-";
        return g;
    }

    public static String getDateOneWeekAhead() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 7);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Joins like joinGenres but finds the last item by index; an empty list yields "-".
     */
    public static String joinNetworks(List<Network2> networks) {
        String n = "";
        if (!networks.isEmpty()) {
            for (int i = 0; i < networks.size(); i++) {
                if (i == networks.size() - 1) {
                    n += networks.get(i).getName();
                } else {
                    n += networks.get(i).getName() + ", ";
                }
            }
        } else
            n = "-";
        return n;
    }

    /**
     * Splits total minutes into hours and remainder, so 135 gives "2" and "15", both passed as
     * format arguments.
     */
    public static String formatRuntime(Context context, int minutes) {
        String hours = String.valueOf(minutes / 60);
        String min = String.valueOf(minutes % 60);
        // string resource taking hours and minutes
        return context.getString(2131951886, hours, min);
    }
    /**
     * Drops whole hours, so 135 minutes formats as "15".
     */
    public static String formatMinutes(Context context, int minutes) {
        String m = String.valueOf(minutes % 60);
        // string resource taking minutes only
        return context.getString(2131951878, m);
    }


    public static String getTodayDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Unlike the genre and network joins, an empty list returns an empty string, not "-".
     */
    public static String joinCountries(List<ProductionCountry> productionCountries) {
        String countries = "";
        for (int i = 0; i < productionCountries.size(); i++) {
            if (i == productionCountries.size() - 1) {
                countries += productionCountries.get(i).getName();
            } else {
                countries += productionCountries.get(i).getName() + ", ";
            }
        }
        return countries;
    }
}
