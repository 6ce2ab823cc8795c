/*
 * Declares the storage operations the app calls, over both paths and Uris. FileSystemFactory
 * supplies one shared instance, a LocalStorage built over a FileSystemRouter. Most Uri methods may
 * throw StorageException, which the router raises for a Uri that is neither a document nor a file
 * Uri. The write and create methods may also throw IOException.
 */
package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

import app.exception.StorageException;

public interface StorageAccess {
    @Nullable
    String getSdCardPath();

    @Nullable
    String getBasePath();

    boolean exists(@NonNull Uri uri) throws StorageException;

    File getFile(@NonNull String path);

    String getRealPath(@NonNull Uri uri) throws StorageException;

    String getRootPath();

    String getPath(@NonNull Uri uri) throws StorageException;

    FileHandle getOpener(@NonNull Uri uri) throws StorageException;

    String normalizePath(String path);

    Uri findFile(@NonNull String fileName, @NonNull Uri directory) throws StorageException;

    Uri buildPath(@NonNull Uri root, @NonNull String path) throws StorageException;

    long getUsableSpace(@NonNull Uri uri) throws StorageException;

    @Nullable
    String getPrimaryStoragePath();

    boolean isStorageMounted();

    String getAbsolutePath2(@NonNull Uri uri) throws StorageException;

    String sanitizeName(String name);

    Uri createFile(@NonNull Uri parentUri, @NonNull String name, boolean replace) throws IOException, StorageException;

    /**
     * The caller picks the charset, which fixes the bytes written for the text.
     */
    void writeText(
            @NonNull CharSequence text,
            @NonNull Charset charset,
            @NonNull Uri destination
    ) throws IOException, StorageException;

    void writeBytes(
            @NonNull byte[] buffer,
            @NonNull Uri into
    ) throws IOException, StorageException;

    boolean delete(@NonNull Uri uri) throws FileNotFoundException, StorageException;

    void clearTempDirectory() throws IOException;

    Uri getParent(@NonNull Uri uri) throws StorageException;

    String toFileName(String name);
}
