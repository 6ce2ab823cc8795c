/*
 * Implements StorageAccess by mixing plain filesystem work with Uri work. Fixed directories come
 * from Environment, and temporary files go in a "temp" folder under the app's external files
 * directory. Every Uri operation asks the ResolverSelector for a DocumentResolver matching that
 * Uri and delegates to it, so a StorageException from the selector passes straight out. Name
 * helpers such as normalizePath and sanitizeName work on plain strings and touch no storage.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;

import app.exception.StorageException;
import app.data.StorageUtils;
import org.apache.commons.io.IOUtils;

class LocalStorage implements StorageAccess {
    private final static String TAG = "kerfbrhfhsdsmtj";
    private Context context;
    private ResolverSelector resolverSelector;

    public LocalStorage(@NonNull Context context, @NonNull ResolverSelector resolverSelector) {
        this.context = context;
        this.resolverSelector = resolverSelector;

    }


    /**
     * Drops the middle character repeatedly until the UTF-8 form is at most maximumBytes - 3, then
     * puts "..." in the middle. For example, a 300-byte ASCII name with a limit of 255 shrinks to
     * 252 bytes and ends at 255.
     */
    private void truncateMiddle(final StringBuilder toTruncate, final int maximumBytes) {

        byte[] asBytes = toTruncate.toString().getBytes(Charset.forName("UTF-8"));
        if (asBytes.length > maximumBytes) {
            final int excess = maximumBytes - 3; // e.g. 3 is for dots
            while (asBytes.length > excess) {
                toTruncate.deleteCharAt(toTruncate.length() / 2);
                asBytes = toTruncate.toString().getBytes(Charset.forName("UTF-8"));
            }
            toTruncate.insert(toTruncate.length() / 2, "...");
        }
    }

    /**
     * Rejects control characters below 32, DEL (127) and the listed path and shell characters; any
     * other char is accepted.
     */
    private boolean isValidFileNameChar(char c) {
        if (c < 32 && c >= 0) {
            return false;
        }
        switch (c) {
            case '"':
            case '*':
            case '/':
            case ':':
            case '<':
            case '\\':
            case '|':
            case 127:
            case '>':
            case '?':
                return false;
        }
        return true;
    }


    @Override
    @Nullable
    public String getSdCardPath() {
        // If the directory is missing it is created; null means mkdirs failed, which includes the
        // case of a plain file at that path.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            return path;
        } else {
            if (!dir.mkdirs()) {
                return null;
            }
            return path;
        }
    }

    /**
     * The default download folder: the public Downloads directory.
     */
    @Override
    @Nullable
    public String getBasePath() {
        return getSdCardPath();
    }

    @Override
    public boolean exists(@NonNull Uri file) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(file);
        return resolver.exists(file);
    }


    /**
     * The random UUID prefix keeps repeated names from colliding. If getTempDir returns null,
     * java.io.File treats the parent as absent and the result is a relative path made of the name
     * alone.
     */
    @Override
    public File getFile(@NonNull String filename) {
        return new File(getTempDir(), UUID.randomUUID().toString() + filename);
    }

    @Override
    public String getRealPath(@NonNull Uri uri) throws StorageException {
        // A null child name asks the resolver for the path of the Uri itself.
        return getChildPath(uri, null);
    }

    @Override
    public String getRootPath() {
        return ".";
    }

    public String getChildPath(@NonNull Uri file, String name) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(file);
        return resolver.getChildPath(file, name);


    }

    @Override
    public String getPath(@NonNull Uri file) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(file);
        return resolver.getDocumentId(file);
    }

    @Override
    public FileHandle getOpener(@NonNull Uri file) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(file);
        return resolver.openFileHandle(file);

    }


    @Override
    public String normalizePath(String fileName) {

        // Empty names and the two directory aliases can't be used as file names, so they map to a
        // fixed placeholder.
        if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
            return "(invalid)";
        }

        // Each invalid char becomes '_', so "a:b?.txt" becomes "a_b_.txt" before truncation to 255
        // bytes.
        StringBuilder sb = new StringBuilder(fileName.length());
        for (int i = 0; i < fileName.length(); ++i) {
            char c = fileName.charAt(i);
            if (isValidFileNameChar(c)) {
                sb.append(c);
            } else {
                sb.append('_');
            }
        }
        truncateMiddle(sb, 255);

        return sb.toString();
    }


    @Override
    public Uri findFile(@NonNull String path, @NonNull Uri parent) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(parent);
        return resolver.getChildUri(path, parent);
    }

    /**
     * Passing create false makes this a lookup only. An IOException is logged and turned into a
     * null result.
     */
    @Override
    public Uri buildPath(@NonNull Uri parent, @NonNull String name) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(parent);
        Uri uri = null;      //Suppress IOException
        try {
            uri = resolver.createFile(parent, name, false);
        } catch (IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return uri;
    }

    /**
     * Returns -1 when the resolver throws IllegalArgumentException or IOException, so callers must
     * treat negative values as unknown.
     */
    @Override
    public long getUsableSpace(@NonNull Uri property) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(property);
        long size;
        try {
            size = resolver.getUsableSpace(property);
        } catch (IllegalArgumentException | IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            size = -1;
        }
        return size;
    }


    @Override
    @Nullable
    public String getPrimaryStoragePath() {
        // Follows the same exists-or-mkdirs rule as getSdCardPath, returning null only when
        // creation fails.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            return path;
        } else {
            if (!dir.mkdirs()) {
                return null;
            }
            return path;
        }
    }


    @Override
    public boolean isStorageMounted() {
        String state = Environment.getExternalStorageState();
        boolean hasStorage = false;
        // Read-only media also counts as mounted.
        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            hasStorage = true;
        }
        return hasStorage;
    }

    @Override
    public String getAbsolutePath2(@NonNull Uri uri) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(uri);
        String path2 = resolver.getMimeType(uri);
        return path2;
    }

    @Override
    public String sanitizeName(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.startsWith("file://") || value.startsWith("content://")) {
            return value;
        }

        return "file://" + value;

    }

    /**
     * First looks for an existing file. If one exists and replace is false, it is returned
     * unchanged. If replace is true it is deleted first, and a failed delete returns null. The
     * file is then created with create true. A SecurityException from the resolver is rethrown as
     * IOException.
     */
    @Override
    public Uri createFile(@NonNull Uri uri, @NonNull String name, boolean replace) throws IOException, StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(uri);
        try {
            final Uri t = resolver.createFile(uri, name, false);
            if (t != null) {
                if (!replace) {
                    return t;
                }
                // an existing file is deleted before it is created again
                if (!resolver.delete(t)) {
                    return null;
                }
            }
            return resolver.createFile(uri, name, true);
        } catch (SecurityException e) {
            throw new IOException(e);
        }

    }

    @Override
    public void writeText(@NonNull CharSequence what, @NonNull Charset charset, @NonNull Uri to) throws IOException, StorageException {
        // Try-with-resources closes the stream first and then the handle, even when the write
        // throws.
        try (FileHandle handle = getOpener(to);
             FileOutputStream outputStream = new FileOutputStream(handle.open("rw"))) {
            IOUtils.write(what, outputStream, charset);
        }
    }

    @Override
    public void writeBytes(@NonNull byte[] data, @NonNull Uri to) throws IOException, StorageException {
        try (FileHandle handle = getOpener(to);
             FileOutputStream fileOutputStream = new FileOutputStream(handle.open("rw"))) {
            IOUtils.write(data, fileOutputStream);
        }
    }

    /**
     * Returns null only when the directory is missing and mkdirs fails.
     */
    public File getTempDir() {
        File f = new File(context.getExternalFilesDir(null), "temp");

        if (!f.exists()) {
            if (!f.mkdirs()) {
                return null;
            }
        }

        return f;
    }

    @Override
    public boolean delete(@NonNull Uri property) throws FileNotFoundException, StorageException {

        DocumentResolver resolver = resolverSelector.getResolver(property);
        return resolver.delete(property);

    }

    /**
     * A null temp dir is reported as FileNotFoundException rather than silently skipped.
     */
    @Override
    public void clearTempDirectory() throws IOException {
        File d = getTempDir();
        if (d == null) {
            throw new FileNotFoundException("Temp dir not found");
        }
        StorageUtils.deleteRecursively(d);
    }

    @Override
    public Uri getParent(@NonNull Uri child) throws StorageException {
        DocumentResolver resolver = resolverSelector.getResolver(child);
        return resolver.getParentUri(child);
    }

    /**
     * Returns the text after the last dot, or null for null input. A dot that comes before the
     * last separator doesn't count, so "/a.b/c" gives "" and "/x/photo.jpg" gives "jpg".
     */
    @Override
    public String toFileName(String uri) {
        if (uri == null) {
            return null;
        }
        int offset = uri.lastIndexOf(".");

        int sep = uri.lastIndexOf(File.separator);

        if (sep > offset) {
            offset = -1;
        }
        if (offset != -1) {
            return uri.substring(offset + 1);
        }
        return "";

    }
}
