package movie.downloader.moviedownloader.movie;

/**
 * Empty holder; no integer resources are declared in this class.
 */
public final class R$integer {
  private R$integer() {}
}
