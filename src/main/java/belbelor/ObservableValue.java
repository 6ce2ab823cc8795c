/*
 * Public class that declares no fields or methods of its own.
 */
package belbelor;

public final class ObservableValue {}
