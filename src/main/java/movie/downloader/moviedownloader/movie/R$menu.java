package movie.downloader.moviedownloader.movie;

/**
 * Empty holder; no menu resources are declared in this class.
 */
public final class R$menu {
  private R$menu() {}
}
