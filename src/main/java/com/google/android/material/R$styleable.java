/*
 * Holds only static data: int fields with small hexadecimal values from 0 to 0x42, and int arrays
 * whose eight- and ten-digit values are listed in rising order. No method computes anything. In
 * the Android R$styleable convention this class follows, a caller reads an int field and uses it
 * as a subscript into one of the arrays, so a position means something only against the array it
 * belongs with. The int fields are compile-time constants, which javac copies into every class
 * that reads them. The arrays are built once, when the class is first initialized, and every
 * reader shares them.
 */
package com.google.android.material;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated. Every member is static and is reached through the class name.
 */
public final class R$styleable {
  /**
   * Values are written in hex: 0x00000012 is 18, so any array read at this position needs at least
   * 19 entries. As a static final int with a constant initializer, 18 is copied into each class
   * that reads A. Editing the value here has no effect on those classes until they are recompiled.
   */
  public static final int A = 0x00000012;

  /**
   * Several fields hold the same number, as A0 and A2 both hold 3. Equal values create no link
   * between fields; each can be changed without touching the other.
   */
  public static final int A0 = 0x00000003;

  public static final int A2 = 0x00000003;

  public static final int A3 = 0x00000002;

  public static final int A4 = 0x0000000c;

  public static final int A5 = 0x00000001;

  public static final int A6 = 0x00000007;

  /**
   * 0x2b is 2 × 16 + 11 = 43, so an array indexed by this needs at least 44 entries. Shorter
   * arrays such as do_, which has 29, would throw ArrayIndexOutOfBoundsException at this position.
   */
  public static final int A7 = 0x0000002b;

  public static final int B = 0x00000013;

  public static final int B0 = 0x00000004;

  /**
   * Zero is the first slot, so it is within bounds for every array except the two empty ones, new_
   * and default_.
   */
  public static final int B1 = 0x00000000;

  public static final int B2 = 0x00000004;

  public static final int B3 = 0x00000003;

  public static final int B4 = 0x0000000d;

  public static final int B5 = 0x00000002;

  public static final int B6 = 0x00000008;

  public static final int B7 = 0x0000002c;

  public static final int C = 0x00000014;

  public static final int C0 = 0x00000005;

  public static final int C1 = 0x00000001;

  public static final int C2 = 0x00000005;

  public static final int C3 = 0x00000004;

  public static final int C4 = 0x0000000e;

  public static final int C5 = 0x00000003;

  public static final int C6 = 0x00000009;

  public static final int C7 = 0x0000002d;

  public static final int D0 = 0x00000006;

  public static final int D3 = 0x00000006;

  /**
   * 0xf is 15, the sixteenth slot. It fits f, which has exactly 16 entries and ends at index 15,
   * but it overflows any array of 15 or fewer.
   */
  public static final int D4 = 0x0000000f;

  public static final int D5 = 0x00000004;

  public static final int D6 = 0x0000000a;

  public static final int D7 = 0x0000002e;

  public static final int E1 = 0x00000000;

  public static final int E2 = 0x00000000;

  public static final int E3 = 0x00000007;

  public static final int E4 = 0x00000010;

  public static final int E5 = 0x00000005;

  public static final int E6 = 0x0000000c;

  public static final int E7 = 0x0000002f;

  public static final int F1 = 0x00000001;

  public static final int F2 = 0x00000001;

  public static final int F3 = 0x00000008;

  public static final int F4 = 0x00000011;

  public static final int F5 = 0x00000006;

  public static final int F6 = 0x0000000e;

  /**
   * 0x30 is 3 × 16 = 48, so only arrays of 49 or more entries, such as abstract_, can be read at
   * this position.
   */
  public static final int F7 = 0x00000030;

  public static final int G0 = 0x00000000;

  public static final int G1 = 0x00000002;

  public static final int G2 = 0x00000002;

  public static final int G3 = 0x00000009;

  public static final int G4 = 0x00000012;

  public static final int G5 = 0x00000007;

  public static final int G7 = 0x00000031;

  public static final int H0 = 0x00000001;

  public static final int H1 = 0x00000003;

  public static final int H2 = 0x00000003;

  public static final int H3 = 0x0000000a;

  public static final int H4 = 0x00000013;

  public static final int H5 = 0x00000008;

  public static final int H6 = 0x00000000;

  public static final int H7 = 0x00000032;

  public static final int I = 0x00000000;

  public static final int I1 = 0x00000004;

  public static final int I2 = 0x00000004;

  public static final int I4 = 0x00000014;

  public static final int I5 = 0x00000009;

  public static final int I7 = 0x00000033;

  public static final int J = 0x00000001;

  public static final int J0 = 0x00000000;

  public static final int J1 = 0x00000005;

  public static final int J2 = 0x00000005;

  public static final int J4 = 0x00000015;

  public static final int J6 = 0x00000000;

  public static final int J7 = 0x00000034;

  /**
   * K is 3, not 2. No field between J and K by name fills the gap, and nothing here requires the
   * values to be consecutive.
   */
  public static final int K = 0x00000003;

  public static final int K0 = 0x00000001;

  public static final int K1 = 0x00000006;

  public static final int K2 = 0x00000006;

  /**
   * 0x16 is 22. private_ holds 22 entries with indices 0 to 21, so private_[22] would throw
   * ArrayIndexOutOfBoundsException. A position is only in range for arrays longer than its value.
   */
  public static final int K4 = 0x00000016;

  public static final int K6 = 0x00000001;

  public static final int K7 = 0x00000035;

  public static final int L = 0x00000004;

  public static final int L0 = 0x00000002;

  public static final int L1 = 0x00000007;

  public static final int L2 = 0x00000007;

  public static final int L3 = 0x00000000;

  public static final int L4 = 0x00000017;

  public static final int L6 = 0x00000002;

  public static final int L7 = 0x00000036;

