/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.measurement.bridge;

public final class ReservedFlags {
}
