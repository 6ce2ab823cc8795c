package movie.downloader.moviedownloader.movie;

/**
 * Empty holder; no mipmap resources are declared in this class.
 */
public final class R$mipmap {
  private R$mipmap() {}
}