  public static final int M = 0x00000005;

  public static final int M1 = 0x00000008;

  public static final int M2 = 0x00000008;

  public static final int M3 = 0x00000001;

  public static final int M4 = 0x00000018;

  public static final int M6 = 0x00000003;

  public static final int M7 = 0x00000037;

  public static final int N = 0x00000006;

  public static final int N0 = 0x00000000;

  public static final int N1 = 0x00000009;

  public static final int N2 = 0x00000009;

  public static final int N4 = 0x00000019;

  public static final int N6 = 0x00000004;

  /**
   * 0x38 is 56, and O7 further down is 0x3b, 59. The values 57 and 58 appear in no field whose
   * name ends in 7, so those gaps do not mean a field is missing.
   */
  public static final int N7 = 0x00000038;

  public static final int O = 0x00000007;

  public static final int O0 = 0x00000001;

  public static final int O1 = 0x0000000a;

  public static final int O2 = 0x0000000a;

  public static final int O3 = 0x00000000;

  public static final int O4 = 0x0000001a;

  public static final int O6 = 0x00000005;

  public static final int O7 = 0x0000003b;

  public static final int P = 0x00000008;

  public static final int P0 = 0x00000002;

  public static final int P1 = 0x0000000b;

  public static final int P2 = 0x0000000b;

  public static final int P3 = 0x00000001;

  public static final int P4 = 0x0000001b;

  public static final int P6 = 0x00000006;

  public static final int P7 = 0x0000003c;

  public static final int Q = 0x00000009;

  public static final int Q0 = 0x00000003;

  public static final int Q1 = 0x0000000c;

  public static final int Q2 = 0x0000000c;

  /**
   * 0x1e is 30. do_ has 29 entries ending at index 28, so this value is past the end of do_ by
   * two.
   */
  public static final int Q4 = 0x0000001e;

  public static final int Q6 = 0x00000007;

  public static final int Q7 = 0x0000003d;

  public static final int R = 0x0000000a;

  public static final int R0 = 0x00000004;

  public static final int R1 = 0x0000000f;

  public static final int R2 = 0x0000000d;

  public static final int R4 = 0x0000001f;

  public static final int R6 = 0x00000008;

  public static final int R7 = 0x0000003e;

  public static final int S = 0x0000000b;

  public static final int S0 = 0x00000005;

  public static final int S1 = 0x00000010;

  public static final int S2 = 0x0000000e;

  public static final int S3 = 0x00000000;

  public static final int S4 = 0x00000020;

  public static final int S5 = 0x00000000;

  public static final int S6 = 0x00000009;

  public static final int S7 = 0x0000003f;

  public static final int T = 0x0000000c;

  public static final int T0 = 0x00000006;

  public static final int T2 = 0x0000000f;

  public static final int T3 = 0x00000001;

  public static final int T4 = 0x00000021;

  public static final int T5 = 0x00000001;

  public static final int T6 = 0x0000000a;

  public static final int T7 = 0x00000040;

  public static final int U = 0x0000000d;

  public static final int U0 = 0x00000007;

  public static final int U1 = 0x00000000;

  public static final int U2 = 0x00000010;

  public static final int U3 = 0x00000002;

  public static final int U4 = 0x00000022;

  public static final int U5 = 0x00000002;

  public static final int U6 = 0x0000000b;

  public static final int U7 = 0x00000041;

  public static final int V = 0x0000000e;

  public static final int V0 = 0x00000008;

  public static final int V2 = 0x00000013;

  public static final int V5 = 0x00000003;

  public static final int V6 = 0x0000000c;

  /**
   * 0x42 is 4 × 16 + 2 = 66, the largest value among the int fields. Any array read at this
   * position needs at least 67 entries; abstract_, with 135, is one that does.
   */
  public static final int V7 = 0x00000042;

  public static final int W = 0x0000000f;

  public static final int W0 = 0x00000009;

  public static final int W1 = 0x00000000;

  public static final int W2 = 0x00000014;

  public static final int W3 = 0x00000000;

  public static final int W5 = 0x00000004;

  public static final int W6 = 0x0000000d;

  public static final int X = 0x00000010;

  public static final int X0 = 0x0000000a;

  public static final int X1 = 0x00000001;

  public static final int X2 = 0x00000015;

  public static final int X3 = 0x00000001;

  public static final int X5 = 0x00000005;

  public static final int X6 = 0x0000000e;

  /**
   * X7, Y7 and Z7 hold 0, 1 and 2, although the other names ending in 7 hold values from 17 to 66.
   * The suffix digit says nothing about the size of the value.
   */
  public static final int X7 = 0x00000000;

  public static final int Y = 0x00000011;

  public static final int Y0 = 0x0000000b;

  public static final int Y3 = 0x00000002;

  public static final int Y5 = 0x00000006;

  public static final int Y6 = 0x0000000f;

  public static final int Y7 = 0x00000001;

  public static final int Z = 0x00000012;

  public static final int Z0 = 0x0000000c;

  public static final int Z2 = 0x00000000;

  public static final int Z5 = 0x00000007;

  public static final int Z6 = 0x00000010;

  public static final int Z7 = 0x00000002;

  /**
   * Lower-case single letters run from i = 0 and j = 1 up to z = 0x11 = 17. Here a = 8 and b = 9,
   * so letter order does not match numeric order for this group either.
   */
  public static final int a = 0x00000008;

  public static final int a0 = 0x00000013;

  public static final int a1 = 0x0000000d;

  public static final int a3 = 0x00000001;

  public static final int a6 = 0x00000008;

  public static final int a7 = 0x00000011;

  public static final int b = 0x00000009;

  public static final int b0 = 0x00000014;

  public static final int b1 = 0x0000000e;

  public static final int b2 = 0x00000000;

  public static final int b3 = 0x00000002;

  public static final int b5 = 0x00000000;

