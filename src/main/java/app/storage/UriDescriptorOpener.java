/*
 * Opens a file descriptor for a Uri through the ContentResolver only when open is called, and
 * keeps it so that close can release it. close does nothing if open was never called or returned
 * null.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

class UriDescriptorOpener implements FileHandle {
    private ContentResolver resolver;

    private Uri uri;

    private ParcelFileDescriptor descriptor;

    public UriDescriptorOpener(@NonNull Context context, @NonNull Uri uri) {
        this.resolver = context.getContentResolver();
        this.uri = uri;
    }

    @Override
    public void close() throws IOException {
        if (descriptor != null) {
            descriptor.close();
        }
    }

    @Override
    public FileDescriptor open(@NonNull String mode) throws FileNotFoundException {
        descriptor = resolver.openFileDescriptor(uri, mode);
        return descriptor == null ? null : descriptor.getFileDescriptor();
    }
}
