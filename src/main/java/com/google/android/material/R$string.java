/*
 * Holds integer ids for string resources, one static final int per string, for text lookup by id.
 * The values are constant variables, so using code copies them when compiled.
 */
package com.google.android.material;

public final class R$string {

    /**
     * Each value must match the string entry in the compiled resource table, or a lookup returns
     * different text or fails.
     */
    public static final int break_ = 2131952181;
    public static final int case_ = 2131951978;
    public static final int catch_ = 2131952182;
    public static final int class_ = 2131952183;
    public static final int const_ = 2131952184;
    public static final int do_ = 2131951801;
    public static final int else_ = 2131951994;
    public static final int final_ = 2131952185;
    public static final int for_ = 2131951814;
    public static final int goto_ = 2131952073;
    public static final int if_ = 2131951813;
    public static final int import_ = 2131952200;
    public static final int native_ = 2131952214;
    public static final int new_ = 2131951815;
    public static final int public_ = 2131952215;
    public static final int return_ = 2131952216;
    public static final int static_ = 2131952217;
    public static final int super_ = 2131952186;
    public static final int switch_ = 2131952251;
    public static final int this_ = 2131952172;
    public static final int throw_ = 2131952189;
    public static final int try_ = 2131951818;
    public static final int while_ = 2131952195;

    private R$string() {}
}
