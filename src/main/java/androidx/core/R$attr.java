/*
 * Holds three distinct int constants, set once at class initialization; do_ and if_ reappear
 * inside several styleable arrays.
 */
package androidx.core;

public final class R$attr {
  public static final int do_;
  
  public static final int for_;
  
  public static final int if_;
  
  static {
    do_ = 2130968626;
    for_ = 2130969493;
    if_ = 2130969221;
  }
  
  private R$attr() {}
}
