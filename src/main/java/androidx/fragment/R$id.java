/*
 * Holds three distinct int constants, each set once in the static initializer.
 */
package androidx.fragment;

public final class R$id {
  public static final int do_;
  
  public static final int for_;
  
  public static final int if_;
  
  static {
    do_ = 2131362495;
    for_ = 2131363294;
    if_ = 2131363120;
  }
  
  private R$id() {}
}
