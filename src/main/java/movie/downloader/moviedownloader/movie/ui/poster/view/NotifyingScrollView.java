/*
 * ScrollView that passes its new vertical scroll offset to one optional listener after each scroll
 * change, so another view can react to scrolling. Setting a listener replaces the previous one,
 * and null stops the callbacks.
 */
package movie.downloader.moviedownloader.movie.ui.poster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NotifyingScrollView extends ScrollView {

    private OnScrollChangedListener scrollListener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int y);
    }

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            // Only the new top offset is passed on. Horizontal and previous offsets are dropped.
            scrollListener.onScrollChanged(t);
        }
    }

    public void setOnScrollChangedListener(final OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }
}
