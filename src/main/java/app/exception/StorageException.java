/*
 * A checked exception carrying only a message, so callers must declare or catch it.
 */
package app.exception;

/** A storage operation on a Uri that no file system handles, or that failed. */
public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
