package movie.downloader.moviedownloader.movie;

/**
 * Empty holder; no interpolator resources are declared in this class.
 */
public final class R$interpolator {
  private R$interpolator() {}
}
