package movie.downloader.moviedownloader.movie.ui.detailtorrent.pages.pieces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The map of a torrent's pieces (drawn by the details pages).
 */
public class PiecesView extends View {
    public PiecesView(Context context) {
        super(context);
    }

    public PiecesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
