/*
 * Unchecked exception that carries only a message; no cause is attached.
 */
package database;

/** Thrown by a one-shot query that finds no row. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
