/*
 * Holds a fixed table of named integers: scalar int constants and int arrays, all public static
 * final, with no methods and no instances. The scalars are constant variables, so javac copies
 * their numbers into any code that references them. The arrays are blank finals that the static
 * block below assigns exactly once, when the class is initialized. Each array lists its values in
 * strictly ascending order, and many values, plus the full contents of one array, recur under
 * other names.
 */
package androidx.constraintlayout.widget;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; every member is static and is reached through the class name.
 */
public final class R$styleable {
   /**
    * Every scalar below is initialized with a literal, which makes it a compile-time constant. Any
    * class compiled against it carries the number itself rather than a field lookup, and reading
    * it does not trigger this class's initialization. A changed value therefore reaches callers
    * only after they are recompiled. Values are not unique: A, c1, P2 and t5 all hold 69, so a
    * number alone never tells which name it came from.
    */
   public static final int A = 69;
   /**
    * A1 through V1 climb from 93 to 114 one step per letter. Beside them, a single uppercase
    * letter like A sits at 69, so the digit after a letter shifts the value by no fixed amount.
    */
   public static final int A1 = 93;
   public static final int A2 = 32;
   public static final int A3 = 16;
   public static final int A4 = 15;
   public static final int A6 = 8;
   public static final int B = 70;
   /**
    * Zero is held by many names here, including B0, D5, G6, M3, P5, Z1, a6, i6, m4, return_ and
    * s6. A zero from this class therefore cannot be mapped back to one field.
    */
   public static final int B0 = 0;
   public static final int B1 = 94;
   public static final int B2 = 33;
   public static final int B3 = 17;
   public static final int B4 = 16;
   public static final int B6 = 9;
   public static final int C = 71;
   public static final int C0 = 6;
   public static final int C1 = 95;
   public static final int C2 = 34;
   public static final int C3 = 18;
   public static final int C4 = 17;
   public static final int C6 = 10;
   public static final int D = 72;
   public static final int D0 = 14;
   public static final int D1 = 96;
   public static final int D2 = 54;
   public static final int D3 = 19;
   public static final int D4 = 18;
   public static final int D5 = 0;
   public static final int D6 = 11;
   public static final int E = 73;
   public static final int E0 = 15;
   public static final int E1 = 97;
   public static final int E2 = 55;
   public static final int E3 = 20;
   public static final int E4 = 19;
   public static final int E5 = 1;
   public static final int F = 74;
   public static final int F0 = 16;
   public static final int F1 = 98;
   public static final int F2 = 56;
   public static final int F3 = 21;
   public static final int F4 = 22;
   public static final int F5 = 2;
   public static final int G = 75;
   public static final int G0 = 17;
   public static final int G1 = 99;
   public static final int G2 = 57;
   public static final int G3 = 22;
   public static final int G4 = 23;
   public static final int G5 = 3;
   /**
    * G6 through K6 count from 0 to 4, while A6 through D6 count from 8 to 11. Names with the same
    * trailing digit do not form one continuous series.
    */
   public static final int G6 = 0;
   public static final int H = 76;
   public static final int H0 = 22;
   public static final int H1 = 100;
   public static final int H2 = 58;
   public static final int H3 = 23;
   public static final int H4 = 24;
   public static final int H5 = 4;
   public static final int H6 = 1;
   public static final int I = 77;
   public static final int I0 = 25;
   public static final int I1 = 101;
   public static final int I2 = 59;
   public static final int I3 = 24;
   public static final int I4 = 25;
   public static final int I5 = 5;
   public static final int I6 = 2;
   public static final int J = 78;
   public static final int J0 = 26;
   public static final int J1 = 102;
   public static final int J2 = 60;
   public static final int J3 = 27;
   public static final int J4 = 26;
   public static final int J5 = 6;
   public static final int J6 = 3;
   public static final int K = 79;
   public static final int K0 = 27;
   public static final int K1 = 103;
   public static final int K2 = 64;
   public static final int K3 = 28;
   public static final int K4 = 27;
   public static final int K5 = 7;
   public static final int K6 = 4;
   public static final int L = 80;
   public static final int L0 = 34;
   public static final int L1 = 104;
   public static final int L2 = 65;
   public static final int L4 = 28;
   public static final int L5 = 8;
   public static final int M = 81;
   public static final int M0 = 35;
   public static final int M1 = 105;
   public static final int M2 = 66;
   public static final int M3 = 0;
   public static final int M4 = 29;
   public static final int M5 = 9;
   public static final int N = 82;
   public static final int N0 = 36;
   public static final int N1 = 106;
   public static final int N2 = 67;
   public static final int N3 = 1;
   public static final int N4 = 30;
   public static final int O = 83;
   public static final int O0 = 55;
   public static final int O1 = 107;
   public static final int O2 = 68;
   public static final int O3 = 2;
   public static final int O4 = 31;
   public static final int P = 84;
   public static final int P0 = 56;
   public static final int P1 = 108;
   public static final int P2 = 69;
   public static final int P3 = 3;
   public static final int P4 = 32;
   public static final int P5 = 0;
   public static final int Q = 85;
   public static final int Q0 = 57;
   public static final int Q1 = 109;
   public static final int Q2 = 70;
   public static final int Q3 = 4;
   public static final int Q4 = 33;
   public static final int Q5 = 1;
   public static final int R = 86;
   public static final int R0 = 58;
   public static final int R1 = 110;
   public static final int R2 = 71;
   public static final int R3 = 5;
   public static final int R4 = 34;
   public static final int S = 87;
   public static final int S0 = 59;
   public static final int S1 = 111;
   public static final int S2 = 72;
   public static final int S3 = 6;
   public static final int S4 = 38;
   public static final int T = 88;
   public static final int T0 = 60;
   public static final int T1 = 112;
   public static final int T2 = 73;
   public static final int T3 = 7;
   public static final int T4 = 39;
   public static final int U = 89;
   public static final int U0 = 61;
   public static final int U1 = 113;
   public static final int U2 = 74;
   public static final int U3 = 8;
   public static final int U4 = 40;
   public static final int V = 90;
   public static final int V0 = 62;
   public static final int V1 = 114;
   public static final int V2 = 75;
   public static final int V3 = 9;
   public static final int V4 = 41;
   public static final int W = 91;
   public static final int W0 = 63;
   public static final int W2 = 76;
   public static final int W3 = 10;
   public static final int W4 = 42;
   public static final int X = 92;
   public static final int X0 = 64;
   public static final int X2 = 77;
   public static final int X4 = 43;
   public static final int Y = 93;
   public static final int Y0 = 65;
   public static final int Y2 = 78;
   public static final int Y4 = 44;
   /**
    * The single uppercase names run from A at 69 to Z at 94, exactly one apart in alphabetical
    * order. Z shares 94 with B1 and l3.
    */
   public static final int Z = 94;
   public static final int Z0 = 66;
   public static final int Z1 = 0;
   public static final int Z2 = 79;
   public static final int Z4 = 45;
   /**
    * The single lowercase names do not follow the uppercase pattern. a to d hold 23 to 26, then e
    * jumps to 28, k to 35, and l to 54, after which m to z hold 55 to 68. Any code that derives a
    * value from the letter instead of reading the field would get e, k and l wrong.
    */
   public static final int a = 23;
   public static final int a0 = 95;
   public static final int a1 = 67;
   public static final int a2 = 1;
   public static final int a3 = 80;
   public static final int a5 = 46;
   public static final int a6 = 0;
   /**
    * The scalars whose names end in an underscore take distinct values from 0 to 22, with 9 to 12
    * left unused. abstract_ is 13, return_ is 0 and synchronized_ is 22.
    */
   public static final int abstract_ = 13;
   public static final int b = 24;
   public static final int b0 = 96;
   public static final int b1 = 68;
   public static final int b2 = 2;
   public static final int b3 = 81;
   public static final int b5 = 47;
   public static final int b6 = 1;
   public static final int c = 25;
   public static final int c0 = 97;
   public static final int c1 = 69;
   public static final int c2 = 3;
   public static final int c3 = 82;
   public static final int c5 = 48;
   public static final int c6 = 3;
   public static final int continue_ = 14;
   public static final int d = 26;
   public static final int d0 = 98;
   public static final int d1 = 70;
   public static final int d2 = 4;
   public static final int d3 = 83;
   public static final int d5 = 49;
   public static final int d6 = 4;
   public static final int default_ = 4;
   public static final int e = 28;
   public static final int e0 = 99;
   public static final int e1 = 71;
   public static final int e2 = 5;
   public static final int e3 = 85;
   public static final int e5 = 50;
   public static final int extends_ = 5;
   public static final int f = 29;
   public static final int f0 = 100;
   public static final int f1 = 72;
   public static final int f2 = 6;
   public static final int f3 = 87;
   public static final int f5 = 51;
   public static final int finally_ = 6;
   public static final int g = 30;
   public static final int g0 = 101;
   public static final int g1 = 73;
   public static final int g2 = 7;
   public static final int g3 = 88;
   public static final int g5 = 52;
   public static final int h = 31;
   public static final int h0 = 102;
   public static final int h1 = 74;
   public static final int h2 = 8;
   public static final int h3 = 89;
   public static final int h5 = 53;
   public static final int i = 32;
   /**
    * The lowercase names ending in 0 rise from a0 at 95 to z0 at 123, usually by one. Here the
    * step is two: h0 is 102 and i0 is 104. n0 to o0 and r0 to s0 also step by two.
    */
   public static final int i0 = 104;
   public static final int i1 = 75;
   public static final int i2 = 13;
   public static final int i3 = 90;
   public static final int i5 = 54;
   public static final int i6 = 0;
   public static final int implements_ = 20;
   public static final int instanceof_ = 21;
   public static final int interface_ = 17;
   public static final int j = 33;
   public static final int j0 = 105;
   public static final int j1 = 76;
   public static final int j2 = 14;
   public static final int j3 = 91;
   public static final int j5 = 55;
   public static final int j6 = 1;
   public static final int k = 35;
   public static final int k0 = 106;
   public static final int k1 = 77;
   public static final int k2 = 15;
   public static final int k3 = 92;
   public static final int k5 = 56;
   public static final int l = 54;
   public static final int l0 = 107;
   public static final int l1 = 78;
   public static final int l2 = 16;
   public static final int l3 = 94;
   public static final int l5 = 60;
   public static final int m = 55;
   public static final int m0 = 108;
   public static final int m1 = 79;
   public static final int m2 = 17;
   public static final int m3 = 95;
   public static final int m4 = 0;
   public static final int m5 = 61;
   public static final int n = 56;
   public static final int n0 = 109;
   public static final int n1 = 80;
   public static final int n2 = 18;
   public static final int n3 = 96;
   public static final int n4 = 1;
   public static final int n5 = 62;
   public static final int o = 57;
   public static final int o0 = 111;
   public static final int o1 = 81;
   public static final int o2 = 19;
   public static final int o3 = 97;
   public static final int o4 = 2;
   public static final int o5 = 64;
   public static final int p = 58;
   public static final int p0 = 112;
   public static final int p1 = 82;
   public static final int p2 = 20;
   public static final int p3 = 98;
   public static final int p4 = 3;
   public static final int p5 = 65;
   public static final int package_ = 7;
   public static final int private_ = 8;
   public static final int protected_ = 18;
   public static final int q = 59;
   public static final int q0 = 113;
   public static final int q1 = 83;
   public static final int q2 = 21;
   public static final int q3 = 100;
   public static final int q4 = 4;
   public static final int q5 = 66;
   public static final int r = 60;
   public static final int r0 = 114;
   public static final int r1 = 84;
   public static final int r2 = 22;
   public static final int r3 = 101;
   public static final int r4 = 5;
   public static final int r5 = 67;
   public static final int return_ = 0;
   public static final int s = 61;
   public static final int s0 = 116;
   public static final int s1 = 85;
   public static final int s2 = 23;
   public static final int s3 = 102;
   public static final int s4 = 6;
   public static final int s5 = 68;
   public static final int s6 = 0;
   public static final int static_ = 1;
   public static final int strictfp_ = 15;
   public static final int switch_ = 2;
   public static final int synchronized_ = 22;
   public static final int t = 62;
   public static final int t0 = 117;
   public static final int t1 = 86;
   public static final int t2 = 24;
   public static final int t3 = 103;
   public static final int t4 = 7;
   public static final int t5 = 69;
   public static final int t6 = 1;
   public static final int throws_ = 3;
   public static final int transient_ = 19;
   public static final int u = 63;
   public static final int u0 = 118;
   public static final int u1 = 87;
   public static final int u2 = 25;
   public static final int u3 = 104;
   public static final int u4 = 8;
   public static final int u5 = 71;
   public static final int u6 = 2;
   public static final int v = 64;
   public static final int v0 = 119;
   public static final int v1 = 88;
   public static final int v2 = 26;
   public static final int v3 = 105;
   public static final int v4 = 9;
   public static final int v6 = 3;
   public static final int volatile_ = 16;
   public static final int w = 65;
   public static final int w0 = 120;
   public static final int w1 = 89;
   public static final int w2 = 28;
   public static final int w3 = 106;
   public static final int w4 = 10;
   public static final int w6 = 4;
   public static final int x = 66;
   public static final int x0 = 121;
   public static final int x1 = 90;
   public static final int x2 = 29;
   public static final int x3 = 107;
   public static final int x4 = 11;
   public static final int x6 = 5;
   public static final int y = 67;
   public static final int y0 = 122;
   public static final int y1 = 91;
   public static final int y2 = 30;
   public static final int y4 = 12;
   public static final int y6 = 6;
   public static final int z = 68;
   /**
    * z0 holds 123, the largest scalar in the class, and the smallest is 0. Every scalar therefore
    * lies in 0 to 123, while z3 just above holds 15 although its lowercase-3 neighbours hold 80 to
    * 107.
    */
   public static final int z0 = 123;
   public static final int z1 = 92;
   public static final int z2 = 31;
   public static final int z3 = 15;
   public static final int z4 = 13;
   public static final int z6 = 7;
   /**
    * The array fields are blank finals: declared without a value and assigned once in the static
    * block. The compiler rejects the class if any of them is left unassigned or assigned twice.
    * Adding a field here needs a matching assignment there, and removing an assignment there needs
    * the field removed here.
    */
   public static final int[] do_;
   public static final int[] if_;
   public static final int[] for_;
   public static final int[] new_;
   public static final int[] try_;
   public static final int[] case_;
   public static final int[] else_;
   public static final int[] goto_;
   public static final int[] this_;
   public static final int[] break_;
   public static final int[] catch_;
   public static final int[] class_;
   public static final int[] const_;
   public static final int[] final_;
   public static final int[] super_;
   public static final int[] throw_;
   public static final int[] while_;
   public static final int[] import_;
   public static final int[] native_;
   public static final int[] public_;
   /**
    * A0 is an array although many names of the same letter-and-digit shape above are ints. The
    * same holds for W1, X1, Y1, y3, L3 and the rest below, so the shape of a name does not reveal
    * its type.
    */
   public static final int[] A0;
   public static final int[] W1;
   public static final int[] X1;
   public static final int[] Y1;
   public static final int[] y3;
   public static final int[] L3;
   public static final int[] X3;
   public static final int[] Y3;
   public static final int[] Z3;
   public static final int[] a4;
   public static final int[] b4;
   public static final int[] c4;
   public static final int[] d4;
   public static final int[] e4;
   public static final int[] f4;
   public static final int[] g4;
   public static final int[] h4;
   public static final int[] i4;
   public static final int[] j4;
   public static final int[] k4;
   public static final int[] l4;
   public static final int[] v5;
   public static final int[] w5;
   public static final int[] x5;
   public static final int[] y5;
   public static final int[] z5;
   public static final int[] A5;
   public static final int[] B5;
   public static final int[] C5;
   public static final int[] N5;
   public static final int[] O5;
   public static final int[] R5;
   public static final int[] S5;
   public static final int[] T5;
   public static final int[] U5;
   public static final int[] V5;
   public static final int[] W5;
   public static final int[] X5;
   public static final int[] Y5;
   public static final int[] Z5;
   public static final int[] e6;
   public static final int[] f6;
   public static final int[] g6;
   public static final int[] h6;
   public static final int[] k6;
   public static final int[] l6;
   public static final int[] m6;
   public static final int[] n6;
   public static final int[] o6;
   public static final int[] p6;
   public static final int[] q6;
   public static final int[] r6;
   public static final int[] E6;
   public static final int[] F6;
   public static final int[] L6;
   public static final int[] M6;
   public static final int[] N6;
   public static final int[] O6;
   /**
    * P6 is the last declared field and the last one assigned. Reading any array field before the
    * static block finishes is impossible from other classes, because the JVM completes class
    * initialization first.
    */
   public static final int[] P6;

