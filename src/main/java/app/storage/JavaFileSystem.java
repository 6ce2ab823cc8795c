/*
 * Serves document operations by treating a Uri's path as a local File path. Lookups that find
 * nothing, such as getChildUri and getParentUri, return null rather than throwing.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

class JavaFileSystem implements DocumentResolver {
    private Context context;

    public JavaFileSystem(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean delete(@NonNull Uri uri) {
        return new File(uri.getPath()).delete();
    }

    @Override
    public boolean exists(@NonNull Uri uri) {
        return new File(uri.getPath()).exists();
    }

    @Override
    public String getDocumentId(@NonNull Uri uri) {
        return uri.getPath();
    }

    @Override
    public Uri createFile(@NonNull Uri uri, @NonNull String name, boolean create) throws IOException {
        File parent = new File(uri.getPath(), name);
        if (create) {
            parent.createNewFile();
        }
        // Returns null when the file is absent. With create false, nothing is created and
        // this only checks for the file.
        return parent.exists() ? Uri.fromFile(parent) : null;
    }

    @Override
    public Uri getChildUri(@NonNull String childName, @NonNull Uri parent) {
        String prefix = File.separator;
        if (!childName.startsWith(prefix)) {
            childName = prefix + childName;
        }

        File file = new File(parent.getPath() + childName);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    @Override
    public String getChildPath(@NonNull Uri uri, String path) {
        return uri.getPath();
    }

    @Override
    public long getUsableSpace(@NonNull Uri uri) {
        long space;
        try {
            space = new File(uri.getPath()).getUsableSpace();
        } catch (Exception ignored) {
            StatFs stat = new StatFs(uri.getPath());
            space = stat.getAvailableBytes();
        }
        return space;
    }

    @Override
    public String getMimeType(@NonNull Uri uri) {
        return uri.getPath();
    }

    @Override
    public FileHandle openFileHandle(@NonNull Uri uri) {
        return new UriDescriptorOpener(context, uri);
    }

    /**
     * Returns null when the path has no parent or the parent does not exist.
     */
    @Override
    public Uri getParentUri(@NonNull Uri uri) {
        File parent = new File(uri.getPath()).getParentFile();
        return parent == null || !parent.exists() ? null : Uri.fromFile(parent);
    }
}
