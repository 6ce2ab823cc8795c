package service;

/** The checked failure that a {@code app.sync.ResultCallback} may throw to its caller. */
public class ServiceException extends Exception {
}
