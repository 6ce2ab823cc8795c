/*
 * Holds a single int constant, assigned once when the class initializes.
 */
package androidx.coordinatorlayout;

public final class R$attr {
  public static final int do_;
  
  static {
    do_ = 2130968890;
  }
  
  private R$attr() {}
}
