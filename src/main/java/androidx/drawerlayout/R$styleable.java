/*
 * Holds one int value and six int arrays, fixed in the static initializer. Apart from the
 * one-entry if_, the arrays repeat the contents of the five arrays in androidx.customview
 * R$styleable.
 */
package androidx.drawerlayout;

public final class R$styleable {
  public static final int for_;
  
  public static final int[] do_;
  
  public static final int[] if_;
  
  public static final int[] new_;
  
  public static final int[] try_;
  
  public static final int[] case_;
  
  public static final int[] else_;
  
  static {
    // for_ is 0, the first position, which every array here has since none is empty.
    for_ = 0;
    do_ = new int[] { 16843173, 16843551, 16844359, 2130968626, 2130969221 };
    if_ = new int[] { 2130969007 };
    new_ = new int[] { 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120 };
    try_ = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969112, 2130969121, 2130969122, 2130969123, 2130969930 };
    case_ = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    else_ = new int[] { 16843173, 16844052 };
  }
  
  private R$styleable() {}
}
