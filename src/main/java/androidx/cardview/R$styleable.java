/*
 * Pairs a 13-entry int array do_ with thirteen int constants holding 0 through 12, each a position
 * inside do_, all set once in the static initializer.
 */
package androidx.cardview;

public final class R$styleable {
    public static final int[] do_;
    public static final int if_;
    public static final int for_;
    public static final int class_;
    public static final int const_;
    public static final int final_;
    public static final int new_;
    public static final int try_;
    public static final int case_;
    public static final int else_;
    public static final int goto_;
    public static final int this_;
    public static final int break_;
    public static final int catch_;

    static {
        do_ = new int[]{
                16843071,
                16843072,
                2130968726,
                2130968727,
                2130968728,
                2130968730,
                2130968731,
                2130968732,
                2130968880,
                2130968881,
                2130968883,
                2130968884,
                2130968886,
        };
        // The positions follow the assignment order below, not the field declaration order:
        // class_, const_ and final_ are declared early but hold 10, 11 and 12.
        if_ = 0;
        for_ = 1;
        new_ = 2;
        try_ = 3;
        case_ = 4;
        else_ = 5;
        goto_ = 6;
        this_ = 7;
        break_ = 8;
        catch_ = 9;
        class_ = 10;
        const_ = 11;
        final_ = 12;
    }

    private R$styleable() {
    }
}