  public static final int b6 = 0x00000009;

  public static final int b7 = 0x00000012;

  public static final int c = 0x0000000a;

  public static final int c0 = 0x00000015;

  public static final int c1 = 0x0000000f;

  public static final int c2 = 0x00000001;

  public static final int c6 = 0x0000000a;

  public static final int c7 = 0x00000013;

  /**
   * The trailing underscore on names such as class_ is required, because a bare Java keyword,
   * including reserved words such as const, is not a legal identifier. Every underscore-suffixed
   * int field holds a value from 0 to 7.
   */
  public static final int class_ = 0x00000000;

  public static final int const_ = 0x00000001;

  public static final int d = 0x0000000b;

  public static final int d0 = 0x00000016;

  public static final int d1 = 0x00000010;

  public static final int d2 = 0x00000002;

  public static final int d3 = 0x00000001;

  public static final int d6 = 0x0000000b;

  public static final int d7 = 0x00000014;

  public static final int e0 = 0x00000017;

  public static final int e1 = 0x00000011;

  public static final int e3 = 0x00000002;

  public static final int e6 = 0x0000000c;

  public static final int e7 = 0x00000015;

  public static final int f0 = 0x00000018;

  public static final int f1 = 0x00000012;

  public static final int f3 = 0x00000003;

  public static final int f6 = 0x0000000d;

  public static final int f7 = 0x00000016;

  /**
   * 2 is one past the end of any two-entry array, such as case_, g or A1. For those arrays only 0
   * and 1 are in range.
   */
  public static final int final_ = 0x00000002;

  public static final int g0 = 0x00000019;

  public static final int g1 = 0x00000013;

  public static final int g3 = 0x00000004;

  public static final int g5 = 0x00000000;

  public static final int g6 = 0x0000000e;

  public static final int g7 = 0x00000017;

  public static final int h0 = 0x0000001a;

  public static final int h1 = 0x00000014;

  public static final int h3 = 0x00000006;

  public static final int h6 = 0x0000000f;

  public static final int h7 = 0x00000018;

  public static final int i = 0x00000000;

  public static final int i0 = 0x0000001b;

  public static final int i1 = 0x00000015;

  public static final int i3 = 0x00000007;

  public static final int i5 = 0x00000000;

  public static final int i6 = 0x00000010;

  public static final int i7 = 0x00000019;

  public static final int implements_ = 0x00000005;

  /**
   * import_ and instanceof_ both hold 6. Because the constants are inlined, code compiled against
   * either name holds the literal 6 and keeps no record of which field it came from.
   */
  public static final int import_ = 0x00000006;

  public static final int instanceof_ = 0x00000006;

  public static final int interface_ = 0x00000002;

  public static final int j = 0x00000001;

  public static final int j0 = 0x0000001c;

  public static final int j1 = 0x00000016;

  public static final int j3 = 0x00000008;

  public static final int j6 = 0x00000011;

  public static final int j7 = 0x0000001a;

  public static final int k = 0x00000002;

  public static final int k0 = 0x0000001d;

  public static final int k1 = 0x00000017;

  public static final int k3 = 0x00000009;

  public static final int k6 = 0x00000012;

  public static final int k7 = 0x0000001b;

  public static final int l = 0x00000003;

  public static final int l0 = 0x0000001e;

  public static final int l5 = 0x00000000;

  public static final int l6 = 0x00000013;

  public static final int l7 = 0x0000001c;

  public static final int m = 0x00000004;

  public static final int m0 = 0x0000001f;

  public static final int m1 = 0x00000000;

  public static final int m3 = 0x00000000;

  public static final int m5 = 0x00000001;

  public static final int m6 = 0x00000014;

  public static final int m7 = 0x0000001d;

  public static final int n = 0x00000005;

  /**
   * 0x20 is 32. It fits H, which has 42 entries, but it overflows do_ with 29 and M0 with 24.
   */
  public static final int n0 = 0x00000020;

  public static final int n1 = 0x00000001;

  public static final int n3 = 0x00000001;

  public static final int n5 = 0x00000002;

  public static final int n6 = 0x00000015;

  public static final int n7 = 0x0000001e;

  public static final int native_ = 0x00000007;

  public static final int o = 0x00000006;

  public static final int o0 = 0x00000021;

  public static final int o3 = 0x00000002;

  public static final int o4 = 0x00000000;

  public static final int o5 = 0x00000003;

  public static final int o6 = 0x00000016;

  public static final int o7 = 0x0000001f;

  public static final int p = 0x00000007;

  public static final int p0 = 0x00000022;

  public static final int p3 = 0x00000003;

  public static final int p4 = 0x00000001;

  public static final int p5 = 0x00000004;

  public static final int p6 = 0x00000017;

  public static final int p7 = 0x00000020;

  public static final int protected_ = 0x00000003;

  public static final int q = 0x00000008;

  public static final int q0 = 0x00000023;

  public static final int q3 = 0x00000004;

  public static final int q4 = 0x00000002;

  public static final int q5 = 0x00000005;

  public static final int q6 = 0x00000018;

  public static final int q7 = 0x00000021;

  public static final int r = 0x00000009;

  public static final int r0 = 0x00000024;

  public static final int r3 = 0x00000005;

  public static final int r4 = 0x00000003;

  public static final int r5 = 0x00000006;

  public static final int r6 = 0x00000019;

  public static final int r7 = 0x00000022;

  public static final int s = 0x0000000a;

  public static final int s0 = 0x00000025;

  public static final int s3 = 0x00000006;

  public static final int s4 = 0x00000004;

  public static final int s5 = 0x00000007;

  public static final int s7 = 0x00000023;

  public static final int static_ = 0x00000000;

  public static final int strictfp_ = 0x00000000;

  public static final int super_ = 0x00000003;

  public static final int switch_ = 0x00000001;

  public static final int synchronized_ = 0x00000007;

