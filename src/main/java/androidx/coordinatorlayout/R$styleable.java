/*
 * Pairs nine small int values with seven int arrays, all fixed in one static initializer and read
 * through static fields. The int values run from 0 to 6, and the arrays hold between two and
 * twelve entries each.
 */
package androidx.coordinatorlayout;

public final class R$styleable {
  public static final int break_;
  
  public static final int case_;
  
  public static final int catch_;
  
  public static final int class_;
  
  public static final int else_;
  
  public static final int for_;
  
  public static final int goto_;
  
  public static final int new_;
  
  public static final int this_;
  
  public static final int[] do_;
  
  public static final int[] if_;
  
  public static final int[] try_;
  
  public static final int[] const_;
  
  public static final int[] final_;
  
  public static final int[] super_;
  
  public static final int[] throw_;
  
  static {
    // These fields are assigned in the static block rather than at declaration, so they are not
    // compile-time constants. Readers load them at run time, and they can't serve as switch case
    // labels.
    break_ = 4;
    case_ = 0;
    catch_ = 5;
    class_ = 6;
    else_ = 1;
    for_ = 0;
    goto_ = 2;
    new_ = 1;
    this_ = 3;
    // Every array lists its values in ascending order, so inserting or reordering an entry shifts
    // the position of each later one. do_ contains the two values held by do_ and if_ in
    // androidx.core R$attr.
    do_ = new int[] { 16843173, 16843551, 16844359, 2130968626, 2130969221 };
    if_ = new int[] { 2130969220, 2130969725 };
    try_ = new int[] { 16842931, 2130969231, 2130969232, 2130969233, 2130969282, 2130969292, 2130969293 };
    const_ = new int[] { 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120 };
    final_ = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969112, 2130969121, 2130969122, 2130969123, 2130969930 };
    // super_ is the largest array here, with twelve entries. The values 5 and 6 fall inside it but
    // past the end of do_, if_ and throw_.
    super_ = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    throw_ = new int[] { 16843173, 16844052 };
  }
  
  private R$styleable() {}
}
