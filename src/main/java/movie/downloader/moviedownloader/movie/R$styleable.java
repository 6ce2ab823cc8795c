/*
 * Holds int arrays of attribute identifiers, one array per field, each a fixed list of ints.
 * Values come from two bands: smaller ones between 16842752 and 16844359, and larger ones between
 * 2130968576 and 2130969993, a band that also contains the R$attr values. Entries rise in value
 * within each array, so in a mixed array the smaller band comes first. Five arrays are empty, and
 * several pairs hold identical contents; nothing in the class reads or changes the arrays.
 */
package movie.downloader.moviedownloader.movie;

/**
 * Every field is public static final, but final binds only the array reference: elements remain
 * writable through a[i] = v, and since all readers share the one array object, such a write is
 * seen everywhere. Unlike the int constants in the sibling classes, these arrays are not
 * compile-time constants, so readers load them at run time instead of inlining values.
 */
public final class R$styleable {
  /**
   * 29 entries, all in the larger band, from 2130968652 to 2130969892; it includes the six
   * consecutive values 2130968874 to 2130968879.
   */
  public static final int[] attrIdsDo = new int[] {
      2130968652,
      2130968661,
      2130968662,
      2130968874,
      2130968875,
      2130968876,
      2130968877,
      2130968878,
      2130968879,
      2130968941,
      2130968970,
      2130968971,
      2130969007,
      2130969136,
      2130969143,
      2130969149,
      2130969150,
      2130969154,
      2130969174,
      2130969198,
      2130969321,
      2130969488,
      2130969543,
      2130969562,
      2130969563,
      2130969737,
      2130969741,
      2130969878,
      2130969892
  };

  /**
   * A single entry, 16842931, so index 0 is the only valid one; attrIdsT, attrIdsB0 and
   * attrIdsUpperQ0 begin with the same value.
   */
  public static final int[] attrIdsIf = new int[] {
      16842931
  };

  /**
   * A single entry, 16843071, which also appears in attrIdsVolatile, attrIdsM and attrIdsUpperP1.
   */
  public static final int[] attrIdsFor = new int[] {
      16843071
  };

  /**
   * Zero length: any index, even 0, throws ArrayIndexOutOfBoundsException, and a loop over it runs
   * no iterations.
   */
  public static final int[] attrIdsNew = new int[] {
  };

  /**
   * Six larger-band entries, five of which also occur in attrIdsDo; 2130968809 is the one that
   * does not.
   */
  public static final int[] attrIdsTry = new int[] {
      2130968652,
      2130968661,
      2130968809,
      2130969136,
      2130969741,
      2130969892
  };

  /**
   * Two larger-band values, 2130969035 and 2130969180.
   */
  public static final int[] attrIdsCase = new int[] {
      2130969035,
      2130969180
  };

  /**
   * Two values, 2130968614 and 2130968616, one apart from being consecutive.
   */
  public static final int[] attrIdsElse = new int[] {
      2130968614,
      2130968616
  };

  /**
   * A single entry, 2130968629.
   */
  public static final int[] attrIdsGoto = new int[] {
      2130968629
  };

  /**
   * Eight entries: the one smaller-band value 16842994 first, then seven from the larger band.
   */
  public static final int[] attrIdsThis = new int[] {
      16842994,
      2130968717,
      2130968720,
      2130969310,
      2130969311,
      2130969484,
      2130969643,
      2130969649
  };