  public static final int t = 0x0000000b;

  /**
   * 0x27 is 39, while s0 above is 0x25, 37. No field in the lower-case zero-suffixed run holds
   * 0x26.
   */
  public static final int t0 = 0x00000027;

  public static final int t3 = 0x00000007;

  public static final int t4 = 0x00000005;

  public static final int t5 = 0x00000008;

  public static final int t6 = 0x00000000;

  public static final int t7 = 0x00000024;

  public static final int throw_ = 0x00000004;

  public static final int throws_ = 0x00000002;

  public static final int transient_ = 0x00000004;

  public static final int u = 0x0000000c;

  public static final int u0 = 0x00000028;

  public static final int u3 = 0x00000008;

  public static final int u4 = 0x00000006;

  public static final int u5 = 0x00000009;

  public static final int u6 = 0x00000001;

  public static final int u7 = 0x00000025;

  public static final int v = 0x0000000d;

  public static final int v0 = 0x00000029;

  public static final int v3 = 0x00000009;

  public static final int v4 = 0x00000007;

  public static final int v6 = 0x00000002;

  public static final int v7 = 0x00000026;

  public static final int volatile_ = 0x00000001;

  public static final int w = 0x0000000e;

  public static final int w4 = 0x00000008;

  public static final int w6 = 0x00000003;

  public static final int w7 = 0x00000027;

  public static final int while_ = 0x00000005;

  public static final int x = 0x0000000f;

  public static final int x0 = 0x00000000;

  public static final int x2 = 0x00000000;

  public static final int x4 = 0x00000009;

  public static final int x6 = 0x00000004;

  public static final int x7 = 0x00000028;

  public static final int y = 0x00000010;

  public static final int y0 = 0x00000001;

  public static final int y2 = 0x00000001;

  public static final int y3 = 0x00000000;

  public static final int y4 = 0x0000000a;

  public static final int y6 = 0x00000005;

  public static final int y7 = 0x00000029;

  public static final int z = 0x00000011;

  public static final int z0 = 0x00000002;

  public static final int z2 = 0x00000002;

  public static final int z3 = 0x00000001;

  public static final int z4 = 0x0000000b;

  public static final int z5 = 0x00000000;

  public static final int z6 = 0x00000006;

  /**
   * 0x2a is 42, exactly the length of H. Index 42 is one past H's last slot, 41, so H[42] would
   * throw.
   */
  public static final int z7 = 0x0000002a;

  /**
   * The array has 29 entries, indices 0 to 28, with values rising from the first to the last. The
   * reference is final, but the elements are not. Every reader gets this same instance, so a write
   * to any slot would be seen by all of them.
   */
  public static final int[] do_ = new int[] {
    2130968652, 2130968661, 2130968662, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878,
    2130968879, 2130968941, 2130968970, 2130968971, 2130969007, 2130969136, 2130969143, 2130969149,
    2130969150, 2130969154, 2130969174, 2130969198, 2130969321, 2130969488, 2130969543, 2130969562,
    2130969563, 2130969737, 2130969741, 2130969878, 2130969892
  };

  /**
   * Single-entry array: only index 0 is in range, and every other value from the int fields lands
   * out of bounds.
   */
  public static final int[] if_ = new int[] {
    16842931
  };

  public static final int[] for_ = new int[] {
    16843071
  };

  /**
   * Zero-length array: a loop over it runs no iterations, and any subscript, including 0, throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] new_ = new int[0];

  /**
   * Five of these six values also occur in do_, at different positions. For example, 2130969136 is
   * try_[3] but do_[13], so a position taken from one array cannot be reused on the other.
   */
  public static final int[] try_ = new int[] {
    2130968652, 2130968661, 2130968809, 2130969136, 2130969741, 2130969892
  };

  public static final int[] case_ = new int[] {
    2130969035, 2130969180
  };

  /**
   * Eight entries, indices 0 to 7, which makes the largest underscore-suffixed value, 7, the last
   * valid position.
   */
  public static final int[] else_ = new int[] {
    16842994, 2130968717, 2130968720, 2130969310, 2130969311, 2130969484, 2130969643, 2130969649
  };

