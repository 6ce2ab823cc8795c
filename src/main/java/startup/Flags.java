/*
 * Holds one shared constant flag, a boxed Boolean fixed at false.
 */
package startup;

public final class Flags {
    public static final Boolean defaultFlag = false;
}
