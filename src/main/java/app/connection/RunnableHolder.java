/*
 * Mutable holder whose single public field carries a Runnable and starts out null.
 */
package app.connection;

public final class RunnableHolder {
    public Runnable runnable;
}
