/*
 * A closeable handle whose open(mode) yields a FileDescriptor; LocalStorage opens with "rw".
 */
package app.storage;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;

public interface FileHandle extends Closeable {
    FileDescriptor open(@NonNull String mode) throws FileNotFoundException;
}
