/*
 * Empty final class with no declared state or behaviour.
 */
package app.measurement.bridge;

public final class ReservedOptions {
}
