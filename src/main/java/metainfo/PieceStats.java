/*
 * Carries piece totals, completed and missing counts, piece size and error text for the pieces
 * page.
 */
package metainfo;

/**
 * A torrent's piece map summary (smallest model the details bindings read).
 */
public class PieceStats {
    public int totalPieces;
    public int completedPieces;
    public int missingPieces;
    public long pieceSize;
    public String verifyFiles;
    public String strErrors;
}
