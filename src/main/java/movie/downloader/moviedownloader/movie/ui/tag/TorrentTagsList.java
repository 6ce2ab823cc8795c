/*
 * A plain LinearLayout subclass with only the constructors that code and layout inflation use. It
 * adds no behaviour of its own.
 */
package movie.downloader.moviedownloader.movie.ui.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of a torrent's tags.
 */
public class TorrentTagsList extends LinearLayout {
    public TorrentTagsList(Context context) {
        super(context);
    }

    public TorrentTagsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
