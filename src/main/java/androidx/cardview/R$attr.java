/*
 * Holds a single int constant do_, assigned once in the static initializer.
 */
package androidx.cardview;

public final class R$attr {
    public static final int do_;

    static {
        do_ = 2130968733;
    }

    private R$attr() {
    }
}
