package movie.downloader.moviedownloader.movie;

/**
 * Empty holder; no plurals resources are declared in this class.
 */
public final class R$plurals {
  private R$plurals() {}
}
