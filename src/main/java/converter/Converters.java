/*
 * Converts a Uri to and from its string form, mapping null to null in both directions.
 */
package converter;

import android.net.Uri;

public class Converters {
    public static String uriToString(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    public static Uri stringToUri(String s) {
        return s == null ? null : Uri.parse(s);
    }
}
