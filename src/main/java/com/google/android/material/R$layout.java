/*
 * Holds integer ids for layout resources, one static final int per layout, for inflating layouts
 * by id. The values are constant variables that are copied into using code when it is compiled.
 */
package com.google.android.material;

public final class R$layout {

    /**
     * Each id must match the layout entry in the compiled resource table, or inflation loads a
     * different layout or fails.
     */
    public static final int abstract_ = 2131558751;
    public static final int break_ = 2131558603;
    public static final int case_ = 2131558599;
    public static final int catch_ = 2131558604;
    public static final int class_ = 2131558605;
    public static final int const_ = 2131558606;
    public static final int default_ = 2131558744;
    public static final int do_ = 2131558593;
    public static final int else_ = 2131558600;
    public static final int extends_ = 2131558745;
    public static final int final_ = 2131558679;
    public static final int finally_ = 2131558746;
    public static final int for_ = 2131558595;
    public static final int goto_ = 2131558601;
    public static final int if_ = 2131558594;
    public static final int import_ = 2131558684;
    public static final int native_ = 2131558685;
    public static final int new_ = 2131558596;
    public static final int package_ = 2131558747;
    public static final int private_ = 2131558750;
    public static final int public_ = 2131558735;
    public static final int return_ = 2131558736;
    public static final int static_ = 2131558737;
    public static final int super_ = 2131558680;
    public static final int switch_ = 2131558739;
    public static final int this_ = 2131558602;
    public static final int throw_ = 2131558681;
    public static final int throws_ = 2131558741;
    public static final int try_ = 2131558597;
    public static final int while_ = 2131558683;

    /**
     * Private constructor: the class exists only for its constants.
     */
    private R$layout() {}
}
