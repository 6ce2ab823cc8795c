/*
 * Six attribute identifiers with consecutive values, 2130969402 through 2130969407, so each name
 * maps to a distinct int.
 */
package movie.downloader.moviedownloader.movie;

public final class R$attr {
  public static final int mbridge_click = 2130969402;

  public static final int mbridge_data = 2130969403;

  public static final int mbridge_effect = 2130969404;

  public static final int mbridge_effect_strategy = 2130969405;

  public static final int mbridge_report = 2130969406;

  public static final int mbridge_strategy = 2130969407;

  private R$attr() {}
}
