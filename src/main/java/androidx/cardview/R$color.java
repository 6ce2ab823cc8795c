/*
 * Holds two int constants, do_ and if_, assigned in the static initializer.
 */
package androidx.cardview;

public final class R$color {
    public static final int do_;
    public static final int if_;

    static {
        do_ = 2131099753;

        if_ = 2131099754;
    }

    private R$color() {
    }
}
