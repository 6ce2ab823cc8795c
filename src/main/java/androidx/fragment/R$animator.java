/*
 * Holds six int constants with consecutive values, from do_ at 2130837508 through if_, for_, new_
 * and try_ to case_ at 2130837513.
 */
package androidx.fragment;

public final class R$animator {
  public static final int case_;
  
  public static final int do_;
  
  public static final int for_;
  
  public static final int if_;
  
  public static final int new_;
  
  public static final int try_;
  
  static {
    case_ = 2130837513;
    do_ = 2130837508;
    for_ = 2130837510;
    if_ = 2130837509;
    new_ = 2130837511;
    try_ = 2130837512;
  }
  
  private R$animator() {}
}
