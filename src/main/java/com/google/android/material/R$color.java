/*
 * Holds integer ids for color resources as static final constants. Callers compiled against the
 * class copy the numbers in.
 */
package com.google.android.material;

public final class R$color {

    public static final int break_ = 2131100391;
    public static final int case_ = 2131100278;
    public static final int do_ = 2131099806;
    public static final int else_ = 2131100360;
    public static final int for_ = 2131099811;
    public static final int goto_ = 2131100387;
    public static final int if_ = 2131099810;
    public static final int new_ = 2131099812;
    public static final int this_ = 2131100388;
    public static final int try_ = 2131099813;

    private R$color() {}
}
