/*
 * An empty final class whose private constructor forbids instantiation from outside.
 */
package movie.downloader.moviedownloader.movie;

public final class R$array {
  private R$array() {}
}
