/*
 * Holds integer ids for animator resources as compile-time constants, and the private constructor
 * blocks instances.
 */
package com.google.android.material;

public final class R$animator {

    public static final int do_ = 2130837532;
    public static final int for_ = 2130837534;
    public static final int if_ = 2130837533;
    public static final int new_ = 2130837535;

    private R$animator() {}
}
