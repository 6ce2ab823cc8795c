/*
 * Empty final class; it declares no members of its own.
 */
package app.measurement.bridge;

public final class ReservedLayout {
}
