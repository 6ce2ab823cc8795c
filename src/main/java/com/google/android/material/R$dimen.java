/*
 * Holds integer ids for dimension resources, one static final int per dimension, for code that
 * reads sizes by id. As constant variables, the values are copied into the classes that use them
 * at compile time. A new value here therefore has no effect on code that is not rebuilt.
 */
package com.google.android.material;

public final class R$dimen {

    /**
     * Each id must match the entry for the same dimension in the compiled resource table, or a
     * size lookup reads the wrong dimension or fails. The fields are ordered by name, not by
     * value, so the numbers jump between neighbouring fields.
     */
    public static final int a = 2131166374;
    public static final int abstract_ = 2131166325;
    public static final int b = 2131166386;
    public static final int break_ = 2131166043;
    public static final int c = 2131166387;
    public static final int case_ = 2131166028;
    public static final int catch_ = 2131166044;
    public static final int class_ = 2131166098;
    public static final int const_ = 2131166273;
    public static final int continue_ = 2131166326;
    public static final int d = 2131166388;
    public static final int default_ = 2131166298;
    public static final int do_ = 2131165997;
    public static final int e = 2131166389;
    public static final int else_ = 2131166037;
    public static final int extends_ = 2131166299;
    public static final int f = 2131166390;
    public static final int final_ = 2131166274;
    public static final int finally_ = 2131166304;
    public static final int for_ = 2131166016;
    public static final int g = 2131166412;
    public static final int goto_ = 2131166038;
    public static final int h = 2131166414;
    public static final int i = 2131166432;
    public static final int if_ = 2131166012;
    public static final int implements_ = 2131166368;
    public static final int import_ = 2131166291;
    public static final int instanceof_ = 2131166372;
    public static final int interface_ = 2131166333;
    public static final int j = 2131166443;
    public static final int k = 2131166477;
    public static final int l = 2131166488;
    public static final int m = 2131166500;
    public static final int n = 2131166501;
    public static final int native_ = 2131166292;
    public static final int new_ = 2131166017;
    public static final int o = 2131166502;
    public static final int p = 2131166503;
    public static final int package_ = 2131166305;
    public static final int private_ = 2131166324;
    public static final int protected_ = 2131166365;
    public static final int public_ = 2131166293;
    public static final int return_ = 2131166294;
    public static final int static_ = 2131166295;
    public static final int strictfp_ = 2131166327;
    public static final int super_ = 2131166275;
    public static final int switch_ = 2131166296;
    public static final int synchronized_ = 2131166373;
    public static final int this_ = 2131166041;
    public static final int throw_ = 2131166281;
    public static final int throws_ = 2131166297;
    public static final int transient_ = 2131166366;
    public static final int try_ = 2131166022;
    public static final int volatile_ = 2131166331;
    public static final int while_ = 2131166290;

    /**
     * Private constructor: the class is only a holder for constants, so no instance is ever
     * needed.
     */
    private R$dimen() {}
}
