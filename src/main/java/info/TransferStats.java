/*
 * Carries a torrent's state code, piece counts, completed-file counts, dates, and progress
 * fractions from 0 to 1 for the details pages.
 */
package info;

/**
 * A torrent's transfer state (smallest model the details bindings read).
 */
public class TransferStats {
    public int status;
    public int peerCount;
    public int piecesCount;
    public int piecesDone;
    public int completed;
    public int completedTotal;
    public long addedDate;
    public long completedDate;
    public double progress;
    public double piecesProgress;
}
