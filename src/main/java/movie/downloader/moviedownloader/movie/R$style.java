/*
 * Four style identifiers, consecutive from 2132018313 to 2132018316, each bound to one style name.
 */
package movie.downloader.moviedownloader.movie;

public final class R$style {
  public static final int mbridge_common_activity_style = 2132018313;

  public static final int mbridge_reward_theme = 2132018314;

  public static final int mbridge_transparent_common_activity_style = 2132018315;

  public static final int mbridge_transparent_theme = 2132018316;

  private R$style() {}
}
