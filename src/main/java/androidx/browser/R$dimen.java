/*
 * Holds two int constants, do_ and if_, set in the static initializer.
 */
package androidx.browser;

public final class R$dimen {
    public static final int do_;
    public static final int if_;

    static {
        do_ = 2131165974;
        if_ = 2131165975;
    }

    private R$dimen() {
    }
}
