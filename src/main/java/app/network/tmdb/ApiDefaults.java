/*
 * Declares an empty public class with no fields or methods.
 */
package app.network.tmdb;

public class ApiDefaults{}
