/*
 * Extends SwipeRefreshLayout without changes; the two constructors forward to the parent for
 * creation from code or from XML layout inflation.
 */
package movie.downloader.moviedownloader.movie.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ThemedSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
