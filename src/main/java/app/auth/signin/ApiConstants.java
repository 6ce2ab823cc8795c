/*
 * Declares an empty final class with no members of its own.
 */
package app.auth.signin;

public final class ApiConstants {}
