/*
 * Declares no fields; being final with a private constructor, it cannot be instantiated.
 */
package movie.downloader.moviedownloader.movie;

public final class R$bool {
  private R$bool() {}
}
