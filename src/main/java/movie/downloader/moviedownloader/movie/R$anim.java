/*
 * Two consecutive int identifiers, 2130772005 and 2130772006, one per animation name.
 */
package movie.downloader.moviedownloader.movie;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 2130772005;

  public static final int mbridge_reward_activity_stay = 2130772006;

  private R$anim() {}
}
