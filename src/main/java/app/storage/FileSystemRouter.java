/*
 * Chooses the resolver for a Uri: document Uris go to a ContentFileSystem, file Uris to a
 * JavaFileSystem, and anything else raises StorageException. Both resolvers are built once per
 * router and then reused.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.editor.EditorDefaults;
import app.exception.StorageException;

class FileSystemRouter implements ResolverSelector {
    private final Context context;
    private final ContentFileSystem contentFileSystem;
    private final JavaFileSystem javaFileSystem;

    public FileSystemRouter(@NonNull Context context) {
        this.context = context;
        this.contentFileSystem = new ContentFileSystem(context);
        this.javaFileSystem = new JavaFileSystem(context);
    }

    @Override
    public DocumentResolver getResolver(@NonNull Uri uri) throws StorageException {
        // The document test runs first, so a Uri that passes both tests is handled as a document.
        if (EditorDefaults.isDocumentUri(context, uri)) {
            return contentFileSystem;
        }
        if (EditorDefaults.isFileUri(uri)) {
            return javaFileSystem;
        }
        throw new StorageException("Cannot resolve file system for the given uri: " + uri);
    }
}
