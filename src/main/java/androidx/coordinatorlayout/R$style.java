/*
 * Holds a single int constant, assigned once when the class initializes.
 */
package androidx.coordinatorlayout;

public final class R$style {
  public static final int do_;
  
  static {
    do_ = 2132018296;
  }
  
  private R$style() {}
}