   static {
      // Runs once, when the JVM initializes the class, for instance on first read of any array
      // field. The JVM holds other threads until initialization completes, so they see every array
      // assigned. do_ holds 29 values rising from 2130968652 to 2130969892, each larger than the
      // one before.
      do_ = new int[]{2130968652, 2130968661, 2130968662, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968941, 2130968970, 2130968971, 2130969007, 2130969136, 2130969143, 2130969149, 2130969150, 2130969154, 2130969174, 2130969198, 2130969321, 2130969488, 2130969543, 2130969562, 2130969563, 2130969737, 2130969741, 2130969878, 2130969892};
      // A one-element array. Its only value, 16842931, is also the first entry of w5, yet the two
      // fields are separate array objects.
      if_ = new int[]{16842931};
      for_ = new int[]{16843071};
      // Assigned a zero-length array rather than left null. A loop over it runs no iterations and
      // its length is 0, while reading index 0 throws ArrayIndexOutOfBoundsException. f4, g4 and
      // h4 are likewise given their own empty arrays.
      new_ = new int[0];
      try_ = new int[]{2130968652, 2130968661, 2130968809, 2130969136, 2130969741, 2130969892};
      case_ = new int[]{2130969035, 2130969180};
      else_ = new int[]{16842994, 2130968717, 2130968720, 2130969310, 2130969311, 2130969484, 2130969643, 2130969649};
      // Holds the same six values in the same order as k6. The two are distinct objects, so
      // comparing the references with == gives false, while Arrays.equals gives true.
      goto_ = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      this_ = new int[]{16842960, 16843161};
      // Opens with 16843161, the value that also ends this_ and forms all of l6.
      break_ = new int[]{16843161, 16843849, 16843850, 16843851};
      catch_ = new int[]{16843033, 2130969708, 2130969876, 2130969877};
      class_ = new int[]{16843074, 2130969872, 2130969873, 2130969874};
      const_ = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      // Opens with 16842804, which also opens const_. Every later entry is 2130968646 or above,
      // keeping the ascending order.
      final_ = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968983, 2130968984, 2130968985, 2130968986, 2130968988, 2130968989, 2130968990, 2130968991, 2130969011, 2130969077, 2130969113, 2130969122, 2130969225, 2130969303, 2130969791, 2130969846};
      // A long ascending list whose first two entries, 16842839 and 16842926, are the only ones
      // below 2130968578. An inserted value must go at its sorted position for the order seen in
      // every array here to hold.
      super_ = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968645, 2130968690, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968722, 2130968723, 2130968750, 2130968761, 2130968822, 2130968823, 2130968824, 2130968826, 2130968827, 2130968828, 2130968829, 2130968848, 2130968850, 2130968861, 2130968889, 2130968960, 2130968965, 2130968967, 2130968973, 2130968978, 2130968995, 2130968996, 2130969000, 2130969001, 2130969003, 2130969149, 2130969168, 2130969306, 2130969307, 2130969308, 2130969309, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969516, 2130969517, 2130969518, 2130969542, 2130969544, 2130969570, 2130969572, 2130969573, 2130969574, 2130969608, 2130969613, 2130969617, 2130969618, 2130969677, 2130969678, 2130969754, 2130969814, 2130969816, 2130969817, 2130969818, 2130969820, 2130969821, 2130969822, 2130969823, 2130969834, 2130969835, 2130969896, 2130969897, 2130969899, 2130969900, 2130969966, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990};
      throw_ = new int[]{2130968625};
      while_ = new int[]{2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743};
      import_ = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969221};
      native_ = new int[]{16843015, 2130968714, 2130968724, 2130968725};
      // Shares most of its values with Y1, y3 and A0, but none of these four are equal. For
      // example, public_ contains 2130968870, which Y1 lacks, and Y1 contains 2130969468, which
      // public_ lacks.
      public_ = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631, 2130968672, 2130968673, 2130968674, 2130968745, 2130968869, 2130968870, 2130968982, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969132, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969466, 2130969467, 2130969524, 2130969534, 2130969540, 2130969564, 2130969565, 2130969566, 2130969919, 2130969921, 2130969923, 2130969971};
      // Opens with 16842948, like public_, but continues with 16842965 through 16842969, values
      // public_ does not contain.
      A0 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968672, 2130968673, 2130968674, 2130968745, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968866, 2130968869, 2130968870, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969132, 2130969228, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969295, 2130969299};
      W1 = new int[]{2130969575, 2130969576, 2130969577, 2130969578};
      X1 = new int[]{2130968872, 2130969539};
      Y1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631, 2130968672, 2130968673, 2130968674, 2130968745, 2130968869, 2130968982, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969132, 2130969236, 2130969237, 2130969238, 2130969242, 2130969246, 2130969247, 2130969248, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969265, 2130969270, 2130969271, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969466, 2130969467, 2130969468, 2130969524, 2130969534, 2130969540, 2130969564, 2130969565, 2130969566, 2130969919, 2130969921, 2130969923, 2130969971};
      // Contains 16843189 and 16843190, which sit between 16843072 and 16843551 and appear in none
      // of public_, Y1 or A0.
      y3 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631, 2130968672, 2130968673, 2130968674, 2130968745, 2130968865, 2130968869, 2130968870, 2130968958, 2130968982, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969132, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969466, 2130969467, 2130969524, 2130969534, 2130969540, 2130969566, 2130969921, 2130969923};
      L3 = new int[]{2130968643, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968942, 2130968943, 2130968944, 2130969412};
      X3 = new int[]{2130968641, 2130968642, 2130968671, 2130968821, 2130968987, 2130969129, 2130969676, 2130969857};
      Y3 = new int[]{2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120};
      Z3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969112, 2130969121, 2130969122, 2130969123, 2130969930};
      a4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      b4 = new int[]{16843173, 16844052};
      c4 = new int[]{2130968628, 2130968686, 2130968708, 2130968888, 2130968932, 2130969169, 2130969170, 2130969171, 2130969172, 2130969507, 2130969588, 2130969589, 2130969590, 2130969973};
      d4 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968934, 2130969128, 2130969466, 2130969468, 2130969919, 2130969921, 2130969923};
      // e4 and j4 hold 21 values each and agree on their first sixteen. After that, e4 continues
      // with 2130969975 to 2130969979 and j4 with 2130969974 to 2130969978, so they differ only in
      // the first and last value of that tail.
      e4 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968934, 2130969128, 2130969466, 2130969468, 2130969921, 2130969923, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979};
      f4 = new int[0];
      g4 = new int[0];
      h4 = new int[0];
      i4 = new int[]{2130968934, 2130968982, 2130969128, 2130969218, 2130969468, 2130969524, 2130969526, 2130969527, 2130969528, 2130969529, 2130969653, 2130969921};
      j4 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968934, 2130969128, 2130969466, 2130969468, 2130969921, 2130969923, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978};
      k4 = new int[]{2130969128, 2130969468, 2130969469, 2130969470, 2130969497, 2130969499, 2130969500, 2130969926, 2130969927, 2130969928, 2130969968, 2130969969, 2130969970};
      l4 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968672, 2130968673, 2130968674, 2130968745, 2130968869, 2130968870, 2130969132, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969397, 2130969401, 2130969414, 2130969418};
      v5 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968971, 2130968976, 2130969408, 2130969638};
      // Begins with 16842931, the sole entry of if_, followed by three larger values.
      w5 = new int[]{16842931, 16842996, 16842997, 16843137};
      x5 = new int[]{16843436, 16843437};
      y5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      z5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968873, 2130969161, 2130969162, 2130969496, 2130969636, 2130969902};
      A5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969559, 2130969731};
      B5 = new int[]{2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424};
      C5 = new int[]{2130968630, 2130968631, 2130968982, 2130969465, 2130969467, 2130969524, 2130969564, 2130969565, 2130969566, 2130969921};
      N5 = new int[]{2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462};
      O5 = new int[]{2130969498, 2130969501};
      R5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130968687, 2130968688, 2130969591, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969847, 2130969848, 2130969849, 2130969850, 2130969852, 2130969853, 2130969854, 2130969855};
      S5 = new int[]{2130968639, 2130968933, 2130969228, 2130969426, 2130969466, 2130969640};
      T5 = new int[]{2130968949, 2130969229};
      U5 = new int[]{2130969788, 2130969789, 2130969790};
      V5 = new int[]{2130968796, 2130969787};
      W5 = new int[]{2130968644, 2130968979, 2130968980, 2130968981, 2130969302, 2130969393, 2130969400, 2130969471, 2130969492, 2130969503, 2130969587, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969904, 2130969905, 2130969906};
      X5 = new int[]{16843126, 16843465, 2130969506};
      Y5 = new int[]{2130969716};
      Z5 = new int[]{16842972, 16843551, 2130969270, 2130969466, 2130969971};
      e6 = new int[]{2130969508, 2130969514};
      f6 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968802, 2130968864, 2130968950, 2130969131, 2130969163, 2130969227, 2130969567, 2130969568, 2130969606, 2130969607, 2130969736, 2130969745, 2130969972};
      g6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969543};
      h6 = new int[]{16842960, 2130968871};
      // Built as its own array even though its six values match goto_ one for one. Changing an
      // element of either array, or editing either literal, leaves the other as it was.
      k6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      // One element, 16843161, which also ends this_ and opens break_. These fields share the
      // number, not storage.
      l6 = new int[]{16843161};
      m6 = new int[]{2130968953};
      n6 = new int[]{16843044, 16843045, 16843074, 2130969642, 2130969683, 2130969750, 2130969751, 2130969755, 2130969866, 2130969867, 2130969868, 2130969907, 2130969917, 2130969918};
      o6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969113, 2130969122, 2130969791, 2130969846};
      p6 = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968687, 2130968688, 2130969837, 2130969847, 2130969848};
      q6 = new int[]{16842927, 16843072, 2130968715, 2130968810, 2130968811, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130969321, 2130969323, 2130969395, 2130969409, 2130969485, 2130969486, 2130969543, 2130969737, 2130969739, 2130969740, 2130969878, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969889, 2130969890};
      r6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969919};
      E6 = new int[]{16842960, 2130968651, 2130968867, 2130968868, 2130968998, 2130969229, 2130969463, 2130969524, 2130969710, 2130969920, 2130969922};
      F6 = new int[]{2130968871, 2130969580, 2130969581, 2130969582, 2130969583};
      L6 = new int[]{16842752, 16842970, 2130969510, 2130969513, 2130969856};
      M6 = new int[]{16842964, 2130968663, 2130968664};
      // 16842960 is also the first entry of this_, h6, E6 and O6. Here it is followed by the two
      // consecutive values 16842994 and 16842995.
      N6 = new int[]{16842960, 16842994, 16842995};
      O6 = new int[]{16842960, 2130968576, 2130968577, 2130968795, 2130968998, 2130969164, 2130969165, 2130969463, 2130969468, 2130969502, 2130969524, 2130969621, 2130969920, 2130969931, 2130969967};
      // The last assignment in the static block. Its single value, 2130968866, also appears inside
      // A0. Once this statement runs, every blank final declared above holds its array and class
      // initialization ends.
      P6 = new int[]{2130968866};
   }

   /**
    * Private and empty, so no code outside the class can construct it. The class never calls it
    * itself, leaving the static fields as the only way in.
    */
   private R$styleable() {
   }
}
