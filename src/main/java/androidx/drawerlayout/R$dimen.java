/*
 * Holds a single int constant, assigned once when the class initializes.
 */
package androidx.drawerlayout;

public final class R$dimen {
  public static final int do_;
  
  static {
    do_ = 2131165996;
  }
  
  private R$dimen() {}
}
