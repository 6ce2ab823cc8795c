/*
 * Empty final class with no fields or methods.
 */
package app.auth.signin;

public final class PlaceholderOne {}
