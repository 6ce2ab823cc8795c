/*
 * Holds no constants; its private constructor only blocks creating instances.
 */
package movie.downloader.moviedownloader.movie;

public final class R$animator {
  private R$animator() {}
}
