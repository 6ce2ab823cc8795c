/*
 * Holds two int constants with consecutive values, if_ being one greater than do_.
 */
package androidx.core;

public final class R$dimen {
  public static final int do_;
  
  public static final int if_;
  
  static {
    do_ = 2131165985;
    if_ = 2131165986;
  }
  
  private R$dimen() {}
}
