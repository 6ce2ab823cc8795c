/*
 * Pairs thirty-six small int values with six int arrays, all fixed in the static initializer. The
 * int values run from 0 to 11 and the arrays hold from two to twelve entries. Five of the six
 * arrays repeat, entry for entry, arrays found in the coordinatorlayout, customview, drawerlayout
 * and dynamicanimation classes.
 */
package androidx.core;

public final class R$styleable {
  public static final int abstract_;
  
  public static final int b;
  
  public static final int break_;
  
  public static final int c;
  
  public static final int case_;
  
  public static final int catch_;
  
  public static final int class_;
  
  public static final int const_;
  
  public static final int continue_;
  
  public static final int default_;
  
  public static final int else_;
  
  public static final int extends_;
  
  public static final int final_;
  
  public static final int for_;
  
  public static final int implements_;
  
  public static final int import_;
  
  public static final int instanceof_;
  
  public static final int interface_;
  
  public static final int native_;
  
  public static final int new_;
  
  public static final int package_;
  
  public static final int private_;
  
  public static final int protected_;
  
  public static final int public_;
  
  public static final int return_;
  
  public static final int static_;
  
  public static final int strictfp_;
  
  public static final int super_;
  
  public static final int switch_;
  
  public static final int synchronized_;
  
  public static final int this_;
  
  public static final int throws_;
  
  public static final int transient_;
  
  public static final int try_;
  
  public static final int volatile_;
  
  public static final int while_;
  
  public static final int[] do_;
  
  public static final int[] if_;
  
  public static final int[] goto_;
  
  public static final int[] throw_;
  
  public static final int[] finally_;
  
  public static final int[] a;
  
  static {
    // Many int fields share a value; b, for_, package_, this_ and while_ are all 0, so a value
    // alone can't tell these fields apart.
    abstract_ = 2;
    b = 0;
    break_ = 1;
    c = 1;
    case_ = 3;
    catch_ = 2;
    class_ = 3;
    const_ = 4;
    continue_ = 3;
    default_ = 8;
    else_ = 4;
    extends_ = 9;
    final_ = 5;
    for_ = 0;
    implements_ = 9;
    import_ = 1;
    instanceof_ = 10;
    interface_ = 6;
    native_ = 2;
    new_ = 1;
    package_ = 0;
    private_ = 1;
    protected_ = 7;
    public_ = 3;
    return_ = 4;
    static_ = 5;
    strictfp_ = 4;
    super_ = 6;
    switch_ = 6;
    // 11 is the largest value here. Only finally_, with twelve entries, has a position 10 or 11,
    // and only finally_ and throw_ reach past position 6.
    synchronized_ = 11;
    this_ = 0;
    throws_ = 7;
    transient_ = 8;
    try_ = 2;
    volatile_ = 5;
    while_ = 0;
    // Entries in each array are in ascending order. do_ holds two values that appear in no other
    // array in these classes.
    do_ = new int[] { 2130969569, 2130969633 };
    // if_ contains both do_ and if_ from androidx.core R$attr, while for_ from that class appears
    // in no array here.
    if_ = new int[] { 16843173, 16843551, 16844359, 2130968626, 2130969221 };
    goto_ = new int[] { 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120 };
    throw_ = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969112, 2130969121, 2130969122, 2130969123, 2130969930 };
    finally_ = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    a = new int[] { 16843173, 16844052 };
  }
  
  private R$styleable() {}
}
