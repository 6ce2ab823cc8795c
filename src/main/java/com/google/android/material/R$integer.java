/*
 * Holds integer ids for integer resources as static final constants.
 */
package com.google.android.material;

public final class R$integer {

	public static final int do_ = 2131427331;
	public static final int for_ = 2131427417;
	public static final int if_ = 2131427405;

	private R$integer() {}
}
