/*
 * Holds no constants; being final with a private constructor, it has no instances.
 */
package movie.downloader.moviedownloader.movie;

public final class R$xml {
  private R$xml() {}
}
