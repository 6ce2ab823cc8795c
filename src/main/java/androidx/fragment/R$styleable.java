/*
 * Holds five small int values and two int arrays, do_ with three entries and try_ with two.
 */
package androidx.fragment;

public final class R$styleable {
  public static final int case_;
  
  public static final int else_;
  
  public static final int for_;
  
  public static final int if_;
  
  public static final int new_;
  
  public static final int[] do_;
  
  public static final int[] try_;
  
  static {
    case_ = 0;
    else_ = 1;
    for_ = 1;
    if_ = 0;
    // new_ is 2, a position that exists in do_ but lies past the end of try_.
    new_ = 2;
    do_ = new int[] { 16842755, 16842960, 16842961 };
    try_ = new int[] { 16842755, 16842961 };
  }
  
  private R$styleable() {}
}
