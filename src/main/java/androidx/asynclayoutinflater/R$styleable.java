/*
 * Holds five fixed int arrays, do_, if_, for_, new_ and try_, built once in the static initializer
 * when the class is first used. The private constructor blocks instances, so the arrays are only
 * reached statically. Each array lists its entries in ascending order, and do_ and try_ begin with
 * the same value.
 */
package androidx.asynclayoutinflater;

public final class R$styleable {
    public static final int[] do_;
    public static final int[] if_;
    public static final int[] for_;
    public static final int[] new_;
    public static final int[] try_;

    static {
        // The lengths are 5, 7, 10, 12 and 2 for do_ through try_, so a position valid in one
        // array is not necessarily valid in another.
        do_ = new int[]{
                16843173,
                16843551,
                16844359,
                2130968626,
                2130969221,
        };
        if_ = new int[]{
                2130969114,
                2130969115,
                2130969116,
                2130969117,
                2130969118,
                2130969119,
                2130969120,
        };
        for_ = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969112,
                2130969121,
                2130969122,
                2130969123,
                2130969930,
        };
        new_ = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051,
        };
        try_ = new int[]{
                16843173,
                16844052
        };
    }

    private R$styleable() {
    }
}
