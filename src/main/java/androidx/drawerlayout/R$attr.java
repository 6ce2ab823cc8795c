/*
 * Holds a single int constant, assigned once when the class initializes.
 */
package androidx.drawerlayout;

public final class R$attr {
  public static final int do_;
  
  static {
    do_ = 2130968994;
  }
  
  private R$attr() {}
}
