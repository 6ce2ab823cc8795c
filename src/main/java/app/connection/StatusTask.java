package app.connection;

/**
 * Unit of work run through execute. Subclasses supply the body.
 */
public abstract class StatusTask {

    /**
     * Executes the status task.
     */
    public abstract void execute();
}
