/*
 * Holds forty-five int constants, each assigned once in the static initializer and readable from
 * any class. All forty-five values are distinct, so a value read elsewhere maps back to exactly
 * one field. Since they are set in a static block, they are not compile-time constants and can't
 * be switch case labels.
 */
package androidx.core;

public final class R$id {
  public static final int a;
  
  public static final int abstract_;
  
  public static final int b;
  
  public static final int break_;
  
  public static final int c;
  
  public static final int case_;
  
  public static final int catch_;
  
  public static final int class_;
  
  public static final int const_;
  
  public static final int continue_;
  
  public static final int d;
  
  public static final int default_;
  
  public static final int do_;
  
  public static final int e;
  
  public static final int else_;
  
  public static final int extends_;
  
  public static final int f;
  
  public static final int final_;
  
  public static final int finally_;
  
  public static final int for_;
  
  public static final int goto_;
  
  public static final int if_;
  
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
  
  public static final int throw_;
  
  public static final int throws_;
  
  public static final int transient_;
  
  public static final int try_;
  
  public static final int volatile_;
  
  public static final int while_;
  
  static {
    // Values fall in two runs: thirty-three fields take every value from 2131361817 to 2131361849,
    // and the other twelve take 2131363162 to 2131363174 except 2131363171. A new field must not
    // repeat any existing value, or lookups by value become ambiguous.
    a = 2131363168;
    abstract_ = 2131361846;
    b = 2131363169;
    break_ = 2131361826;
    c = 2131363170;
    case_ = 2131361822;
    catch_ = 2131361827;
    class_ = 2131361828;
    const_ = 2131361829;
    continue_ = 2131361847;
    d = 2131363172;
    default_ = 2131361841;
    // The six lowest values go to do_, if_, for_, new_, try_ and case_ in that order, 2131361817
    // through 2131361822.
    do_ = 2131361817;
    e = 2131363173;
    else_ = 2131361823;
    extends_ = 2131361842;
    f = 2131363174;
    final_ = 2131361830;
    finally_ = 2131361843;
    for_ = 2131361819;
    goto_ = 2131361824;
    if_ = 2131361818;
    implements_ = 2131363165;
    import_ = 2131361834;
    instanceof_ = 2131363166;
    interface_ = 2131363162;
    native_ = 2131361835;
    new_ = 2131361820;
    package_ = 2131361844;
    private_ = 2131361845;
    protected_ = 2131363163;
    public_ = 2131361836;
    return_ = 2131361837;
    static_ = 2131361838;
    strictfp_ = 2131361848;
    super_ = 2131361831;
    switch_ = 2131361839;
    synchronized_ = 2131363167;
    this_ = 2131361825;
    throw_ = 2131361832;
    throws_ = 2131361840;
    transient_ = 2131363164;
    try_ = 2131361821;
    volatile_ = 2131361849;
    while_ = 2131361833;
  }
  
  /**
   * Private, so no instance is created and all access goes through the static fields.
   */
  private R$id() {}
}