  /**
   * Six smaller-band entries, the same sequence attrIdsUpperC1 holds; the two are separate array
   * objects, so a write to one leaves the other unchanged.
   */
  public static final int[] attrIdsBreak = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };

  /**
   * 16842960 then 16843161; the latter is also the sole entry of attrIdsConst and attrIdsUpperD1
   * and the first of attrIdsClass.
   */
  public static final int[] attrIdsCatch = new int[] {
      16842960,
      16843161
  };

  /**
   * Four smaller-band entries: 16843161, then the three consecutive values 16843849 to 16843851.
   */
  public static final int[] attrIdsClass = new int[] {
      16843161,
      16843849,
      16843850,
      16843851
  };

  /**
   * One entry, 16843161, matching attrIdsUpperD1 element for element.
   */
  public static final int[] attrIdsConst = new int[] {
      16843161
  };

  /**
   * Two entries, 16842755 and 16843213; 16842755 also opens attrIdsUpperL, attrIdsUpperM,
   * attrIdsUpperX1, attrIdsUpperY1, attrIdsUpperZ1 and attrIdsA2.
   */
  public static final int[] attrIdsFinal = new int[] {
      16842755,
      16843213
  };

  /**
   * Eight entries: seven smaller-band values, then 2130969961 last.
   */
  public static final int[] attrIdsSuper = new int[] {
      16843073,
      16843160,
      16843198,
      16843199,
      16843200,
      16843486,
      16843487,
      2130969961
  };

  /**
   * Eight entries: three smaller-band, then five larger, including 2130969007, which attrIdsDo
   * also holds.
   */
  public static final int[] attrIdsThrow = new int[] {
      16842964,
      16843919,
      16844096,
      2130969007,
      2130969036,
      2130969300,
      2130969301,
      2130969727
  };

  /**
   * Four larger-band entries in two adjacent pairs, 2130969717 and 2130969718, then 2130969722 and
   * 2130969723.
   */
  public static final int[] attrIdsWhile = new int[] {
      2130969717,
      2130969718,
      2130969722,
      2130969723
  };

  /**
   * Three consecutive values, 2130969296 to 2130969298.
   */
  public static final int[] attrIdsImport = new int[] {
      2130969296,
      2130969297,
      2130969298
  };

  /**
   * Empty like attrIdsNew; length is 0 and no index is valid.
   */
  public static final int[] attrIdsNative = new int[] {
  };

  /**
   * Four entries: 16843033 and 2130969708, both also in attrIdsUpperE, then 2130969876 and
   * 2130969877.
   */
  public static final int[] attrIdsPublic = new int[] {
      16843033,
      2130969708,
      2130969876,
      2130969877
  };

  /**
   * 16843074 followed by the three consecutive values 2130969872 to 2130969874.
   */
  public static final int[] attrIdsReturn = new int[] {
      16843074,
      2130969872,
      2130969873,
      2130969874
  };

  /**
   * Seven smaller-band entries starting at 16842804, the value that also opens attrIdsSwitch,
   * attrIdsImplements, attrIdsX0, attrIdsUpperR1 and attrIdsUpperT1.
   */
  public static final int[] attrIdsStatic = new int[] {
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667
  };

  /**
   * 22 entries: 16842804, then 21 larger-band values beginning with the five consecutive
   * 2130968646 to 2130968650.
   */
  public static final int[] attrIdsSwitch = new int[] {
      16842804,
      2130968646,
      2130968647,
      2130968648,
      2130968649,
      2130968650,
      2130968983,
      2130968984,
      2130968985,
      2130968986,
      2130968988,
      2130968989,
      2130968990,
      2130968991,
      2130969011,
      2130969077,
      2130969113,
      2130969122,
      2130969225,
      2130969303,
      2130969791,
      2130969846
  };

  /**
   * 127 entries, the longest array here: two smaller-band values, then 125 larger, with runs such
   * as 2130968578 to 2130968590; the last ten are 2130969981 to 2130969990, so index 126 holds
   * 2130969990.
   */
  public static final int[] attrIdsThrows = new int[] {
      16842839,
      16842926,
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968589,
      2130968590,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968607,
      2130968608,
      2130968609,
      2130968610,
      2130968615,
      2130968618,
      2130968619,
      2130968620,
      2130968621,
      2130968645,
      2130968690,
      2130968709,
      2130968710,
      2130968711,
      2130968712,
      2130968713,
      2130968722,
      2130968723,
      2130968750,
      2130968761,
      2130968822,
      2130968823,
      2130968824,
      2130968826,
      2130968827,
      2130968828,
      2130968829,
      2130968848,
      2130968850,
      2130968861,
      2130968889,
      2130968960,
      2130968965,
      2130968967,
      2130968973,
      2130968978,
      2130968995,
      2130968996,
      2130969000,
      2130969001,
      2130969003,
      2130969149,
      2130969168,
      2130969306,
      2130969307,
      2130969308,
      2130969309,
      2130969312,
      2130969313,
      2130969314,
      2130969315,
      2130969316,
      2130969317,
      2130969318,
      2130969319,
      2130969320,
      2130969516,
      2130969517,
      2130969518,
      2130969542,
      2130969544,
      2130969570,
      2130969572,
      2130969573,
      2130969574,
      2130969608,
      2130969613,
      2130969617,
      2130969618,
      2130969677,
      2130969678,
      2130969754,
      2130969814,
      2130969816,
      2130969817,
      2130969818,
      2130969820,
      2130969821,
      2130969822,
      2130969823,
      2130969834,
      2130969835,
      2130969896,
      2130969897,
      2130969899,
      2130969900,
      2130969966,
      2130969981,
      2130969982,
      2130969983,
      2130969984,
      2130969985,
      2130969986,
      2130969987,
      2130969988,
      2130969989,
      2130969990
  };

  /**
   * Two entries, 16843534 and 2130969617.
   */
  public static final int[] attrIdsDefault = new int[] {
      16843534,
      2130969617
  };

  /**
   * Twelve larger-band entries from 2130968654 to 2130969965.
   */
  public static final int[] attrIdsExtends = new int[] {
      2130968654,
      2130968665,
      2130968666,
      2130968668,
      2130968669,
      2130968670,
      2130969151,
      2130969152,
      2130969396,
      2130969495,
      2130969964,
      2130969965
  };

  /**
   * Nine entries: 16843065, then eight larger-band values.
   */
  public static final int[] attrIdsFinally = new int[] {
      16843065,
      2130969141,
      2130969175,
      2130969415,
      2130969635,
      2130969637,
      2130969908,
      2130969911,
      2130969916
  };

  /**
   * Sixteen larger-band entries from 2130968663 to 2130969584, including 2130969056 to 2130969059
   * and 2130969061 to 2130969063.
   */
  public static final int[] attrIdsPackage = new int[] {
      2130968663,
      2130969007,
      2130969056,
      2130969057,
      2130969058,
      2130969059,
      2130969061,
      2130969062,
      2130969063,
      2130969144,
      2130969410,
      2130969487,
      2130969509,
      2130969511,
      2130969512,
      2130969584
  };

  /**
   * Two entries, 16843072 and 2130969192.
   */
  public static final int[] attrIdsPrivate = new int[] {
      16843072,
      2130969192
  };

  /**
   * 22 entries: three smaller-band, then 19 larger; its last two, 2130969622 and 2130969630, are
   * exactly the contents of attrIdsU0, and seven earlier values form attrIdsUpperQ.
   */
  public static final int[] attrIdsAbstract = new int[] {
      16843039,
      16843040,
      16843840,
      2130968663,
      2130968677,
      2130968678,
      2130968679,
      2130968680,
      2130968681,
      2130968683,
      2130968684,
      2130968685,
      2130969130,
      2130969348,
      2130969349,
      2130969350,
      2130969509,
      2130969511,
      2130969512,
      2130969515,
      2130969622,
      2130969630
  };

  /**
   * A single entry, 2130968625.
   */
  public static final int[] attrIdsContinue = new int[] {
      2130968625
  };

  /**
   * Two entries, 2130969569 and 2130969633.
   */
  public static final int[] attrIdsStrictfp = new int[] {
      2130969569,
      2130969633
  };

  /**
   * Thirteen entries: 16843071 and 16843072, then eleven larger-band values.
   */
  public static final int[] attrIdsVolatile = new int[] {
      16843071,
      16843072,
      2130968726,
      2130968727,
      2130968728,
      2130968730,
      2130968731,
      2130968732,
      2130968880,
      2130968881,
      2130968883,
      2130968884,
      2130968886
  };

  /**
   * Ten consecutive values, so index i holds 2130968734 + i; index 9 is 2130968743.
   */
  public static final int[] attrIdsInterface = new int[] {
      2130968734,
      2130968735,
      2130968736,
      2130968737,
      2130968738,
      2130968739,
      2130968740,
      2130968741,
      2130968742,
      2130968743
  };

  /**
   * Six entries, all of which appear in attrIdsUpperI1, which adds four more.
   */
  public static final int[] attrIdsProtected = new int[] {
      16843247,
      16843248,
      16843249,
      2130968969,
      2130969747,
      2130969748
  };

  /**
   * 16843016, then three consecutive values 2130968747 to 2130968749.
   */
  public static final int[] attrIdsTransient = new int[] {
      16843016,
      2130968747,
      2130968748,
      2130968749
  };

  /**
   * 42 entries: seven smaller-band, then 35 larger.
   */
  public static final int[] attrIdsImplements = new int[] {
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968753,
      2130968754,
      2130968758,
      2130968759,
      2130968762,
      2130968763,
      2130968764,
      2130968766,
      2130968767,
      2130968768,
      2130968769,
      2130968770,
      2130968771,
      2130968772,
      2130968777,
      2130968778,
      2130968779,
      2130968781,
      2130968802,
      2130968803,
      2130968804,
      2130968805,
      2130968806,
      2130968807,
      2130968808,
      2130969023,
      2130969142,
      2130969155,
      2130969160,
      2130969586,
      2130969622,
      2130969630,
      2130969639,
      2130969836,
      2130969851
  };

  /**
   * Seven larger-band entries; 2130969619 and 2130969652 also appear in attrIdsL0.
   */
  public static final int[] attrIdsInstanceof = new int[] {
      2130968752,
      2130968773,
      2130968774,
      2130968775,
      2130969619,
      2130969650,
      2130969652
  };

  /**
   * Four consecutive values, 2130968790 to 2130968793.
   */
  public static final int[] attrIdsSynchronized = new int[] {
      2130968790,
      2130968791,
      2130968792,
      2130968793
  };

  /**
   * Eight consecutive values, 2130968909 to 2130968916.
   */
  public static final int[] attrIdsA = new int[] {
      2130968909,
      2130968910,
      2130968911,
      2130968912,
      2130968913,
      2130968914,
      2130968915,
      2130968916
  };

  /**
   * Three values, 2130969176, 2130969178 and 2130969179, skipping 2130969177.
   */
  public static final int[] attrIdsB = new int[] {
      2130969176,
      2130969178,
      2130969179
  };

  /**
   * Two entries, 2130968798 and 2130968801.
   */
  public static final int[] attrIdsC = new int[] {
      2130968798,
      2130968801
  };

  /**
   * Three entries; 2130969379 is also the sole entry of attrIdsE1.
   */
  public static final int[] attrIdsD = new int[] {
      2130968799,
      2130969379,
      2130969620
  };

  /**
   * 24 larger-band entries, including the eight consecutive 2130969038 to 2130969045.
   */
  public static final int[] attrIdsE = new int[] {
      2130968813,
      2130968814,
      2130968815,
      2130968887,
      2130969038,
      2130969039,
      2130969040,
      2130969041,
      2130969042,
      2130969043,
      2130969044,
      2130969045,
      2130969055,
      2130969124,
      2130969399,
      2130969593,
      2130969595,
      2130969728,
      2130969878,
      2130969880,
      2130969881,
      2130969888,
      2130969891,
      2130969895
  };

  /**
   * Two consecutive values, 2130969234 and 2130969235.
   */
  public static final int[] attrIdsF = new int[] {
      2130969234,
      2130969235
  };

  /**
   * Three entries; 2130968921 also appears in attrIdsH and 2130968923 in attrIdsI.
   */
  public static final int[] attrIdsG = new int[] {
      2130968921,
      2130968923,
      2130968930
  };

  /**
   * Four entries: 2130968919 to 2130968921, then 2130968931.
   */
  public static final int[] attrIdsH = new int[] {
      2130968919,
      2130968920,
      2130968921,
      2130968931
  };

  /**
   * Ten entries: 2130968917, 2130968918, then eight consecutive from 2130968922 to 2130968929.
   */
  public static final int[] attrIdsI = new int[] {
      2130968917,
      2130968918,
      2130968922,
      2130968923,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968928,
      2130968929
  };

  /**
   * Five entries: three smaller-band, including 16844359, the highest smaller-band value in the
   * class, then two larger.
   */
  public static final int[] attrIdsJ = new int[] {
      16843173,
      16843551,
      16844359,
      2130968626,
      2130969221
  };

  /**
   * A single entry, 2130968821, which attrIdsW also holds.
   */
  public static final int[] attrIdsK = new int[] {
      2130968821
  };

  /**
   * 16843015 and three larger-band values; 16843015, 2130968714 and 2130968724 also appear in
   * attrIdsP0.
   */
  public static final int[] attrIdsL = new int[] {
      16843015,
      2130968714,
      2130968724,
      2130968725
  };

  /**
   * 124 entries: 27 smaller-band, then 97 larger, with the 46 consecutive values 2130969236 to
   * 2130969281 in the middle.
   */
  public static final int[] attrIdsM = new int[] {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968630,
      2130968631,
      2130968672,
      2130968673,
      2130968674,
      2130968745,
      2130968869,
      2130968870,
      2130968982,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098,
      2130969099,
      2130969100,
      2130969101,
      2130969102,
      2130969103,
      2130969104,
      2130969105,
      2130969107,
      2130969108,
      2130969109,
      2130969110,
      2130969111,
      2130969132,
      2130969236,
      2130969237,
      2130969238,
      2130969239,
      2130969240,
      2130969241,
      2130969242,
      2130969243,
      2130969244,
      2130969245,
      2130969246,
      2130969247,
      2130969248,
      2130969249,
      2130969250,
      2130969251,
      2130969252,
      2130969253,
      2130969254,
      2130969255,
      2130969256,
      2130969257,
      2130969258,
      2130969259,
      2130969260,
      2130969261,
      2130969262,
      2130969263,
      2130969264,
      2130969265,
      2130969266,
      2130969267,
      2130969268,
      2130969269,
      2130969270,
      2130969271,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969287,
      2130969288,
      2130969289,
      2130969290,
      2130969291,
      2130969294,
      2130969299,
      2130969466,
      2130969467,
      2130969524,
      2130969534,
      2130969540,
      2130969564,
      2130969565,
      2130969566,
      2130969919,
      2130969921,
      2130969923,
      2130969971
  };

  /**
   * 115 entries: 25 smaller-band, then 90 larger; it shares the run 2130969236 to 2130969281 with
   * attrIdsM and adds 2130969295, absent from attrIdsM.
   */
  public static final int[] attrIdsN = new int[] {
      16842948,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842972,
      16842996,
      16842997,
      16842998,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843699,
      16843700,
      16843701,
      16843702,
      16843840,
      16844091,
      16844092,
      2130968672,
      2130968673,
      2130968674,
      2130968745,
      2130968785,
      2130968786,
      2130968787,
      2130968788,
      2130968789,
      2130968866,
      2130968869,
      2130968870,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098,
      2130969099,
      2130969100,
      2130969101,
      2130969102,
      2130969103,
      2130969104,
      2130969105,
      2130969107,
      2130969108,
      2130969109,
      2130969110,
      2130969111,
      2130969132,
      2130969228,
      2130969236,
      2130969237,
      2130969238,
      2130969239,
      2130969240,
      2130969241,
      2130969242,
      2130969243,
      2130969244,
      2130969245,
      2130969246,
      2130969247,
      2130969248,
      2130969249,
      2130969250,
      2130969251,
      2130969252,
      2130969253,
      2130969254,
      2130969255,
      2130969256,
      2130969257,
      2130969258,
      2130969259,
      2130969260,
      2130969261,
      2130969262,
      2130969263,
      2130969264,
      2130969265,
      2130969266,
      2130969267,
      2130969268,
      2130969269,
      2130969270,
      2130969271,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969287,
      2130969288,
      2130969289,
      2130969290,
      2130969291,
      2130969294,
      2130969295,
      2130969299
  };

  /**
   * Four consecutive values, 2130969575 to 2130969578.
   */
  public static final int[] attrIdsO = new int[] {
      2130969575,
      2130969576,
      2130969577,
      2130969578
  };

  /**
   * Two entries, 2130968872 and 2130969539.
   */
  public static final int[] attrIdsP = new int[] {
      2130968872,
      2130969539
  };

  /**
   * 108 entries whose 27 smaller-band values match attrIdsM's, but its larger band is thinner (81
   * against 97), with gaps in the 2130969236 to 2130969281 run, and it adds 2130969468.
   */
  public static final int[] attrIdsQ = new int[] {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968630,
      2130968631,
      2130968672,
      2130968673,
      2130968674,
      2130968745,
      2130968869,
      2130968982,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098,
      2130969099,
      2130969100,
      2130969101,
      2130969102,
      2130969103,
      2130969104,
      2130969105,
      2130969107,
      2130969108,
      2130969109,
      2130969110,
      2130969111,
      2130969132,
      2130969236,
      2130969237,
      2130969238,
      2130969242,
      2130969246,
      2130969247,
      2130969248,
      2130969251,
      2130969252,
      2130969253,
      2130969254,
      2130969255,
      2130969256,
      2130969257,
      2130969258,
      2130969259,
      2130969260,
      2130969261,
      2130969262,
      2130969265,
      2130969270,
      2130969271,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969287,
      2130969288,
      2130969289,
      2130969290,
      2130969291,
      2130969294,
      2130969299,
      2130969466,
      2130969467,
      2130969468,
      2130969524,
      2130969534,
      2130969540,
      2130969564,
      2130969565,
      2130969566,
      2130969919,
      2130969921,
      2130969923,
      2130969971
  };

  /**
   * 122 entries: 29 smaller-band, namely attrIdsM's 27 plus 16843189 and 16843190, then 93 larger.
   */
  public static final int[] attrIdsR = new int[] {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843189,
      16843190,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968630,
      2130968631,
      2130968672,
      2130968673,
      2130968674,
      2130968745,
      2130968865,
      2130968869,
      2130968870,
      2130968958,
      2130968982,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098,
      2130969099,
      2130969100,
      2130969101,
      2130969102,
      2130969103,
      2130969104,
      2130969105,
      2130969107,
      2130969108,
      2130969109,
      2130969110,
      2130969111,
      2130969132,
      2130969236,
      2130969237,
      2130969238,
      2130969239,
      2130969240,
      2130969241,
      2130969242,
      2130969243,
      2130969244,
      2130969245,
      2130969246,
      2130969247,
      2130969248,
      2130969249,
      2130969250,
      2130969251,
      2130969252,
      2130969253,
      2130969255,
      2130969256,
      2130969257,
      2130969258,
      2130969259,
      2130969260,
      2130969261,
      2130969262,
      2130969263,
      2130969264,
      2130969265,
      2130969266,
      2130969267,
      2130969268,
      2130969269,
      2130969270,
      2130969271,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969287,
      2130969288,
      2130969289,
      2130969290,
      2130969291,
      2130969294,
      2130969299,
      2130969466,
      2130969467,
      2130969524,
      2130969534,
      2130969540,
      2130969566,
      2130969921,
      2130969923
  };

  /**
   * Two entries, 2130969220 and 2130969725.
   */
  public static final int[] attrIdsS = new int[] {
      2130969220,
      2130969725
  };

  /**
   * Seven entries: 16842931, then six larger-band values including 2130969231 to 2130969233.
   */
  public static final int[] attrIdsT = new int[] {
      16842931,
      2130969231,
      2130969232,
      2130969233,
      2130969282,
      2130969292,
      2130969293
  };

  /**
   * Eleven entries: 2130968643, six consecutive from 2130968935 to 2130968940, three from
   * 2130968942 to 2130968944, then 2130969412.
   */
  public static final int[] attrIdsU = new int[] {
      2130968643,
      2130968935,
      2130968936,
      2130968937,
      2130968938,
      2130968939,
      2130968940,
      2130968942,
      2130968943,
      2130968944,
      2130969412
  };

  /**
   * Twelve entries: the six consecutive smaller-band values 16843250 to 16843255, then six larger.
   */
  public static final int[] attrIdsV = new int[] {
      16843250,
      16843251,
      16843252,
      16843253,
      16843254,
      16843255,
      2130968961,
      2130968962,
      2130968963,
      2130968968,
      2130969491,
      2130969545
  };

  /**
   * Eight larger-band entries, including 2130968821, the sole value of attrIdsK.
   */
  public static final int[] attrIdsW = new int[] {
      2130968641,
      2130968642,
      2130968671,
      2130968821,
      2130968987,
      2130969129,
      2130969676,
      2130969857
  };

  /**
   * A single entry, 2130969007, which also appears in attrIdsDo, attrIdsThrow, attrIdsPackage,
   * attrIdsUpperC, attrIdsUpperF, attrIdsK0, attrIdsUpperO0, attrIdsUpperQ0 and attrIdsU1.
   */
  public static final int[] attrIdsX = new int[] {
      2130969007
  };

  /**
   * A single entry, 2130969935, which also ends attrIdsE0.
   */
  public static final int[] attrIdsY = new int[] {
      2130969935
  };

  /**
   * 16842948, then three consecutive values 2130969004 to 2130969006.
   */
  public static final int[] attrIdsZ = new int[] {
      16842948,
      2130969004,
      2130969005,
      2130969006
  };

  /**
   * A single entry, 2130969929.
   */
  public static final int[] attrIdsUpperA = new int[] {
      2130969929
  };

  /**
   * Three consecutive values, 2130969046 to 2130969048.
   */
  public static final int[] attrIdsUpperB = new int[] {
      2130969046,
      2130969047,
      2130969048
  };

  /**
   * Six larger-band entries, from 2130968812 to 2130969644.
   */
  public static final int[] attrIdsUpperC = new int[] {
      2130968812,
      2130969007,
      2130969049,
      2130969142,
      2130969639,
      2130969644
  };

  /**
   * Two consecutive values; the first, 2130968675, is also the sole entry of attrIdsUpperG.
   */
  public static final int[] attrIdsUpperD = new int[] {
      2130968675,
      2130968676
  };

  /**
   * Seven entries: 16843033, 2130969060, four consecutive from 2130969065 to 2130969068, then
   * 2130969708.
   */
  public static final int[] attrIdsUpperE = new int[] {
      16843033,
      2130969060,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969708
  };

  /**
   * Seventeen entries: 16842766, then sixteen larger-band values.
   */
  public static final int[] attrIdsUpperF = new int[] {
      16842766,
      2130968663,
      2130968664,
      2130968689,
      2130969007,
      2130969023,
      2130969064,
      2130969069,
      2130969142,
      2130969153,
      2130969398,
      2130969560,
      2130969586,
      2130969622,
      2130969630,
      2130969639,
      2130969933
  };

  /**
   * A single entry, 2130968675.
   */
  public static final int[] attrIdsUpperG = new int[] {
      2130968675
  };

  /**
   * Two entries, 2130969209 and 2130969304.
   */
  public static final int[] attrIdsUpperH = new int[] {
      2130969209,
      2130969304
  };

  /**
   * Seven consecutive values, 2130969114 to 2130969120.
   */
  public static final int[] attrIdsUpperI = new int[] {
      2130969114,
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969120
  };

  /**
   * Ten entries: five smaller-band, then five larger including 2130969121 to 2130969123.
   */
  public static final int[] attrIdsUpperJ = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969112,
      2130969121,
      2130969122,
      2130969123,
      2130969930
  };

  /**
   * Three entries: 16843017, 16843264 and 2130969126.
   */
  public static final int[] attrIdsUpperK = new int[] {
      16843017,
      16843264,
      2130969126
  };

  /**
   * Three smaller-band entries; attrIdsUpperM holds the same list without 16842960.
   */
  public static final int[] attrIdsUpperL = new int[] {
      16842755,
      16842960,
      16842961
  };

  /**
   * Two entries, 16842755 and 16842961.
   */
  public static final int[] attrIdsUpperM = new int[] {
      16842755,
      16842961
  };

  /**
   * Twelve entries, all in the smaller band.
   */
  public static final int[] attrIdsUpperN = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
  };

  /**
   * Two entries, 16843173 and 16844052.
   */
  public static final int[] attrIdsUpperO = new int[] {
      16843173,
      16844052
  };

  /**
   * Fourteen larger-band entries, including 2130969169 to 2130969172.
   */
  public static final int[] attrIdsUpperP = new int[] {
      2130968628,
      2130968686,
      2130968708,
      2130968888,
      2130968932,
      2130969169,
      2130969170,
      2130969171,
      2130969172,
      2130969507,
      2130969588,
      2130969589,
      2130969590,
      2130969973
  };

  /**
   * Seven larger-band entries, every one of which also appears in attrIdsAbstract.
   */
  public static final int[] attrIdsUpperQ = new int[] {
      2130969348,
      2130969349,
      2130969350,
      2130969509,
      2130969511,
      2130969512,
      2130969515
  };

  /**
   * Nineteen entries: twelve smaller-band, then seven larger.
   */
  public static final int[] attrIdsUpperR = new int[] {
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968934,
      2130969128,
      2130969466,
      2130969468,
      2130969919,
      2130969921,
      2130969923
  };

  /**
   * 21 entries; attrIdsUpperX has the same length and matches it except that it holds 2130969974
   * where this holds 2130969979.
   */
  public static final int[] attrIdsUpperS = new int[] {
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968934,
      2130969128,
      2130969466,
      2130969468,
      2130969921,
      2130969923,
      2130969975,
      2130969976,
      2130969977,
      2130969978,
      2130969979
  };

  /**
   * Empty; length 0.
   */
  public static final int[] attrIdsUpperT = new int[] {
  };

  /**
   * Empty; length 0.
   */
  public static final int[] attrIdsUpperU = new int[] {
  };

  /**
   * Empty; length 0, like the two arrays before it.
   */
  public static final int[] attrIdsUpperV = new int[] {
  };

  /**
   * Twelve larger-band entries, from 2130968934 to 2130969921.
   */
  public static final int[] attrIdsUpperW = new int[] {
      2130968934,
      2130968982,
      2130969128,
      2130969218,
      2130969468,
      2130969524,
      2130969526,
      2130969527,
      2130969528,
      2130969529,
      2130969653,
      2130969921
  };

  /**
   * 21 entries; same smaller-band part as attrIdsUpperS, with 2130969974 to 2130969978 at the end.
   */
  public static final int[] attrIdsUpperX = new int[] {
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968934,
      2130969128,
      2130969466,
      2130969468,
      2130969921,
      2130969923,
      2130969974,
      2130969975,
      2130969976,
      2130969977,
      2130969978
  };

  /**
   * Thirteen larger-band entries, including 2130969926 to 2130969928 and 2130969968 to 2130969970.
   */
  public static final int[] attrIdsUpperY = new int[] {
      2130969128,
      2130969468,
      2130969469,
      2130969470,
      2130969497,
      2130969499,
      2130969500,
      2130969926,
      2130969927,
      2130969928,
      2130969968,
      2130969969,
      2130969970
  };

  /**
   * 76 entries: nine smaller-band, then 67 larger.
   */
  public static final int[] attrIdsUpperZ = new int[] {
      16842948,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843701,
      16843702,
      2130968672,
      2130968673,
      2130968674,
      2130968745,
      2130968869,
      2130968870,
      2130969132,
      2130969236,
      2130969237,
      2130969238,
      2130969239,
      2130969240,
      2130969241,
      2130969242,
      2130969243,
      2130969244,
      2130969245,
      2130969246,
      2130969247,
      2130969248,
      2130969249,
      2130969250,
      2130969251,
      2130969252,
      2130969253,
      2130969254,
      2130969255,
      2130969256,
      2130969257,
      2130969258,
      2130969259,
      2130969260,
      2130969261,
      2130969262,
      2130969263,
      2130969264,
      2130969265,
      2130969266,
      2130969267,
      2130969268,
      2130969269,
      2130969271,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969287,
      2130969288,
      2130969289,
      2130969290,
      2130969291,
      2130969294,
      2130969299,
      2130969397,
      2130969401,
      2130969414,
      2130969418
  };

  /**
   * Nine entries: five smaller-band, then four larger.
   */
  public static final int[] attrIdsA0 = new int[] {
      16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130968971,
      2130968976,
      2130969408,
      2130969638
  };

  /**
   * Four smaller-band entries, starting with 16842931.
   */
  public static final int[] attrIdsB0 = new int[] {
      16842931,
      16842996,
      16842997,
      16843137
  };

  /**
   * Two entries, 2130969173 and 2130969177.
   */
  public static final int[] attrIdsC0 = new int[] {
      2130969173,
      2130969177
  };

  /**
   * Two consecutive values, 16843436 and 16843437.
   */
  public static final int[] attrIdsD0 = new int[] {
      16843436,
      16843437
  };

  /**
   * Five entries; the first four are exactly attrIdsUpperM0, and 2130969935 is added last.
   */
  public static final int[] attrIdsE0 = new int[] {
      16842930,
      16843256,
      2130969024,
      2130969025,
      2130969935
  };

  /**
   * Three larger-band entries.
   */
  public static final int[] attrIdsF0 = new int[] {
      2130968782,
      2130969166,
      2130969167
  };

  /**
   * 21 consecutive values, so index i holds 2130969326 + i; index 20 is 2130969346.
   */
  public static final int[] attrIdsG0 = new int[] {
      2130969326,
      2130969327,
      2130969328,
      2130969329,
      2130969330,
      2130969331,
      2130969332,
      2130969333,
      2130969334,
      2130969335,
      2130969336,
      2130969337,
      2130969338,
      2130969339,
      2130969340,
      2130969341,
      2130969342,
      2130969343,
      2130969344,
      2130969345,
      2130969346
  };

  /**
   * Four consecutive values, 2130968656 to 2130968659.
   */
  public static final int[] attrIdsH0 = new int[] {
      2130968656,
      2130968657,
      2130968658,
      2130968659
  };

  /**
   * Six consecutive values, 2130969351 to 2130969356.
   */
  public static final int[] attrIdsI0 = new int[] {
      2130969351,
      2130969352,
      2130969353,
      2130969354,
      2130969355,
      2130969356
  };

  /**
   * Six entries: two smaller-band, then four consecutive from 2130969645 to 2130969648.
   */
  public static final int[] attrIdsJ0 = new int[] {
      16843296,
      16843916,
      2130969645,
      2130969646,
      2130969647,
      2130969648
  };

  /**
   * 22 entries: six smaller-band, including 16843191 to 16843194, then sixteen larger.
   */
  public static final int[] attrIdsK0 = new int[] {
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968663,
      2130968664,
      2130968897,
      2130969007,
      2130969154,
      2130969156,
      2130969157,
      2130969158,
      2130969161,
      2130969162,
      2130969586,
      2130969622,
      2130969630,
      2130969729,
      2130969730,
      2130969893
  };

  /**
   * Three larger-band entries.
   */
  public static final int[] attrIdsL0 = new int[] {
      2130968751,
      2130969619,
      2130969652
  };

  /**
   * Ten entries: 16843277, then larger-band values ending with 2130969991 to 2130969993, the
   * highest values in the class.
   */
  public static final int[] attrIdsM0 = new int[] {
      16843277,
      2130968945,
      2130968946,
      2130968947,
      2130968948,
      2130969494,
      2130969571,
      2130969991,
      2130969992,
      2130969993
  };

  /**
   * Ten entries: 16843191 to 16843194, also in attrIdsK0, then six larger.
   */
  public static final int[] attrIdsN0 = new int[] {
      16843191,
      16843192,
      16843193,
      16843194,
      2130969190,
      2130969202,
      2130969203,
      2130969210,
      2130969211,
      2130969215
  };

  /**
   * Thirteen entries: 16843237, then twelve larger-band values.
   */
  public static final int[] attrIdsO0 = new int[] {
      16843237,
      2130968729,
      2130968753,
      2130968755,
      2130968756,
      2130968757,
      2130968758,
      2130969586,
      2130969622,
      2130969630,
      2130969719,
      2130969729,
      2130969730
  };

  /**
   * Eleven entries: 16843015, then ten larger-band values.
   */
  public static final int[] attrIdsP0 = new int[] {
      16843015,
      2130968714,
      2130968716,
      2130968718,
      2130968719,
      2130968724,
      2130968744,
      2130968760,
      2130969026,
      2130969032,
      2130969934
  };

  /**
   * Two consecutive values, 2130969720 and 2130969721.
   */
  public static final int[] attrIdsQ0 = new int[] {
      2130969720,
      2130969721
  };

  /**
   * Five larger-band entries; 2130968974 and 2130968975 also appear in attrIdsUpperQ0.
   */
  public static final int[] attrIdsR0 = new int[] {
      2130968972,
      2130968974,
      2130968975,
      2130968977,
      2130969226
  };

  /**
   * Two entries, both also in attrIdsP0; 2130969934 is also the sole entry of attrIdsUpperH1.
   */
  public static final int[] attrIdsS0 = new int[] {
      2130968724,
      2130969934
  };

  /**
   * Twelve consecutive values, 2130969472 to 2130969483.
   */
  public static final int[] attrIdsT0 = new int[] {
      2130969472,
      2130969473,
      2130969474,
      2130969475,
      2130969476,
      2130969477,
      2130969478,
      2130969479,
      2130969480,
      2130969481,
      2130969482,
      2130969483
  };

  /**
   * Two entries, 2130969622 and 2130969630.
   */
  public static final int[] attrIdsU0 = new int[] {
      2130969622,
      2130969630
  };

  /**
   * Six larger-band entries in two runs of three, 2130969860 to 2130969862 and 2130969912 to
   * 2130969914.
   */
  public static final int[] attrIdsV0 = new int[] {
      2130969860,
      2130969861,
      2130969862,
      2130969912,
      2130969913,
      2130969914
  };

  /**
   * Three entries; attrIdsX0 differs only in its first value.
   */
  public static final int[] attrIdsW0 = new int[] {
      16843958,
      16844159,
      2130969303
  };

  /**
   * Three entries, the same as attrIdsW0 except 16842804 in place of 16843958.
   */
  public static final int[] attrIdsX0 = new int[] {
      16842804,
      16844159,
      2130969303
  };

  /**
   * Two entries, 2130968800 and 2130969219.
   */
  public static final int[] attrIdsY0 = new int[] {
      2130968800,
      2130969219
  };

  /**
   * Five larger-band entries.
   */
  public static final int[] attrIdsZ0 = new int[] {
      2130969322,
      2130969324,
      2130969487,
      2130969738,
      2130969879
  };

  /**
   * Six smaller-band entries; five also appear in attrIdsUpperB0, while 16843232 does not.
   */
  public static final int[] attrIdsUpperA0 = new int[] {
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
  };

  /**
   * 23 entries: thirteen smaller-band, then ten larger.
   */
  public static final int[] attrIdsUpperB0 = new int[] {
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968591,
      2130968611,
      2130968613,
      2130968627,
      2130968873,
      2130969161,
      2130969162,
      2130969496,
      2130969636,
      2130969902
  };

  /**
   * Nine entries: seven smaller-band, including 16843052 to 16843057, then two larger.
   */
  public static final int[] attrIdsUpperC0 = new int[] {
      16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969559,
      2130969731
  };

  /**
   * Six consecutive values, 2130969419 to 2130969424.
   */
  public static final int[] attrIdsUpperD0 = new int[] {
      2130969419,
      2130969420,
      2130969421,
      2130969422,
      2130969423,
      2130969424
  };

  /**
   * Eight entries: 16843037, then seven larger-band values.
   */
  public static final int[] attrIdsUpperE0 = new int[] {
      16843037,
      2130969938,
      2130969939,
      2130969940,
      2130969941,
      2130969944,
      2130969945,
      2130969947
  };

  /**
   * Ten larger-band entries.
   */
  public static final int[] attrIdsUpperF0 = new int[] {
      2130968630,
      2130968631,
      2130968982,
      2130969465,
      2130969467,
      2130969524,
      2130969564,
      2130969565,
      2130969566,
      2130969921
  };

  /**
   * Eight consecutive values, 2130969455 to 2130969462.
   */
  public static final int[] attrIdsUpperG0 = new int[] {
      2130969455,
      2130969456,
      2130969457,
      2130969458,
      2130969459,
      2130969460,
      2130969461,
      2130969462
  };

  /**
   * Two entries, 2130969498 and 2130969501.
   */
  public static final int[] attrIdsUpperH0 = new int[] {
      2130969498,
      2130969501
  };

  /**
   * 25 entries: nine smaller-band, then sixteen larger.
   */
  public static final int[] attrIdsUpperI0 = new int[] {
      16842901,
      16842902,
      16842903,
      16842904,
      16842927,
      16843087,
      16843108,
      16843692,
      16844085,
      2130968687,
      2130968688,
      2130969591,
      2130969829,
      2130969830,
      2130969831,
      2130969832,
      2130969833,
      2130969847,
      2130969848,
      2130969849,
      2130969850,
      2130969852,
      2130969853,
      2130969854,
      2130969855
  };

  /**
   * Six larger-band entries.
   */
  public static final int[] attrIdsUpperJ0 = new int[] {
      2130968639,
      2130968933,
      2130969228,
      2130969426,
      2130969466,
      2130969640
  };

  /**
   * Two entries, 2130968949 and 2130969229.
   */
  public static final int[] attrIdsUpperK0 = new int[] {
      2130968949,
      2130969229
  };

  /**
   * Three consecutive values, 2130969788 to 2130969790.
   */
  public static final int[] attrIdsUpperL0 = new int[] {
      2130969788,
      2130969789,
      2130969790
  };

  /**
   * Four entries: two smaller-band, then 2130969024 and 2130969025.
   */
  public static final int[] attrIdsUpperM0 = new int[] {
      16842930,
      16843256,
      2130969024,
      2130969025
  };

  /**
   * Five entries: three smaller-band, then two larger.
   */
  public static final int[] attrIdsUpperN0 = new int[] {
      16843093,
      16843097,
      16843173,
      2130969347,
      2130969622
  };

  /**
   * Fourteen larger-band entries.
   */
  public static final int[] attrIdsUpperO0 = new int[] {
      2130968663,
      2130969007,
      2130969188,
      2130969189,
      2130969194,
      2130969195,
      2130969199,
      2130969200,
      2130969201,
      2130969213,
      2130969214,
      2130969215,
      2130969224,
      2130969409
  };

  /**
   * Five larger-band entries.
   */
  public static final int[] attrIdsUpperP0 = new int[] {
      2130969135,
      2130969197,
      2130969411,
      2130969509,
      2130969515
  };

  /**
   * 35 entries: four smaller-band, then 31 larger.
   */
  public static final int[] attrIdsUpperQ0 = new int[] {
      16842931,
      16842964,
      16842973,
      16843039,
      2130968692,
      2130968974,
      2130968975,
      2130968993,
      2130969007,
      2130969135,
      2130969189,
      2130969191,
      2130969193,
      2130969194,
      2130969195,
      2130969196,
      2130969201,
      2130969202,
      2130969203,
      2130969204,
      2130969205,
      2130969206,
      2130969207,
      2130969208,
      2130969212,
      2130969215,
      2130969216,
      2130969409,
      2130969622,
      2130969630,
      2130969732,
      2130969733,
      2130969734,
      2130969735,
      2130969903
  };

  /**
   * Two entries, 2130968796 and 2130969787.
   */
  public static final int[] attrIdsUpperR0 = new int[] {
      2130968796,
      2130969787
  };

  /**
   * Nineteen larger-band entries, including 2130969684 to 2130969688.
   */
  public static final int[] attrIdsUpperS0 = new int[] {
      2130968644,
      2130968979,
      2130968980,
      2130968981,
      2130969302,
      2130969393,
      2130969400,
      2130969471,
      2130969492,
      2130969503,
      2130969587,
      2130969684,
      2130969685,
      2130969686,
      2130969687,
      2130969688,
      2130969904,
      2130969905,
      2130969906
  };

  /**
   * A single entry, 2130969533.
   */
  public static final int[] attrIdsUpperT0 = new int[] {
      2130969533
  };

  /**
   * Three entries: 16843126, 16843465 and 2130969506.
   */
  public static final int[] attrIdsUpperU0 = new int[] {
      16843126,
      16843465,
      2130969506
  };

  /**
   * A single entry, 2130969716.
   */
  public static final int[] attrIdsUpperV0 = new int[] {
      2130969716
  };

  /**
   * 36 entries: sixteen smaller-band, then twenty larger.
   */
  public static final int[] attrIdsUpperW0 = new int[] {
      16842754,
      16842765,
      16842766,
      16842994,
      16843233,
      16843238,
      16843240,
      16843241,
      16843242,
      16843243,
      16843244,
      16843245,
      16843246,
      16843491,
      16844124,
      16844129,
      2130968622,
      2130968624,
      2130968954,
      2130968957,
      2130969012,
      2130969014,
      2130969127,
      2130969154,
      2130969159,
      2130969187,
      2130969217,
      2130969227,
      2130969504,
      2130969531,
      2130969614,
      2130969634,
      2130969651,
      2130969746,
      2130969878,
      2130969980
  };

  /**
   * Four entries, identical to attrIdsUpperY0 but held in a distinct array object.
   */
  public static final int[] attrIdsUpperX0 = new int[] {
      16842994,
      16843049,
      16843050,
      2130968623
  };

  /**
   * Four entries, identical to attrIdsUpperX0.
   */
  public static final int[] attrIdsUpperY0 = new int[] {
      16842994,
      16843049,
      16843050,
      2130968623
  };

  /**
   * Three entries: 16843239, then two larger-band values.
   */
  public static final int[] attrIdsUpperZ0 = new int[] {
      16843239,
      2130969181,
      2130969505
  };

  /**
   * Four entries; 2130969397 and 2130969401 also appear in attrIdsUpperZ.
   */
  public static final int[] attrIdsA1 = new int[] {
      16843039,
      16843040,
      2130969397,
      2130969401
  };

  /**
   * Seventeen larger-band entries, including the ten consecutive 2130969546 to 2130969555.
   */
  public static final int[] attrIdsB1 = new int[] {
      2130968746,
      2130968964,
      2130968997,
      2130969002,
      2130969546,
      2130969547,
      2130969548,
      2130969549,
      2130969550,
      2130969551,
      2130969552,
      2130969553,
      2130969554,
      2130969555,
      2130969612,
      2130969752,
      2130969753
  };

  /**
   * Two entries; 2130969946 also appears in attrIdsUpperY1 and attrIdsA2.
   */
  public static final int[] attrIdsC1 = new int[] {
      16843489,
      2130969946
  };

  /**
   * Five entries: two smaller-band, then three larger.
   */
  public static final int[] attrIdsD1 = new int[] {
      16842972,
      16843551,
      2130969270,
      2130969466,
      2130969971
  };

  /**
   * A single entry, 2130969379.
   */
  public static final int[] attrIdsE1 = new int[] {
      2130969379
  };

  /**
   * Two entries, 2130969416 and 2130969936.
   */
  public static final int[] attrIdsF1 = new int[] {
      2130969416,
      2130969936
  };

  /**
   * Two entries, 2130969508 and 2130969514.
   */
  public static final int[] attrIdsG1 = new int[] {
      2130969508,
      2130969514
  };

  /**
   * Twelve entries: three smaller-band, then nine larger including 2130969070 to 2130969074.
   */
  public static final int[] attrIdsH1 = new int[] {
      16842948,
      16842987,
      16842993,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969230,
      2130969585,
      2130969658,
      2130969709
  };

  /**
   * A single entry, 2130968891.
   */
  public static final int[] attrIdsI1 = new int[] {
      2130968891
  };

  /**
   * A single entry, 2130969182.
   */
  public static final int[] attrIdsJ1 = new int[] {
      2130969182
  };

  /**
   * A single entry, 2130968682.
   */
  public static final int[] attrIdsK1 = new int[] {
      2130968682
  };

  /**
   * Seventeen entries: four smaller-band, then thirteen larger.
   */
  public static final int[] attrIdsL1 = new int[] {
      16842970,
      16843039,
      16843296,
      16843364,
      2130968802,
      2130968864,
      2130968950,
      2130969131,
      2130969163,
      2130969227,
      2130969567,
      2130969568,
      2130969606,
      2130969607,
      2130969736,
      2130969745,
      2130969972
  };

  /**
   * Seven entries: two smaller-band, then five larger.
   */
  public static final int[] attrIdsM1 = new int[] {
      16842994,
      16843062,
      2130968617,
      2130969413,
      2130969611,
      2130969641,
      2130969932
  };

  /**
   * Ten larger-band entries, 2130968892 to 2130968896 and 2130968898 to 2130968902; the skipped
   * 2130968897 is in attrIdsK0.
   */
  public static final int[] attrIdsN1 = new int[] {
      2130968892,
      2130968893,
      2130968894,
      2130968895,
      2130968896,
      2130968898,
      2130968899,
      2130968900,
      2130968901,
      2130968902
  };

  /**
   * Eleven entries: seven consecutive from 2130968880 to 2130968886, then four more.
   */
  public static final int[] attrIdsO1 = new int[] {
      2130968880,
      2130968881,
      2130968882,
      2130968883,
      2130968884,
      2130968885,
      2130968886,
      2130969622,
      2130969630,
      2130969729,
      2130969730
  };

  /**
   * Three larger-band entries.
   */
  public static final int[] attrIdsP1 = new int[] {
      2130968721,
      2130968854,
      2130969592
  };

  /**
   * Nineteen consecutive values, 2130969689 to 2130969707.
   */
  public static final int[] attrIdsQ1 = new int[] {
      2130969689,
      2130969690,
      2130969691,
      2130969692,
      2130969693,
      2130969694,
      2130969695,
      2130969696,
      2130969697,
      2130969698,
      2130969699,
      2130969700,
      2130969701,
      2130969702,
      2130969703,
      2130969704,
      2130969705,
      2130969706,
      2130969707
  };

  /**
   * 22 entries: five smaller-band, then seventeen larger.
   */
  public static final int[] attrIdsR1 = new int[] {
      16842766,
      16842788,
      16843078,
      16843486,
      16843487,
      2130969133,
      2130969134,
      2130969222,
      2130969223,
      2130969858,
      2130969859,
      2130969863,
      2130969864,
      2130969865,
      2130969869,
      2130969870,
      2130969871,
      2130969875,
      2130969908,
      2130969909,
      2130969910,
      2130969915
  };

  /**
   * Sixteen consecutive values, so index i holds 2130969659 + i; index 15 is 2130969674.
   */
  public static final int[] attrIdsS1 = new int[] {
      2130969659,
      2130969660,
      2130969661,
      2130969662,
      2130969663,
      2130969664,
      2130969665,
      2130969666,
      2130969667,
      2130969668,
      2130969669,
      2130969670,
      2130969671,
      2130969672,
      2130969673,
      2130969674
  };

  /**
   * Three consecutive values, 2130969655 to 2130969657, just below attrIdsS1's range.
   */
  public static final int[] attrIdsT1 = new int[] {
      2130969655,
      2130969656,
      2130969657
  };

  /**
   * Ten entries: 16843039, then nine larger-band values.
   */
  public static final int[] attrIdsU1 = new int[] {
      16843039,
      2130968612,
      2130968632,
      2130968660,
      2130968663,
      2130968664,
      2130969007,
      2130969394,
      2130969622,
      2130969630
  };

  /**
   * Two entries, 16842964 and 2130968797.
   */
  public static final int[] attrIdsV1 = new int[] {
      16842964,
      2130968797
  };

  /**
   * Eleven entries: 16842766, then ten consecutive from 2130969596 to 2130969605.
   */
  public static final int[] attrIdsW1 = new int[] {
      16842766,
      2130969596,
      2130969597,
      2130969598,
      2130969599,
      2130969600,
      2130969601,
      2130969602,
      2130969603,
      2130969604,
      2130969605
  };

  /**
   * Five entries: four smaller-band, then 2130969543.
   */
  public static final int[] attrIdsX1 = new int[] {
      16842930,
      16843126,
      16843131,
      16843362,
      2130969543
  };

  /**
   * Three larger-band entries.
   */
  public static final int[] attrIdsY1 = new int[] {
      2130969561,
      2130969609,
      2130969610
  };

  /**
   * Seven entries; the last four, 2130969679 to 2130969682, also end attrIdsUpperA1.
   */
  public static final int[] attrIdsZ1 = new int[] {
      2130968794,
      2130969075,
      2130969076,
      2130969679,
      2130969680,
      2130969681,
      2130969682
  };

  /**
   * Five entries: 2130969535, then 2130969679 to 2130969682.
   */
  public static final int[] attrIdsUpperA1 = new int[] {
      2130969535,
      2130969679,
      2130969680,
      2130969681,
      2130969682
  };

  /**
   * Two entries; 2130968871 also opens attrIdsUpperW1.
   */
  public static final int[] attrIdsUpperB1 = new int[] {
      16842960,
      2130968871
  };

  /**
   * Six smaller-band entries, identical to attrIdsBreak.
   */
  public static final int[] attrIdsUpperC1 = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };

  /**
   * A single entry, 16843161, identical to attrIdsConst.
   */
  public static final int[] attrIdsUpperD1 = new int[] {
      16843161
  };

  /**
   * A single entry, 2130968953.
   */
  public static final int[] attrIdsUpperE1 = new int[] {
      2130968953
  };

  /**
   * A single entry, 2130969749.
   */
  public static final int[] attrIdsUpperF1 = new int[] {
      2130969749
  };

  /**
   * Fourteen entries: three smaller-band, then eleven larger.
   */
  public static final int[] attrIdsUpperG1 = new int[] {
      16843044,
      16843045,
      16843074,
      2130969642,
      2130969683,
      2130969750,
      2130969751,
      2130969755,
      2130969866,
      2130969867,
      2130969868,
      2130969907,
      2130969917,
      2130969918
  };

  /**
   * A single entry, 2130969934.
   */
  public static final int[] attrIdsUpperH1 = new int[] {
      2130969934
  };

  /**
   * Ten entries, identical to attrIdsUpperJ1 and a superset of attrIdsProtected.
   */
  public static final int[] attrIdsUpperI1 = new int[] {
      16843247,
      16843248,
      16843249,
      16843627,
      16843628,
      2130968969,
      2130969747,
      2130969748,
      2130969756,
      2130969757
  };

  /**
   * Ten entries, identical to attrIdsUpperI1.
   */
  public static final int[] attrIdsUpperJ1 = new int[] {
      16843247,
      16843248,
      16843249,
      16843627,
      16843628,
      2130968969,
      2130969747,
      2130969748,
      2130969756,
      2130969757
  };

  /**
   * Three smaller-band entries.
   */
  public static final int[] attrIdsUpperK1 = new int[] {
      16842754,
      16842994,
      16843087
  };

  /**
   * 26 larger-band entries from 2130969758 to 2130969786 with 2130969771, 2130969781 and
   * 2130969783 missing; 2130969771 appears in attrIdsG2 instead.
   */
  public static final int[] attrIdsUpperL1 = new int[] {
      2130969758,
      2130969759,
      2130969760,
      2130969761,
      2130969762,
      2130969763,
      2130969764,
      2130969765,
      2130969766,
      2130969767,
      2130969768,
      2130969769,
      2130969770,
      2130969772,
      2130969773,
      2130969774,
      2130969775,
      2130969776,
      2130969777,
      2130969778,
      2130969779,
      2130969780,
      2130969782,
      2130969784,
      2130969785,
      2130969786
  };

  /**
   * Sixteen entries: twelve smaller-band, then four larger values that all also appear in
   * attrIdsSwitch.
   */
  public static final int[] attrIdsUpperM1 = new int[] {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969113,
      2130969122,
      2130969791,
      2130969846
  };

  /**
   * Fourteen entries: nine smaller-band, then five larger.
   */
  public static final int[] attrIdsUpperN1 = new int[] {
      16842901,
      16842902,
      16842903,
      16843087,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      2130968687,
      2130968688,
      2130969837,
      2130969847,
      2130969848
  };

  /**
   * A single entry, 2130969841.
   */
  public static final int[] attrIdsUpperO1 = new int[] {
      2130969841
  };

  /**
   * 67 entries: seven smaller-band, then sixty larger.
   */
  public static final int[] attrIdsUpperP1 = new int[] {
      16842766,
      16842906,
      16843039,
      16843071,
      16843088,
      16843095,
      16843098,
      2130968697,
      2130968698,
      2130968699,
      2130968700,
      2130968701,
      2130968702,
      2130968703,
      2130968704,
      2130968705,
      2130968706,
      2130968707,
      2130968903,
      2130968904,
      2130968905,
      2130968906,
      2130968907,
      2130968908,
      2130969015,
      2130969016,
      2130969017,
      2130969018,
      2130969019,
      2130969020,
      2130969027,
      2130969028,
      2130969029,
      2130969030,
      2130969031,
      2130969033,
      2130969034,
      2130969037,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969519,
      2130969520,
      2130969521,
      2130969522,
      2130969523,
      2130969536,
      2130969537,
      2130969538,
      2130969556,
      2130969557,
      2130969558,
      2130969622,
      2130969630,
      2130969711,
      2130969712,
      2130969713,
      2130969714,
      2130969715,
      2130969742,
      2130969743,
      2130969744
  };

  /**
   * A single entry, 2130969425.
   */
  public static final int[] attrIdsUpperQ1 = new int[] {
      2130969425
  };

  /**
   * Three entries: 16842804, then 2130969021 and 2130969022.
   */
  public static final int[] attrIdsUpperR1 = new int[] {
      16842804,
      2130969021,
      2130969022
  };

  /**
   * Thirty entries: two smaller-band, then 28 larger, including 2130968874 to 2130968879, which
   * attrIdsDo also holds.
   */
  public static final int[] attrIdsUpperS1 = new int[] {
      16842927,
      16843072,
      2130968715,
      2130968810,
      2130968811,
      2130968874,
      2130968875,
      2130968876,
      2130968877,
      2130968878,
      2130968879,
      2130969321,
      2130969323,
      2130969395,
      2130969409,
      2130969485,
      2130969486,
      2130969543,
      2130969737,
      2130969739,
      2130969740,
      2130969878,
      2130969882,
      2130969883,
      2130969884,
      2130969885,
      2130969886,
      2130969887,
      2130969889,
      2130969890
  };

  /**
   * Eight entries: seven smaller-band, then 2130968663.
   */
  public static final int[] attrIdsUpperT1 = new int[] {
      16842804,
      16842904,
      16842965,
      16842998,
      16843071,
      16843072,
      16843087,
      2130968663
  };

  /**
   * Twelve entries: eleven smaller-band, then 2130969919.
   */
  public static final int[] attrIdsUpperU1 = new int[] {
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130969919
  };

  /**
   * Eleven entries: 16842960, then ten larger-band values.
   */
  public static final int[] attrIdsUpperV1 = new int[] {
      16842960,
      2130968651,
      2130968867,
      2130968868,
      2130968998,
      2130969229,
      2130969463,
      2130969524,
      2130969710,
      2130969920,
      2130969922
  };

  /**
   * Five larger-band entries: 2130968871, then 2130969580 to 2130969583.
   */
  public static final int[] attrIdsUpperW1 = new int[] {
      2130968871,
      2130969580,
      2130969581,
      2130969582,
      2130969583
  };

  /**
   * Nine entries: four smaller-band, then five larger.
   */
  public static final int[] attrIdsUpperX1 = new int[] {
      16842755,
      16843093,
      16843097,
      16843551,
      2130969937,
      2130969954,
      2130969955,
      2130969962,
      2130969963
  };

  /**
   * Two entries, 16842755 and 2130969946.
   */
  public static final int[] attrIdsUpperY1 = new int[] {
      16842755,
      2130969946
  };

  /**
   * Eight entries: six smaller-band, then 2130969956 and 2130969957.
   */
  public static final int[] attrIdsUpperZ1 = new int[] {
      16842755,
      16843189,
      16843190,
      16843556,
      16843557,
      16843558,
      2130969956,
      2130969957
  };

  /**
   * Thirteen entries: 16842755, then twelve larger-band values.
   */
  public static final int[] attrIdsA2 = new int[] {
      16842755,
      2130969942,
      2130969943,
      2130969946,
      2130969948,
      2130969949,
      2130969950,
      2130969951,
      2130969952,
      2130969953,
      2130969958,
      2130969959,
      2130969960
  };

  /**
   * Five entries, starting with 16842752, the smallest value in the class.
   */
  public static final int[] attrIdsB2 = new int[] {
      16842752,
      16842970,
      2130969510,
      2130969513,
      2130969856
  };

  /**
   * Three entries: 16842964, 2130968663 and 2130968664.
   */
  public static final int[] attrIdsC2 = new int[] {
      16842964,
      2130968663,
      2130968664
  };

  /**
   * A single entry, 16842948, which is also the first entry of attrIdsM, attrIdsN, attrIdsQ,
   * attrIdsR, attrIdsZ and attrIdsUpperZ.
   */
  public static final int[] attrIdsD2 = new int[] {
      16842948
  };

  /**
   * Three smaller-band entries.
   */
  public static final int[] attrIdsE2 = new int[] {
      16842960,
      16842994,
      16842995
  };

  /**
   * Fifteen entries: 16842960, then fourteen larger, starting with 2130968576, the smallest
   * larger-band value in the class.
   */
  public static final int[] attrIdsF2 = new int[] {
      16842960,
      2130968576,
      2130968577,
      2130968795,
      2130968998,
      2130969164,
      2130969165,
      2130969463,
      2130969468,
      2130969502,
      2130969524,
      2130969621,
      2130969920,
      2130969931,
      2130969967
  };

  /**
   * Eighteen larger-band entries.
   */
  public static final int[] attrIdsG2 = new int[] {
      2130968652,
      2130968653,
      2130968655,
      2130968831,
      2130968951,
      2130968952,
      2130968966,
      2130968971,
      2130969125,
      2130969532,
      2130969543,
      2130969615,
      2130969616,
      2130969675,
      2130969726,
      2130969771,
      2130969894,
      2130969925
  };

  /**
   * A single entry, 2130968866, which attrIdsN also holds.
   */
  public static final int[] attrIdsH2 = new int[] {
      2130968866
  };

  /**
   * The private constructor is the only one, so the class works only through its static arrays.
   */
  private R$styleable() {}
}
