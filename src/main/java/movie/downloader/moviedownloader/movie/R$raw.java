package movie.downloader.moviedownloader.movie;

/**
 * Empty holder; no raw resources are declared in this class.
 */
public final class R$raw {
  private R$raw() {}
}
