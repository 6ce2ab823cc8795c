package movie.downloader.moviedownloader.movie;

/**
 * Empty holder; no font resources are declared in this class.
 */
public final class R$font {
  private R$font() {}
}
