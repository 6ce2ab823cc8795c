/*
 * Static checks that tell content Uris from file Uris by scheme, plus the integer default 0. Both
 * checks return false for null and for any other scheme, such as http, so a Uri can match neither.
 */
package app.editor;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/** Uri kinds the storage layer routes on, and the default of the plain integer setting. */
public final class EditorDefaults {
    private EditorDefaults() {
    }

    public static int getDefaultValue() {
        return 0;
    }

    public static boolean isDocumentUri(Context context, Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    public static boolean isFileUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }
}
