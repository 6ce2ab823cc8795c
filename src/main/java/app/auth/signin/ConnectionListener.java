package app.auth.signin;

/**
 * Marker interface; declares no members.
 */
public interface ConnectionListener {
}
