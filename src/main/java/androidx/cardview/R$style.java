/*
 * Holds one int constant do_, assigned once in the static initializer.
 */
package androidx.cardview;

public final class R$style {
    public static final int do_;

    static {
        do_ = 2132017462;
    }

    private R$style() {
    }
}
