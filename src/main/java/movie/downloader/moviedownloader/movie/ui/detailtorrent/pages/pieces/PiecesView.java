/*
 * Draws total square cells in rows that fill the width, painting the first have cells in the done
 * colour and the rest in the missing colour. setPieces clamps its inputs and asks for both a new
 * layout and a redraw, because the row count, and so the measured height, depends on total.
 */
package movie.downloader.moviedownloader.movie.ui.detailtorrent.pages.pieces;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import movie.downloader.moviedownloader.R;

/**
 * The map of a torrent's pieces (drawn by the details pages): one cell a piece, the done ones
 * first (the engine reports a count, not which pieces).
 */
public class PiecesView extends View {
    private static final int CELL_DP = 10;
    private static final int GAP_DP = 1;

    private final Paint done = new Paint();
    private final Paint missing = new Paint();
    private int total;
    private int have;

    public PiecesView(Context context) {
        this(context, null);
    }

    public PiecesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        done.setColor(ContextCompat.getColor(context, R.color.details_piece_done));
        missing.setColor(ContextCompat.getColor(context, R.color.details_piece_missing));
    }

    /**
     * Negative values become 0 and have is capped at total; e.g. setPieces(10, 15) stores 10 and
     * 10.
     */
    public void setPieces(int total, int have) {
        this.total = Math.max(0, total);
        this.have = Math.max(0, Math.min(have, this.total));
        requestLayout();
        invalidate();
    }

    public int getTotalPieces() {
        return total;
    }

    public int getDonePieces() {
        return have;
    }

    /**
     * Cell plus gap in pixels; at density 2 this is round(11 x 2) = 22.
     */
    private int step() {
        return Math.round((CELL_DP + GAP_DP) * getResources().getDisplayMetrics().density);
    }

    /**
     * At least one column, even when the width is narrower than a single step.
     */
    private int columns(int width) {
        return Math.max(1, width / step());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Rows come from a ceiling division; e.g. 50 pieces with 22 px steps in a 200 px width
        // give 9 columns and 6 rows, asking for 132 px.
        int rows = total == 0 ? 0 : (total + columns(width) - 1) / columns(width);
        setMeasuredDimension(width, resolveSize(rows * step(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int step = step();
        // The cell is the step minus the gap, so at density 2 cells are 20 px wide with 2 px
        // between them.
        int cell = step - Math.round(GAP_DP * getResources().getDisplayMetrics().density);
        int columns = columns(getWidth());
        for (int i = 0; i < total; i++) {
            int x = (i % columns) * step;
            int y = (i / columns) * step;
            canvas.drawRect(x, y, x + cell, y + cell, i < have ? done : missing);
        }
    }
}
