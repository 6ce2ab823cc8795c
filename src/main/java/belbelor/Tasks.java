/*
 * Public class that declares no fields or methods.
 */
package belbelor;

public class Tasks {}