  /**
   * The contents are identical to L5 further down, but the two are separate array objects. An ==
   * test between them is false, while java.util.Arrays.equals returns true.
   */
  public static final int[] goto_ = new int[] {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * 16843161 is this_[1] but break_[0] and M5[0]. The same value sits at different positions
   * depending on the array.
   */
  public static final int[] this_ = new int[] {
    16842960, 16843161
  };

  public static final int[] break_ = new int[] {
    16843161, 16843849, 16843850, 16843851
  };

  /**
   * Eight entries. The value at index 3, 2130969007, also appears in do_, f, y1, z1, D1, D2, l4,
   * n4 and y5.
   */
  public static final int[] catch_ = new int[] {
    16842964, 16843919, 16844096, 2130969007, 2130969036, 2130969300, 2130969301, 2130969727
  };

  public static final int[] public_ = new int[] {
    2130969717, 2130969718, 2130969722, 2130969723
  };

  public static final int[] return_ = new int[] {
    2130969296, 2130969297, 2130969298
  };

  /**
   * Empty like new_, but it is a distinct instance, so the two compare unequal with ==.
   */
  public static final int[] default_ = new int[0];

  public static final int[] extends_ = new int[] {
    16843033, 2130969708, 2130969876, 2130969877
  };

  public static final int[] finally_ = new int[] {
    16843074, 2130969872, 2130969873, 2130969874
  };

  /**
   * Seven entries. Its first value, 16842804, is also the first value of private_, H, V3, W7 and
   * b8.
   */
  public static final int[] package_ = new int[] {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  /**
   * 22 entries, indices 0 to 21. Of the int fields, only those valued 21 or less stay in range
   * here.
   */
  public static final int[] private_ = new int[] {
    16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968983,
    2130968984, 2130968985, 2130968986, 2130968988, 2130968989, 2130968990, 2130968991, 2130969011,
    2130969077, 2130969113, 2130969122, 2130969225, 2130969303, 2130969791, 2130969846
  };

  /**
   * The longest array shown: 135 entries, indices 0 to 134. Every int field value from 0 to 66 is
   * a valid position in it.
   */
  public static final int[] abstract_ = new int[] {
    16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
    2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
    2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
    2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
    2130968608, 2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621,
    2130968645, 2130968690, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968722,
    2130968723, 2130968750, 2130968761, 2130968822, 2130968823, 2130968824, 2130968826, 2130968827,
    2130968828, 2130968829, 2130968848, 2130968850, 2130968861, 2130968889, 2130968960, 2130968965,
    2130968967, 2130968973, 2130968978, 2130968995, 2130968996, 2130969000, 2130969001, 2130969003,
    2130969149, 2130969168, 2130969306, 2130969307, 2130969308, 2130969309, 2130969312, 2130969313,
    2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969516,
    2130969517, 2130969518, 2130969542, 2130969544, 2130969570, 2130969572, 2130969573, 2130969574,
    2130969608, 2130969613, 2130969617, 2130969618, 2130969677, 2130969678, 2130969754, 2130969814,
    2130969816, 2130969817, 2130969818, 2130969820, 2130969821, 2130969822, 2130969823, 2130969834,
    2130969835, 2130969896, 2130969897, 2130969899, 2130969900, 2130969966, 2130969981, 2130969982,
    2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990
  };

  /**
   * Twelve entries, indices 0 to 11. 0xb is the highest usable position, and 0xc is already out of
   * range.
   */
  public static final int[] continue_ = new int[] {
    2130968654, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130969151,
    2130969152, 2130969396, 2130969495, 2130969964, 2130969965
  };

  /**
   * Nine entries. It shares 2130969908 with w5, where that value sits at index 18 rather than
   * index 6 as here.
   */
  public static final int[] e = new int[] {
    16843065, 2130969141, 2130969175, 2130969415, 2130969635, 2130969637, 2130969908, 2130969911,
    2130969916
  };

  /**
   * Sixteen entries. Four of its values, 2130968663, 2130969509, 2130969511 and 2130969512, also
   * appear in h, at other indices.
   */
  public static final int[] f = new int[] {
    2130968663, 2130969007, 2130969056, 2130969057, 2130969058, 2130969059, 2130969061, 2130969062,
    2130969063, 2130969144, 2130969410, 2130969487, 2130969509, 2130969511, 2130969512, 2130969584
  };

  /**
   * Its first value, 16843072, also sits at index 1 of F, so g[0] and F[1] hold the same number.
   */
  public static final int[] g = new int[] {
    16843072, 2130969192
  };

  public static final int[] h = new int[] {
    16843039, 16843040, 16843840, 2130968663, 2130968677, 2130968678, 2130968679, 2130968680,
    2130968681, 2130968683, 2130968684, 2130968685, 2130969130, 2130969348, 2130969349, 2130969350,
    2130969509, 2130969511, 2130969512, 2130969515, 2130969622, 2130969630
  };

  /**
   * Single-entry array: only index 0 is readable.
   */
  public static final int[] D = new int[] {
    2130968625
  };

  public static final int[] E = new int[] {
    2130969569, 2130969633
  };

  /**
   * F[0] equals the only value of for_, and F[1] equals g[0]. F continues with eleven more values,
   * for 13 in total.
   */
  public static final int[] F = new int[] {
    16843071, 16843072, 2130968726, 2130968727, 2130968728, 2130968730, 2130968731, 2130968732,
    2130968880, 2130968881, 2130968883, 2130968884, 2130968886
  };

  public static final int[] G = new int[] {
    16843016, 2130968747, 2130968748, 2130968749
  };

  /**
   * 42 entries, indices 0 to 41. It ends with 2130969622, 2130969630, 2130969639, 2130969836 and
   * 2130969851, the first two being the pair that N3 holds alone.
   */
  public static final int[] H = new int[] {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968753, 2130968754,
    2130968758, 2130968759, 2130968762, 2130968763, 2130968764, 2130968766, 2130968767, 2130968768,
    2130968769, 2130968770, 2130968771, 2130968772, 2130968777, 2130968778, 2130968779, 2130968781,
    2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130969023,
    2130969142, 2130969155, 2130969160, 2130969586, 2130969622, 2130969630, 2130969639, 2130969836,
    2130969851
  };

  public static final int[] w0 = new int[] {
    2130968752, 2130968773, 2130968774, 2130968775, 2130969619, 2130969650, 2130969652
  };

  public static final int[] E0 = new int[] {
    2130969176, 2130969178, 2130969179
  };

  public static final int[] F0 = new int[] {
    2130968798, 2130968801
  };

  public static final int[] I0 = new int[] {
    2130968799, 2130969379, 2130969620
  };

  /**
   * 24 entries in three rows of eight, indices 0 to 23. Field values of 24 (0x18) or more overflow
   * it.
   */
  public static final int[] M0 = new int[] {
    2130968813, 2130968814, 2130968815, 2130968887, 2130969038, 2130969039, 2130969040, 2130969041,
    2130969042, 2130969043, 2130969044, 2130969045, 2130969055, 2130969124, 2130969399, 2130969593,
    2130969595, 2130969728, 2130969878, 2130969880, 2130969881, 2130969888, 2130969891, 2130969895
  };

  public static final int[] l1 = new int[] {
    2130969234, 2130969235
  };

  public static final int[] o1 = new int[] {
    16843173, 16843551, 16844359, 2130968626, 2130969221
  };

  public static final int[] p1 = new int[] {
    16843015, 2130968714, 2130968724, 2130968725
  };

  /**
   * q1, r1, t1 and p2 share a long stretch of values beginning at 2130969236, but the stretches
   * are not identical: t1 lacks 2130969254 and 2130969277, and p2 lacks 2130969270. Together with
   * their different leading values, this means the same number can sit at a different index in
   * each array.
   */
  public static final int[] q1 = new int[] {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
    2130968672, 2130968673, 2130968674, 2130968745, 2130968869, 2130968870, 2130968982, 2130969093,
    2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
    2130969102, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110,
    2130969111, 2130969132, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
    2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
    2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
    2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
    2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
    2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
    2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
    2130969291, 2130969294, 2130969299, 2130969466, 2130969467, 2130969524, 2130969534, 2130969540,
    2130969564, 2130969565, 2130969566, 2130969919, 2130969921, 2130969923, 2130969971
  };

  /**
   * The stretch from 2130969236 through 2130969281 appears here without any value omitted, unlike
   * in t1 and p2.
   */
  public static final int[] r1 = new int[] {
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968672, 2130968673, 2130968674,
    2130968745, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968866, 2130968869,
    2130968870, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
    2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108,
    2130969109, 2130969110, 2130969111, 2130969132, 2130969228, 2130969236, 2130969237, 2130969238,
    2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
    2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
    2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
    2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
    2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
    2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
    2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969295, 2130969299
  };

  public static final int[] s1 = new int[] {
    2130968872, 2130969539
  };

  public static final int[] t1 = new int[] {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
    2130968630, 2130968631, 2130968672, 2130968673, 2130968674, 2130968745, 2130968865, 2130968869,
    2130968870, 2130968958, 2130968982, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
    2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
    2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969132, 2130969236, 2130969237,
    2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
    2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
    2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
    2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
    2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279,
    2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
    2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969466, 2130969467, 2130969524,
    2130969534, 2130969540, 2130969566, 2130969921, 2130969923
  };

  public static final int[] u1 = new int[] {
    2130969220, 2130969725
  };

  public static final int[] v1 = new int[] {
    16842931, 2130969231, 2130969232, 2130969233, 2130969282, 2130969292, 2130969293
  };

  public static final int[] w1 = new int[] {
    2130968643, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968942,
    2130968943, 2130968944, 2130969412
  };

  public static final int[] x1 = new int[] {
    2130968641, 2130968642, 2130968671, 2130968821, 2130968987, 2130969129, 2130969676, 2130969857
  };

  /**
   * Single entry, 2130969007, the same value as catch_[3] and do_[12].
   */
  public static final int[] y1 = new int[] {
    2130969007
  };

  public static final int[] z1 = new int[] {
    2130968812, 2130969007, 2130969049, 2130969142, 2130969639, 2130969644
  };

  public static final int[] A1 = new int[] {
    2130968675, 2130968676
  };

  public static final int[] D1 = new int[] {
    16842766, 2130968663, 2130968664, 2130968689, 2130969007, 2130969023, 2130969064, 2130969069,
    2130969142, 2130969153, 2130969398, 2130969560, 2130969586, 2130969622, 2130969630, 2130969639,
    2130969933
  };

  /**
   * T1 is a prefix of A1 just above: T1[0] equals A1[0], and A1 adds one more value at index 1.
   */
  public static final int[] T1 = new int[] {
    2130968675
  };

  public static final int[] V1 = new int[] {
    2130969209, 2130969304
  };

  public static final int[] Y1 = new int[] {
    2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120
  };

  public static final int[] Z1 = new int[] {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969112, 2130969121, 2130969122, 2130969123,
    2130969930
  };

  public static final int[] a2 = new int[] {
    16843017, 16843264, 2130969126
  };

  /**
   * f2, on the next array, is e2 with its middle value removed, so index 1 reads 16842960 in e2
   * but 16842961 in f2. Reusing an index across these two arrays silently yields a different value
   * instead of failing.
   */
  public static final int[] e2 = new int[] {
    16842755, 16842960, 16842961
  };

  public static final int[] f2 = new int[] {
    16842755, 16842961
  };

  public static final int[] g2 = new int[] {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
    16844049, 16844050, 16844051
  };

  public static final int[] h2 = new int[] {
    16843173, 16844052
  };

  public static final int[] i2 = new int[] {
    2130968628, 2130968686, 2130968708, 2130968888, 2130968932, 2130969169, 2130969170, 2130969171,
    2130969172, 2130969507, 2130969588, 2130969589, 2130969590, 2130969973
  };

  public static final int[] j2 = new int[] {
    2130969348, 2130969349, 2130969350, 2130969509, 2130969511, 2130969512, 2130969515
  };

  public static final int[] k2 = new int[] {
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130968934, 2130969128, 2130969466, 2130969468, 2130969919, 2130969921,
    2130969923
  };

  /**
   * l2 and n2 both hold 21 entries and agree on the first 16. From index 16 on they differ: l2[16]
   * is 2130969975, while n2[16] is 2130969974.
   */
  public static final int[] l2 = new int[] {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968934, 2130969128, 2130969466, 2130969468, 2130969921, 2130969923, 2130969975,
    2130969976, 2130969977, 2130969978, 2130969979
  };

  public static final int[] m2 = new int[] {
    2130968934, 2130968982, 2130969128, 2130969218, 2130969468, 2130969524, 2130969526, 2130969527,
    2130969528, 2130969529, 2130969653, 2130969921
  };

  public static final int[] n2 = new int[] {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968934, 2130969128, 2130969466, 2130969468, 2130969921, 2130969923, 2130969974,
    2130969975, 2130969976, 2130969977, 2130969978
  };

  public static final int[] o2 = new int[] {
    2130969128, 2130969468, 2130969469, 2130969470, 2130969497, 2130969499, 2130969500, 2130969926,
    2130969927, 2130969928, 2130969968, 2130969969, 2130969970
  };

  public static final int[] p2 = new int[] {
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
    2130968672, 2130968673, 2130968674, 2130968745, 2130968869, 2130968870, 2130969132, 2130969236,
    2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
    2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
    2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
    2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
    2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
    2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286,
    2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969397,
    2130969401, 2130969414, 2130969418
  };

  public static final int[] q2 = new int[] {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130968971, 2130968976, 2130969408, 2130969638
  };

  public static final int[] r2 = new int[] {
    16842931, 16842996, 16842997, 16843137
  };

  public static final int[] s2 = new int[] {
    2130969173, 2130969177
  };

  public static final int[] t2 = new int[] {
    16843436, 16843437
  };

  public static final int[] u2 = new int[] {
    2130968656, 2130968657, 2130968658, 2130968659
  };

  public static final int[] v2 = new int[] {
    2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356
  };

  public static final int[] w2 = new int[] {
    16843296, 16843916, 2130969645, 2130969646, 2130969647, 2130969648
  };

  public static final int[] D2 = new int[] {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968897,
    2130969007, 2130969154, 2130969156, 2130969157, 2130969158, 2130969161, 2130969162, 2130969586,
    2130969622, 2130969630, 2130969729, 2130969730, 2130969893
  };

  /**
   * Three entries. Two of them, 2130969619 and 2130969652, also appear in w0, at indices 4 and 6
   * there.
   */
  public static final int[] Y2 = new int[] {
    2130968751, 2130969619, 2130969652
  };

  public static final int[] c3 = new int[] {
    16843277, 2130968945, 2130968946, 2130968947, 2130968948, 2130969494, 2130969571, 2130969991,
    2130969992, 2130969993
  };

  public static final int[] l3 = new int[] {
    16843191, 16843192, 16843193, 16843194, 2130969190, 2130969202, 2130969203, 2130969210,
    2130969211, 2130969215
  };

  public static final int[] w3 = new int[] {
    16843237, 2130968729, 2130968753, 2130968755, 2130968756, 2130968757, 2130968758, 2130969586,
    2130969622, 2130969630, 2130969719, 2130969729, 2130969730
  };

  public static final int[] x3 = new int[] {
    16843015, 2130968714, 2130968716, 2130968718, 2130968719, 2130968724, 2130968744, 2130968760,
    2130969026, 2130969032, 2130969934
  };

  public static final int[] I3 = new int[] {
    2130969720, 2130969721
  };

  public static final int[] J3 = new int[] {
    2130968972, 2130968974, 2130968975, 2130968977, 2130969226
  };

  /**
   * P5's single value, 2130969934, equals K3[1] here, so index 0 in P5 corresponds to index 1 in
   * K3.
   */
  public static final int[] K3 = new int[] {
    2130968724, 2130969934
  };

  /**
   * This two-value pair also appears, in the same adjacent order, inside h, H, D1, D2, w3, n4, v5,
   * y5 and I6.
   */
  public static final int[] N3 = new int[] {
    2130969622, 2130969630
  };

  public static final int[] Q3 = new int[] {
    2130969860, 2130969861, 2130969862, 2130969912, 2130969913, 2130969914
  };

  /**
   * R3 and V3 differ only at index 0. Indices 1 and 2 read the same values in both arrays.
   */
  public static final int[] R3 = new int[] {
    16843958, 16844159, 2130969303
  };

  public static final int[] V3 = new int[] {
    16842804, 16844159, 2130969303
  };

  public static final int[] Z3 = new int[] {
    2130968800, 2130969219
  };

  public static final int[] a4 = new int[] {
    2130969322, 2130969324, 2130969487, 2130969738, 2130969879
  };

  public static final int[] b4 = new int[] {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  public static final int[] c4 = new int[] {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
    16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968873,
    2130969161, 2130969162, 2130969496, 2130969636, 2130969902
  };

  public static final int[] d4 = new int[] {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969559, 2130969731
  };

  public static final int[] e4 = new int[] {
    2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424
  };

  public static final int[] f4 = new int[] {
    2130968630, 2130968631, 2130968982, 2130969465, 2130969467, 2130969524, 2130969564, 2130969565,
    2130969566, 2130969921
  };

  public static final int[] g4 = new int[] {
    2130969498, 2130969501
  };

  public static final int[] h4 = new int[] {
    2130968639, 2130968933, 2130969228, 2130969426, 2130969466, 2130969640
  };

  public static final int[] i4 = new int[] {
    2130968949, 2130969229
  };

  public static final int[] j4 = new int[] {
    2130969788, 2130969789, 2130969790
  };

  public static final int[] k4 = new int[] {
    16843093, 16843097, 16843173, 2130969347, 2130969622
  };

  public static final int[] l4 = new int[] {
    2130968663, 2130969007, 2130969188, 2130969189, 2130969194, 2130969195, 2130969199, 2130969200,
    2130969201, 2130969213, 2130969214, 2130969215, 2130969224, 2130969409
  };

  public static final int[] m4 = new int[] {
    2130969135, 2130969197, 2130969411, 2130969509, 2130969515
  };

  public static final int[] n4 = new int[] {
    16842931, 16842964, 16842973, 16843039, 2130968692, 2130968974, 2130968975, 2130968993,
    2130969007, 2130969135, 2130969189, 2130969191, 2130969193, 2130969194, 2130969195, 2130969196,
    2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
    2130969212, 2130969215, 2130969216, 2130969409, 2130969622, 2130969630, 2130969732, 2130969733,
    2130969734, 2130969735, 2130969903
  };

  public static final int[] V4 = new int[] {
    2130968796, 2130969787
  };

  public static final int[] W4 = new int[] {
    2130968644, 2130968979, 2130968980, 2130968981, 2130969302, 2130969393, 2130969400, 2130969471,
    2130969492, 2130969503, 2130969587, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688,
    2130969904, 2130969905, 2130969906
  };

  public static final int[] X4 = new int[] {
    16843126, 16843465, 2130969506
  };

  public static final int[] Y4 = new int[] {
    2130969716
  };

  public static final int[] Z4 = new int[] {
    16842972, 16843551, 2130969270, 2130969466, 2130969971
  };

  /**
   * Single entry, equal to I0[1].
   */
  public static final int[] a5 = new int[] {
    2130969379
  };

  public static final int[] c5 = new int[] {
    2130969416, 2130969936
  };

  public static final int[] d5 = new int[] {
    2130969508, 2130969514
  };

  public static final int[] e5 = new int[] {
    16842948, 16842987, 16842993, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
    2130969230, 2130969585, 2130969658, 2130969709
  };

  public static final int[] f5 = new int[] {
    2130969182
  };

  public static final int[] h5 = new int[] {
    2130968682
  };

  public static final int[] j5 = new int[] {
    16842970, 16843039, 16843296, 16843364, 2130968802, 2130968864, 2130968950, 2130969131,
    2130969163, 2130969227, 2130969567, 2130969568, 2130969606, 2130969607, 2130969736, 2130969745,
    2130969972
  };

  public static final int[] k5 = new int[] {
    2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968898, 2130968899, 2130968900,
    2130968901, 2130968902
  };

  public static final int[] v5 = new int[] {
    2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130969622,
    2130969630, 2130969729, 2130969730
  };

  public static final int[] w5 = new int[] {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969133, 2130969134, 2130969222, 2130969223,
    2130969858, 2130969859, 2130969863, 2130969864, 2130969865, 2130969869, 2130969870, 2130969871,
    2130969875, 2130969908, 2130969909, 2130969910, 2130969915
  };

  public static final int[] x5 = new int[] {
    2130969655, 2130969656, 2130969657
  };

  public static final int[] y5 = new int[] {
    16843039, 2130968612, 2130968632, 2130968660, 2130968663, 2130968664, 2130969007, 2130969394,
    2130969622, 2130969630
  };

  public static final int[] J5 = new int[] {
    16842930, 16843126, 16843131, 16843362, 2130969543
  };

  public static final int[] K5 = new int[] {
    16842960, 2130968871
  };

  /**
   * Same contents as goto_ but a different object. Changing an element in one array leaves the
   * other unchanged.
   */
  public static final int[] L5 = new int[] {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * Single entry, 16843161, which is also this_[1] and break_[0].
   */
  public static final int[] M5 = new int[] {
    16843161
  };

  public static final int[] N5 = new int[] {
    2130968953
  };

  public static final int[] O5 = new int[] {
    16843044, 16843045, 16843074, 2130969642, 2130969683, 2130969750, 2130969751, 2130969755,
    2130969866, 2130969867, 2130969868, 2130969907, 2130969917, 2130969918
  };

  public static final int[] P5 = new int[] {
    2130969934
  };

  public static final int[] Q5 = new int[] {
    16842754, 16842994, 16843087
  };

  public static final int[] R5 = new int[] {
    2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765,
    2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969772, 2130969773, 2130969774,
    2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969782, 2130969784,
    2130969785, 2130969786
  };

  public static final int[] s6 = new int[] {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130969113, 2130969122, 2130969791, 2130969846
  };

  public static final int[] G6 = new int[] {
    2130969841
  };

  public static final int[] I6 = new int[] {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968697, 2130968698,
    2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706,
    2130968707, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130969015,
    2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969027, 2130969028, 2130969029,
    2130969030, 2130969031, 2130969033, 2130969034, 2130969037, 2130969137, 2130969138, 2130969139,
    2130969140, 2130969145, 2130969146, 2130969147, 2130969148, 2130969519, 2130969520, 2130969521,
    2130969522, 2130969523, 2130969536, 2130969537, 2130969538, 2130969556, 2130969557, 2130969558,
    2130969622, 2130969630, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969742,
    2130969743, 2130969744
  };

  public static final int[] W7 = new int[] {
    16842804, 2130969021, 2130969022
  };

  public static final int[] a8 = new int[] {
    16842927, 16843072, 2130968715, 2130968810, 2130968811, 2130968874, 2130968875, 2130968876,
    2130968877, 2130968878, 2130968879, 2130969321, 2130969323, 2130969395, 2130969409, 2130969485,
    2130969486, 2130969543, 2130969737, 2130969739, 2130969740, 2130969878, 2130969882, 2130969883,
    2130969884, 2130969885, 2130969886, 2130969887, 2130969889, 2130969890
  };

  public static final int[] b8 = new int[] {
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663
  };

  /**
   * c8 repeats k2's values from 16843552 through 16843840 shifted one position left (c8[0] equals
   * k2[1]), then ends with 2130969919, which sits further along in k2.
   */
  public static final int[] c8 = new int[] {
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130969919
  };

  public static final int[] d8 = new int[] {
    16842960, 2130968651, 2130968867, 2130968868, 2130968998, 2130969229, 2130969463, 2130969524,
    2130969710, 2130969920, 2130969922
  };

  public static final int[] e8 = new int[] {
    2130968871, 2130969580, 2130969581, 2130969582, 2130969583
  };

  public static final int[] f8 = new int[] {
    16842752, 16842970, 2130969510, 2130969513, 2130969856
  };

  public static final int[] g8 = new int[] {
    16842964, 2130968663, 2130968664
  };

  /**
   * Single entry. Like other one-value arrays, only index 0 is in range.
   */
  public static final int[] h8 = new int[] {
    16842948
  };

  /**
   * Three entries. 16842960 at index 0 also heads K5 and d8, and 16842994 also appears in else_
   * and Q5.
   */
  public static final int[] i8 = new int[] {
    16842960, 16842994, 16842995
  };

  /**
   * The private constructor prevents code outside the class from creating instances. Nothing
   * inside the class calls it.
   */
  private R$styleable() {

  }
}
