/*
 * Holds integer ids for drawable resources as compile-time constants, and the private constructor
 * prevents instances.
 */
package com.google.android.material;

public final class R$drawable {

	public static final int break_ = 2131231364;
	public static final int case_ = 2131231330;
	public static final int do_ = 2131231071;
	public static final int else_ = 2131231339;
	public static final int for_ = 2131231170;
	public static final int goto_ = 2131231340;
	public static final int if_ = 2131231168;
	public static final int new_ = 2131231328;
	public static final int this_ = 2131231342;
	public static final int try_ = 2131231329;

	private R$drawable() {}
}
