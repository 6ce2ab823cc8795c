/*
 * Holds the integer id of a plurals resource as a compile-time constant.
 */
package com.google.android.material;

public final class R$plurals {

    public static final int do_ = 2131820544;

    private R$plurals() {}
}
