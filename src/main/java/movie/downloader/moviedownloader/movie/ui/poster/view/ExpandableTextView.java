/*
 * A text view that starts clipped to COLLAPSED_LINES with an end ellipsis, and switches between
 * that limit and Integer.MAX_VALUE lines on each click.
 */
package movie.downloader.moviedownloader.movie.ui.poster.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines and opens to its full length on a tap (a second tap closes it).
 */
public class ExpandableTextView extends AppCompatTextView {

    static final int COLLAPSED_LINES = 4;

    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // Setting a click listener also makes the view clickable. Replacing the listener later
        // would remove the toggle.
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
