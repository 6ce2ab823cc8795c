/*
 * Holds integer ids for style resources, one static final int per style, for applying styles and
 * themes by id. Each field is a constant variable, so its value is copied into callers at compile
 * time.
 */
package com.google.android.material;

public final class R$style {

    /**
     * Each id must match the style entry in the compiled resource table, or the wrong style is
     * applied or the lookup fails.
     */
    public static final int break_ = 2132018017;
    public static final int case_ = 2132017948;
    public static final int catch_ = 2132018018;
    public static final int class_ = 2132018019;
    public static final int const_ = 2132018021;
    public static final int default_ = 2132018224;
    public static final int do_ = 2132017611;
    public static final int else_ = 2132018013;
    public static final int extends_ = 2132018225;
    public static final int final_ = 2132018022;
    public static final int finally_ = 2132018283;
    public static final int for_ = 2132017675;
    public static final int goto_ = 2132018015;
    public static final int if_ = 2132017665;
    public static final int import_ = 2132018192;
    public static final int native_ = 2132018204;
    public static final int new_ = 2132017709;
    public static final int public_ = 2132018210;
    public static final int return_ = 2132018206;
    public static final int static_ = 2132018216;
    public static final int super_ = 2132018023;
    public static final int switch_ = 2132018217;
    public static final int this_ = 2132018016;
    public static final int throw_ = 2132018183;
    public static final int throws_ = 2132018220;
    public static final int try_ = 2132017755;
    public static final int while_ = 2132018184;

    /**
     * Private constructor: the class only carries constants.
     */
    private R$style() {}
}
