/*
 * Empty final class; nothing in it holds state or logic.
 */
package app.measurement.bridge;

public final class ReservedState {
}
