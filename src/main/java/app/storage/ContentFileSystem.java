/*
 * Serves document operations for content Uris, passing most calls to the DocumentCache instance
 * for the stored context. It fetches that instance on each call rather than holding it. For free
 * space, it opens the tree document read-only and queries the file system behind the descriptor.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.StructStatVfs;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

class ContentFileSystem implements DocumentResolver {
    private Context context;

    public ContentFileSystem(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Free space is the count of blocks available to unprivileged callers times the block size:
     * 1000 blocks of 4096 bytes give 4,096,000. Any failure, including errno errors, is rethrown
     * as IOException.
     */
    @TargetApi(21)
    private long getAvailableBytes(@NonNull FileDescriptor descriptor) throws IOException {
        try {
            StructStatVfs stat = Os.fstatvfs(descriptor);
            return stat.f_bavail * stat.f_bsize;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public boolean delete(@NonNull Uri uri) throws FileNotFoundException {
        return DocumentCache.getInstance(context).deleteDocument(uri);
    }

    @Override
    public boolean exists(@NonNull Uri uri) {
        return DocumentCache.getInstance(context).exists(uri);
    }

    /**
     * Falls back to the Uri's path when the cache has no tree entry or the entry has no name.
     */
    @Override
    public String getDocumentId(@NonNull Uri uri) {
        DocumentCache.FileInfo fileInfo = DocumentCache.getInstance(context).getTreeFileInfo(uri);
        String result = fileInfo == null || fileInfo.name == null ? uri.getPath() : fileInfo.name;
        return result;
    }

    @Override
    public Uri createFile(@NonNull Uri uri, @NonNull String name, boolean create) {
        return DocumentCache.getInstance(context).createFile(uri, name, create);
    }

    @Override
    public Uri getChildUri(@NonNull String childName, @NonNull Uri parent) {
        return DocumentCache.getInstance(context).getRootUri(new DocumentCache.SafRoot(parent, childName), false);
    }

    /**
     * A null path is treated as empty before the SafRoot's string form is built.
     */
    @Override
    public String getChildPath(@NonNull Uri uri, String path) {
        path = path == null ? "" : path;
        path = new DocumentCache.SafRoot(uri, path).toString();
        return path;
    }

    /**
     * Returns -1 when the resolver yields no descriptor. The try-with-resources closes the
     * descriptor after the query, even on failure.
     */
    @Override
    public long getUsableSpace(@NonNull Uri uri) throws IOException {
        long size;
        try (ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(DocumentCache.getInstance(context).getTreeDocumentUri(uri), "r")) {
            if (fileDescriptor == null) {
                return -1L;
            }
            size = getAvailableBytes(fileDescriptor.getFileDescriptor());
        }
        return size;
    }

    @Override
    public String getMimeType(@NonNull Uri uri) {
        DocumentCache.FileInfo fileInfo = DocumentCache.getInstance(context).getFileInfo(uri);
        String result = fileInfo == null || fileInfo.name == null ? uri.getPath() : fileInfo.name;
        return result;
    }

    @Override
    public FileHandle openFileHandle(@NonNull Uri uri) {
        return new UriDescriptorOpener(context, uri);
    }

    @Override
    public Uri getParentUri(@NonNull Uri uri) {
        return DocumentCache.getInstance(context).getDocumentUri(uri);
    }
}
