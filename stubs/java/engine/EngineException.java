/*
 * Stand-in for the torrent engine (no torrent library runs here): the error of a refused
 * magnet link, .torrent file or fast-resume record.
 */
package engine;

public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
