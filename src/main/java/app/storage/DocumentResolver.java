/*
 * Declares the Uri-based document operations: deleting, checking, finding and creating files,
 * reading free space and MIME type, opening handles and finding parents. LocalStorage reaches them
 * through a ResolverSelector.
 */
package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

interface DocumentResolver {

    boolean delete(@NonNull Uri property) throws FileNotFoundException;

    boolean exists(@NonNull Uri file);

    String getDocumentId(@NonNull Uri file);

    /**
     * LocalStorage calls this with create false to look up an existing file and with true to
     * create one.
     */
    Uri createFile(@NonNull Uri parent, @NonNull String name, boolean create) throws IOException;

    Uri getChildUri(@NonNull String property, @NonNull Uri target);

    String getChildPath(@NonNull Uri file, String name);

    long getUsableSpace(@NonNull Uri property) throws IOException;

    String getMimeType(@NonNull Uri uri);

    FileHandle openFileHandle(@NonNull Uri file);

    Uri getParentUri(@NonNull Uri child);


}
